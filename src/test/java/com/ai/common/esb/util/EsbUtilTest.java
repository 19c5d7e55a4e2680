/*
 * Exercises the ESB helpers one by one. It covers GetParamFromXml reading values by dotted path,
 * XmlTransfer reshaping requests and responses, XmlFormat, ExpessionUtil and XmlPraseUtil. It also
 * checks which objects ClassFactory and ProcessFactory keep and which they build anew. Nothing
 * here loads TestData.
 */
package com.ai.common.esb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.common.csf.plugin.factory.ClassFactory;
import com.ai.common.i18n.BusinessException;

import java.util.ArrayList;
import java.util.Collections;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class EsbUtilTest {
	private static final String XML = "<AICRMService><PubInfo><InterfaceId>100000000001</InterfaceId>"
			+ "<InterfaceType>5</InterfaceType></PubInfo><Request><BusiCode>B1</BusiCode><AccessCmd>C</AccessCmd>"
			+ "</Request></AICRMService>";

	@Test
	public void getParamFromXmlReadsADottedPathInAnyCase() throws Exception {
		GetParamFromXml reader = new GetParamFromXml();
		// An empty, null or blank path falls back to each getter's own default path, which here
		// finds BusiCode, InterfaceId and InterfaceType.
		assertEquals("B1", reader.getAccessCode(XML, ""));
		// Paths match regardless of case, so request.accesscmd finds Request/AccessCmd.
		assertEquals("C", reader.getAccessCmd(XML, "request.accesscmd"));
		assertEquals("100000000001", reader.getInterfaceId(XML, null));
		assertEquals("5", reader.getInterfaceType(XML, " "));
		// A missing last step and a missing first step both throw BusinessException with key
		// INS000000000001.
		for (String missing : new String[] { "PUBINFO.NOPE", "NOPE.INTERFACEID" }) {
			try {
				reader.getAccessCmd(XML, missing);
				fail(missing);
			} catch (BusinessException e) {
				assertEquals("INS000000000001", e.getKey());
			}
		}
	}

	@Test
	public void xmlTransferFormatAndExpressions() throws Exception {
		// The escaped BUSIPARAMS text becomes real elements, the inner XML declaration is dropped,
		// and the REQUSET tag comes back as REQUEST.
		String before = XmlTransfer.transferXMLBefore("<AICRMSERVICE><REQUSET><BUSIPARAMS>&lt;?xml version=\"1.0\"?&gt;"
				+ "&lt;BUSIPARAMS&gt;&lt;A&gt;1&lt;/A&gt;&lt;/BUSIPARAMS&gt;</BUSIPARAMS></REQUSET></AICRMSERVICE>");
		assertEquals("<AICRMSERVICE><REQUEST><BUSIPARAMS><A>1</A></BUSIPARAMS></REQUEST></AICRMSERVICE>", before);

		// CODE and MESSAGE move out of ERRORINFO up to RESPONSE, with MESSAGE renamed MSAGE.
		// RETINFO's children become escaped text holding a whole document with a UTF-8
		// declaration.
		String last = XmlTransfer.transferXMLLast("<AICRMSERVICE><RESPONSE><ERRORINFO><CODE>0</CODE><MESSAGE>ok"
				+ "</MESSAGE></ERRORINFO><RETINFO><A>1</A></RETINFO></RESPONSE></AICRMSERVICE>");
		Element response = DocumentHelper.parseText(last).getRootElement().element("RESPONSE");
		assertEquals("0", response.elementText("CODE"));
		assertEquals("ok", response.elementText("MSAGE"));
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><RETINFO><A>1</A></RETINFO>",
				response.elementText("RETINFO"));
		// Even an empty RETINFO becomes escaped text that starts with a declaration.
		assertTrue(XmlTransfer.transferXMLLast("<R><RETINFO/></R>").contains("<RETINFO>&lt;?xml"));

		// format puts each child on a new line, indented two spaces per level. The substring skips
		// whatever format writes before <A>, and unFormat then restores the compact form.
		String formatted = XmlFormat.format("<A><B>1</B></A>");
		assertTrue(formatted, formatted.contains("<A>\n  <B>1</B>\n</A>"));
		assertEquals("<A><B>1</B></A>", XmlFormat.unFormat(formatted.substring(formatted.indexOf("<A>"))).trim());
		// Text that is not well-formed comes back unchanged instead of throwing.
		assertEquals("<A><B>", XmlFormat.format("<A><B>"));

		assertNull(ExpessionUtil.evaluate(" ", Collections.emptyMap()));
		ServiceParam param = new ServiceParam();
		// A ServiceParam key such as A.B[1].C, stored as plain text, is found by ExpessionUtil
		// using the same text.
		param.put("A.B[1].C", "x");
		assertEquals("x", ExpessionUtil.evaluate("A.B[1].C", param));
		assertEquals("1", XmlPraseUtil.getPubInfoFromXml("<PUBINFO><OPID>1</OPID></PUBINFO>").get("OPID"));
	}

	@Test
	public void factoriesCacheWhatTheyShould() throws Exception {
		// newInstance builds a new object on each call, while getInstance keeps one object per
		// class name.
		assertNotSame(ClassFactory.newInstance("java.util.ArrayList"), ClassFactory.newInstance("java.util.ArrayList"));
		Object shared = ClassFactory.getInstance("java.util.ArrayList");
		assertSame(shared, ClassFactory.getInstance("java.util.ArrayList"));

		// ProcessFactory returns the same TransformAnyException each time but a fresh ArrayList,
		// so whether it reuses an object depends on the class asked for.
		assertSame(ProcessFactory.get(TransformAnyException.class), ProcessFactory.get(TransformAnyException.class));
		assertNotSame(ProcessFactory.get(ArrayList.class), ProcessFactory.get(ArrayList.class));
	}
}
