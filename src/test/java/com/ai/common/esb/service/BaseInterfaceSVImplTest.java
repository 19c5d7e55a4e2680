/*
 * Queries the IBaseInterfaceSV service from ServiceFactory over the rows TestData.load stores. It
 * looks up an interface by id, the access row and access parameters for an interface, access
 * command and business code, and the full value arrays. The service is fetched once, after
 * loading, and shared by all tests.
 */
package com.ai.common.esb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.TestData;
import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;
import com.ai.common.esb.ivalues.IBOBsInterfaceValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceValue;
import com.ai.common.esb.service.interfaces.IBaseInterfaceSV;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

public class BaseInterfaceSVImplTest {
	private static IBaseInterfaceSV sv;

	@BeforeClass
	public static void load() throws Exception {
		TestData.load();
		sv = (IBaseInterfaceSV) ServiceFactory.getService(IBaseInterfaceSV.class);
	}

	@Test
	public void interfaceOfStateUIsServedAndOfStateENot() throws Exception {
		IBOBsInterfaceValue value = sv.getInterfaceInfoByInterId("100000000001");
		assertEquals(100000000001L, value.getInterfaceId());
		assertEquals("ESB", value.getInterfaceCode());
		assertEquals("REQUEST.BUSICODE", value.getAccessCodeExpr());
		// An id that is not served gives null rather than an exception.
		assertNull(sv.getInterfaceInfoByInterId("100000000002"));
	}

	@Test
	public void accessAndParamLookUps() throws Exception {
		// For interface 100000000001, B1 with an empty command gives busi id 101, and B2 with
		// command C gives 102. B2 with a null command finds nothing, so the command is part of the
		// match. For B1, both empty and null commands find rows below.
		assertEquals(101L, sv.getBusiAccessValue("100000000001", "", "B1").getBusiId());
		assertEquals(102L, sv.getBusiAccessValue("100000000001", "C", "B2").getBusiId());
		assertNull(sv.getBusiAccessValue("100000000001", null, "B2"));
		assertNull(sv.getBusiAccessValue("100000000002", null, "B1"));
		assertNull(sv.getBusiAccessValue("100000000001", null, "NOPE"));

		// The last argument picks the parameter type: for B1, type 0 gives ORDER[n].OFFERID and
		// SERVICENUM, and type 1 gives RESULT.
		assertEquals(set("ORDER[n].OFFERID", "SERVICENUM"), codes(sv.getSortedAccParamValue("100000000001", null, "B1", 0)));
		assertEquals(set("RESULT"), codes(sv.getAccessParamByInterInfo("100000000001", "", "B1", 1)));
		assertEquals(set("ACCNUM"), codes(sv.getAccessParamByInterInfo("100000000001", "C", "B2", 0)));
		// When no access row matches, the lookup gives null, not an empty array.
		assertNull(sv.getAccessParamByInterInfo("100000000001", null, "B2", 0));
		assertNull(sv.getAccessParamByInterInfo("100000000002", null, "B1", 0));
		assertNull(sv.getAccessParamByInterInfo("100000000001", null, "NOPE", 0));
		assertEquals("B1", sv.getBusiCodeByInterInfo("100000000001", null, "B1"));
	}

	@Test
	public void allValuesAreTheRowsOfStateU() throws Exception {
		Set<Long> interfaces = new HashSet<Long>();
		for (IQBOBsInterfaceValue value : sv.getAllInterfaceValues()) {
			interfaces.add(value.getInterfaceId());
		}
		// Only interface 100000000001 comes back, the same one getInterfaceInfoByInterId serves.
		assertEquals(new HashSet<Long>(java.util.Arrays.asList(100000000001L)), interfaces);
		assertEquals(2, sv.getAllBsBusiCodeValues().length);
		assertEquals(2, sv.getAllBsInterfaceBusiRelValues().length);
		assertEquals(3, sv.getAllBsBusiCodeBusiRelValues().length);
	}

	/**
	 * Codes are collected into a set so the comparisons ignore the order in which the service
	 * returns them.
	 */
	private static Set<String> codes(IBOBsBusiAccessParamValue[] values) {
		Set<String> codes = new HashSet<String>();
		for (IBOBsBusiAccessParamValue value : values) {
			codes.add(value.getParamCode());
		}
		return codes;
	}

	private static Set<String> set(String... values) {
		return new HashSet<String>(java.util.Arrays.asList(values));
	}
}
