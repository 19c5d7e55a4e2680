/*
 * Drives DataConvert in both directions over a sample request. beforeProcess takes a map of
 * BUSICODE and REQUESTXML, copies PUBINFO into the session user, and turns the request into a
 * ServiceParam or, when given a class, into a JAXB model. afterProcess turns a RETURN_INFO result
 * or a JAXB object into the RESPONSE XML. The business codes B4 and B7 give different output, so
 * the conversion depends on what TestData.load, run once before the class, stores for each code.
 */
package com.ai.common.csf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.common.TestData;
import com.ai.common.esb.util.ExpessionUtil;
import com.ai.common.esb.util.ParamKey;
import com.ai.common.esb.util.ServiceParam;
import com.ai.common.i18n.BusinessException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataConvertTest {
	/**
	 * The request carries INTERFACETYPE 5, OPID 10002583, ORGID 11, REGIONCODE 571 and two ORDER
	 * elements. The tests vary one part of it with replace.
	 */
	public static final String REQUEST = "<AICRMSERVICE><PUBINFO><TRANSACTIONID>T1</TRANSACTIONID>"
			+ "<INTERFACEID>100000000001</INTERFACEID><INTERFACETYPE>5</INTERFACETYPE><SYSOPID>10002583</SYSOPID>"
			+ "<OPID>10002583</OPID><ORGID>11</ORGID><REGIONCODE>571</REGIONCODE><COUNTYCODE>5711</COUNTYCODE>"
			+ "</PUBINFO><REQUEST><BUSIPARAMS><SERVICENUM>13900000001</SERVICENUM><ORDER><OFFERID>1</OFFERID></ORDER>"
			+ "<ORDER><OFFERID>2</OFFERID></ORDER></BUSIPARAMS></REQUEST></AICRMSERVICE>";

	@BeforeClass
	public static void load() throws Exception {
		TestData.load();
	}

	/**
	 * Builds the map form of an incoming call; BUSICODE and REQUESTXML are the only keys the tests
	 * pass to DataConvert.
	 */
	public static Map<String, String> esb(String busiCode, String request) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("BUSICODE", busiCode);
		map.put("REQUESTXML", request);
		return map;
	}

	@Test
	public void mapFormGivesServiceParamAndSession() throws Exception {
		ServiceParam param = (ServiceParam) DataConvert.beforeProcess(esb("B1", REQUEST));

		// INTERFACETYPE 5 gives 2, the old channel type the channel cache holds for SYS_5. With
		// INTERFACETYPE 6, which has no entry there, the channel type comes out as -1.
		assertEquals("2", param.get("PUBINFO.CHNLTYPE"));
		assertEquals("B1", param.get(ParamKey.BUSI_CODE));
		assertEquals("13900000001", param.get("REQUEST.BUSIPARAMS.SERVICENUM"));
		// Repeated ORDER elements become one list under a single dotted key, and ExpessionUtil
		// reaches its items by index.
		assertEquals(2, ((List<?>) param.get("REQUEST.BUSIPARAMS.ORDER")).size());
		assertEquals("1", ExpessionUtil.evaluate("REQUEST.BUSIPARAMS.ORDER[0].OFFERID", param));
		assertEquals("2", ExpessionUtil.evaluate("REQUEST.BUSIPARAMS.ORDER[1].OFFERID", param));

		// PUBINFO is copied into the session user: OPID becomes the user id and ORGID the org.
		// REGIONCODE is set as both REGION_ID and REGIONCODE, the business code as OSB_BUSI_CODE,
		// and IS_ESB as the string true.
		UserInfoInterface user = SessionManager.getUser();
		assertEquals(10002583L, user.getID());
		assertEquals(11L, user.getOrgId());
		assertEquals("571", user.get("REGION_ID"));
		assertEquals("571", user.get("REGIONCODE"));
		assertEquals("B1", user.get("OSB_BUSI_CODE"));
		assertEquals("true", user.get("IS_ESB"));

		ServiceParam noChannel = (ServiceParam) DataConvert.convert(esb("B1",
				REQUEST.replace("<INTERFACETYPE>5<", "<INTERFACETYPE>6<")));
		assertEquals("-1", noChannel.get("PUBINFO.CHNLTYPE"));
	}

	/**
	 * Field access makes JAXB bind the package-private fields directly, with no getters or setters
	 * needed.
	 */
	@XmlRootElement(name = "BUSIPARAMS")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class BusiParams {
		@XmlElement(name = "SERVICENUM")
		String serviceNum;
		/**
		 * ORDERDATE arrives as fourteen digits, year down to second, which TimestampJaxbAdapter
		 * turns into a Timestamp.
		 */
		@XmlElement(name = "ORDERDATE")
		@XmlJavaTypeAdapter(TimestampJaxbAdapter.class)
		Timestamp orderDate;
		@XmlElement(name = "ORDER")
		List<Order> orders = new ArrayList<Order>();
	}

	/**
	 * Order has no XmlRootElement because it is only read as a child of BusiParams.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Order {
		@XmlElement(name = "OFFERID")
		String offerId;
	}

	@Test
	public void jaxbFormGivesTheModelAndSession() throws Exception {
		// The user is cleared so the session assertions below can only pass if beforeProcess with
		// a model class fills the user again.
		SessionManager.setUser(null);
		BusiParams model = DataConvert.beforeProcess(esb("B1", REQUEST.replace("<SERVICENUM>",
				"<ORDERDATE>20261201093005</ORDERDATE><SERVICENUM>")), BusiParams.class);

		assertEquals("13900000001", model.serviceNum);
		assertEquals("2", model.orders.get(1).offerId);
		assertEquals(Timestamp.valueOf("2026-12-01 09:30:05"), model.orderDate);
		assertEquals(10002583L, SessionManager.getUser().getID());
		assertEquals("B1", SessionManager.getUser().get("OSB_BUSI_CODE"));
	}

	@Test
	public void requestWithoutBusiParamsFails() throws Exception {
		try {
			// Without BUSIPARAMS, beforeProcess throws a BusinessException whose message names the
			// missing element.
			DataConvert.beforeProcess(esb("B1", REQUEST.replaceAll("<BUSIPARAMS>.*</BUSIPARAMS>", "")));
			fail();
		} catch (BusinessException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("BUSIPARAMS"));
		}
	}

	@Test
	public void mapResultGoesOutTransformedByTheTypeOneParams() throws Exception {
		// For B4 the result keys are renamed by that code's parameter rows: NAME goes out as
		// CUSTNAME, and each map in ITEMS becomes an ITEM element carrying ID as ITEMID.
		ServiceParam param = (ServiceParam) DataConvert.beforeProcess(esb("B4", REQUEST));
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("NAME", "Tester");
		result.put("ITEMS", Arrays.asList(item("1"), item("2")));
		param.put(ParamKey.RETURN_INFO, result);

		Element retInfo = retInfo(DataConvert.afterProcess(param));
		assertEquals("Tester", retInfo.elementText("CUSTNAME"));
		List<?> items = retInfo.elements("ITEM");
		assertEquals(2, items.size());
		assertEquals("1", ((Element) items.get(0)).elementText("ITEMID"));
		assertEquals("2", ((Element) items.get(1)).elementText("ITEMID"));
		// A key that B4 renames is not also written under its own name.
		assertEquals(null, retInfo.element("NAME"));

		// For B7 the same result map goes out with its keys unchanged: NAME stays NAME and ITEMS
		// stays ITEMS.
		param = (ServiceParam) DataConvert.beforeProcess(esb("B7", REQUEST));
		param.put(ParamKey.RETURN_INFO, result);
		retInfo = retInfo(DataConvert.afterProcess(param));
		assertEquals("Tester", retInfo.elementText("NAME"));
		assertEquals(2, retInfo.elements("ITEMS").size());
	}

	private static Map<String, String> item(String id) {
		Map<String, String> item = new HashMap<String, String>();
		item.put("ID", id);
		return item;
	}

	/**
	 * The RESPONSE entry of afterProcess's map is the XML text; RETINFO sits in the RESPONSE
	 * element under its root.
	 */
	private static Element retInfo(Map<?, ?> response) throws Exception {
		return DocumentHelper.parseText((String) response.get("RESPONSE")).getRootElement().element("RESPONSE")
				.element("RETINFO");
	}

	@XmlRootElement(name = "RESULT")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Result {
		@XmlElement(name = "CODE")
		String code = "0";
		/**
		 * Because of nillable, JAXB writes the null NOTE as an element with an xsi:nil attribute,
		 * which afterProcess must strip.
		 */
		@XmlElement(name = "NOTE", nillable = true)
		String note;
		@XmlElement(name = "DONE")
		@XmlJavaTypeAdapter(TimestampJaxbAdapter.class)
		Timestamp done = Timestamp.valueOf("2026-12-01 09:30:05");
	}

	@Test
	public void jaxbResultGoesOutAsOneXmlWithNilAttributesRemoved() throws Exception {
		// A JAXB object goes into afterProcess directly, without a ServiceParam, and its XML is
		// wrapped in an AICRMSERVICE root.
		String xml = (String) DataConvert.afterProcess(new Result()).get("RESPONSE");

		assertTrue(xml, xml.startsWith("<?xml"));
		// The first and last declaration sit at the same index, so the model's own XML declaration
		// is not left inside the wrapper.
		assertEquals(xml.indexOf("<?xml"), xml.lastIndexOf("<?xml"));
		assertFalse(xml, xml.contains("nil="));
		Element root = DocumentHelper.parseText(xml).getRootElement();
		assertEquals("AICRMSERVICE", root.getName());
		assertEquals("0", root.element("RESULT").elementText("CODE"));
		// The adapter writes the timestamp back as the same fourteen digits it reads.
		assertEquals("20261201093005", root.element("RESULT").elementText("DONE"));
	}
}
