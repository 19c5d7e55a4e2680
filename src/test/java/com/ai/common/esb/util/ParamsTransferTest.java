/*
 * Checks how ParamsTransfer fills missing values from the type-1 parameters of B5 and B6, and how
 * getMessage fills numbered and named placeholders.
 */
package com.ai.common.esb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.TestData;
import com.ai.common.esb.service.interfaces.IBaseInterfaceSV;
import com.ai.common.i18n.BusinessException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParamsTransferTest {

	@Test
	public void nullValueTakesTheDefaultOrNullOrFails() throws Exception {
		TestData.load();
		IBaseInterfaceSV sv = (IBaseInterfaceSV) ServiceFactory.getService(IBaseInterfaceSV.class);
		Map<String, Object> result = new HashMap<String, Object>();

		// Against an empty result, B5's parameter with a default gets D, and the one allowed to be
		// null is present with a null value.
		Map<?, ?> out = ParamsTransfer.evalTransferAccessParam(sv.getSortedAccParamValue("100000000001", null, "B5", 1),
				result);
		assertEquals("D", out.get("DEFVAL"));
		assertTrue(out.containsKey("NULLVAL"));
		assertNull(out.get("NULLVAL"));

		try {
			// B6's parameters turn the same empty result into a BusinessException with key
			// INS000000000001.
			ParamsTransfer.evalTransferAccessParam(sv.getSortedAccParamValue("100000000001", null, "B6", 1), result);
			fail();
		} catch (BusinessException e) {
			assertEquals("INS000000000001", e.getKey());
		}
	}

	@Test
	public void getMessageFillsIndexAndNamedPlaceholders() {
		// {0} and {1} take the array items by position. A single map argument instead fills
		// $NAME-style placeholders from its keys: $NAME becomes Tom and $AGE becomes 7.
		assertEquals("a 1 b x", ParamsTransfer.getMessage("a {0} b {1}", new Object[] { 1, "x" }));
		Map<String, String> named = new HashMap<String, String>();
		named.put("NAME", "Tom");
		named.put("AGE", "7");
		assertEquals("Tom is 7", ParamsTransfer.getMessage("$NAME is $AGE", new Object[] { named }));
	}
}
