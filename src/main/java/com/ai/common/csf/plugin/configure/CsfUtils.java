/*
 * JAXB root for a csf-utils XML element, holding its repeated csf-util children as a list bound
 * through the annotated setter.
 */
package com.ai.common.csf.plugin.configure;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "csf-utils")
public class CsfUtils {
	
	private List<CsfUtil> csfUtilList;

	public List<CsfUtil> getCsfUtilList() {
		return csfUtilList;
	}

	@XmlElement(name = "csf-util")
	public void setCsfUtilList(List<CsfUtil> csfUtilList) {
		this.csfUtilList = csfUtilList;
	}
	
}
