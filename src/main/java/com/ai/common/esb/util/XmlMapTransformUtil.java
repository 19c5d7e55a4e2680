package com.ai.common.esb.util;

import com.ai.common.esb.Constant;

import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;

/**
 * Map与XML报文互转工具类
 */
public class XmlMapTransformUtil {

	/**
	 * XML head and root AICRMSERVICE holding one element per key: nested maps nested, lists as
	 * repeated elements, null as an empty element.
	 */
	public static String map2Xml(Map map) {
		StringBuilder xml = new StringBuilder(Constant.Common.XML_HEAD);
		appendElement(xml, Constant.Common.DEFAULT_ROOT, map);
		return xml.toString();
	}

	private static void appendElement(StringBuilder xml, String name, Object value) {
		if (value instanceof List) {
			for (Object item : (List) value) {
				appendElement(xml, name, item);
			}
			return;
		}
		xml.append(Constant.Common.LOW).append(name).append(Constant.Common.GREAT);
		if (value instanceof Map) {
			for (Object entry : ((Map) value).entrySet()) {
				appendElement(xml, String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
			}
		} else if (value != null) {
			xml.append(value.toString().replace("&", "&amp;").replace(Constant.Common.LOW, Constant.Common.LOW_CODE)
					.replace(Constant.Common.GREAT, Constant.Common.GREAT_CODE));
		}
		xml.append(Constant.Common.LOW).append(Constant.Common.SLASH).append(name).append(Constant.Common.GREAT);
	}

	/**
	 * The parsed document, null when the xml does not parse.
	 */
	public static Document getXmlDocument(String xml) {
		try {
			return DocumentHelper.parseText(xml);
		} catch (Exception e) {
			return null;
		}
	}
}
