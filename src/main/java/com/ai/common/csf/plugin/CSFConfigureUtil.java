/*
 * Parses csfutils.xml into a CsfUtils once, when the class loads, and fails class initialisation
 * if parsing throws or gives null.
 */
package com.ai.common.csf.plugin;

import com.ai.common.csf.plugin.configure.CsfUtils;
import com.ai.common.csf.util.JaxbUtil;

public class CSFConfigureUtil {

	private static final String CSF_ALL_INTERFACES_CONFG_FILE = "csfutils.xml";
	private static final CsfUtils csfutils;
	
	static {
		try {
			csfutils = JaxbUtil.parse(CSF_ALL_INTERFACES_CONFG_FILE, CsfUtils.class);
		}catch(Throwable e){
			throw new RuntimeException("解析核心过程链配置失败", e);
		}
		if (csfutils == null) {
			throw new RuntimeException("解析核心过程链配置数据为空");
		}
	}

}
