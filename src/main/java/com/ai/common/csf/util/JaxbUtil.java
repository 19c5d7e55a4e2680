/*
 * Converts between XML text and JAXB-bound objects. Each call builds a new JAXBContext for the
 * class involved, so nothing is cached between calls.
 */
package com.ai.common.csf.util;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * JAXB转换工具类
 */
public class JaxbUtil {

	@SuppressWarnings("unchecked")
	public static <T> T converyToJavaBean(String xml, Class<T> clazz) throws Exception {
		// The unmarshalled root is cast to T without a check, so a root of another type fails only
		// where the caller uses it.
		return (T) JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(new StringReader(xml));
	}

	/**
	 * The object as an XML fragment, without XML head.
	 */
	public static String convertToXml(Object obj) throws Exception {
		Marshaller marshaller = JAXBContext.newInstance(obj.getClass()).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		// Fragment mode leaves out the XML declaration, so the output can be placed inside a
		// larger document.
		marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
		StringWriter writer = new StringWriter();
		marshaller.marshal(obj, writer);
		return writer.toString();
	}

	/**
	 * The classpath resource unmarshalled, null when there is no such resource.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T parse(String resource, Class<T> clazz) throws Exception {
		// The resource is resolved from the classpath root by the class loader. A null stream is
		// allowed in try-with-resources and is simply not closed.
		try (InputStream in = JaxbUtil.class.getClassLoader().getResourceAsStream(resource)) {
			return in == null ? null : (T) JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(in);
		}
	}
}
