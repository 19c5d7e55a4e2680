/*
 * Loads channel-to-operation relation rows and indexes each one in a flat map under "SYS_" plus
 * its system id. If no rows are returned, it logs a message and returns an empty map.
 */
package com.ai.common.esb.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;
import com.ai.common.esb.service.interfaces.ICfgOldChannelOpRelSV;
import com.ai.common.i18n.CrmLocaleFactory;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 渠道与交易关系业务规则缓存器
 */
public class CfgOldChannelOpRelCacheImpl extends AbstractCache {
	private static transient Log log = LogFactory
			.getLog(CfgOldChannelOpRelCacheImpl.class);

	@SuppressWarnings("unchecked")
	@Override
	public HashMap getData() throws Exception {

		HashMap retMap = new HashMap();

		ICfgOldChannelOpRelSV sv = (ICfgOldChannelOpRelSV) ServiceFactory
				.getService(ICfgOldChannelOpRelSV.class);
		IBOCfgOldChannelOpRelValue[] aValues = sv.getChannelOpRel();

		if (null != aValues && aValues.length > 0) {

			// 按照systemId为KEY的规则制作一个对应的Map

			long systemId;

			for (int i = 0; i < aValues.length; i++) {
				systemId = aValues[i].getSystemId();
				// For example, system id 5 gives the key "SYS_5". Rows with the same system id
				// replace each other, so the last one is kept.
				retMap.put("SYS_" + systemId, aValues[i]);
			}

		} else {
			if (log.isErrorEnabled()) {
				log.info(CrmLocaleFactory.getResource("BAS1000021",
						"CFG_OLD_CHANNEL_OP_REL"));
			}
		}

		return retMap;
	}

	/**
	 * Builds the cache directly and prints one lookup; it needs ServiceFactory to resolve the
	 * service.
	 */
	public static void main(String[] args) throws Exception {
		CfgOldChannelOpRelCacheImpl im = new CfgOldChannelOpRelCacheImpl();
		HashMap map = im.getData();
	
		System.out.println(map.get("BUSI_ACC_PARAM"));
	}
}
