/*
 * Checks the maps that BusiCodeCacheImpl and CfgOldChannelOpRelCacheImpl build from the rows
 * TestData.load stores. Each row is filed under a prefix plus a code, and some codes in the data
 * get no entry at all.
 */
package com.ai.common.esb.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ai.common.TestData;
import com.ai.common.esb.ivalues.IBOBsBusiCodeBusiRelValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeValue;
import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceBusiRelValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class EsbCachesTest {

	@BeforeClass
	public static void load() throws Exception {
		TestData.load();
	}

	@Test
	public void busiCodeCacheGroupsTheRowsOfStateU() throws Exception {
		HashMap<?, ?> data = new BusiCodeCacheImpl().getData();

		// Keys are a prefix plus a code. BU_ holds one business code value, RIB_ holds the list of
		// an interface's business relations, and RBC_ holds the list of a business id's
		// business-code relations.
		assertEquals("B1", ((IBOBsBusiCodeValue) data.get("BU_B1")).getBusiCode());
		assertFalse(data.containsKey("BU_B9"));
		List<?> esb1 = (List<?>) data.get("RIB_ESB1");
		assertEquals(2, esb1.size());
		assertEquals("BIZ1", ((IQBOBsInterfaceBusiRelValue) esb1.get(0)).getBusinessId());
		assertFalse(data.containsKey("RIB_ESB2"));
		assertEquals(2, ((List<?>) data.get("RBC_BIZ1")).size());
		assertEquals(1, ((List<?>) data.get("RBC_BIZ2")).size());
		assertFalse(data.containsKey("RBC_BIZ3"));

		// Beside the prefixed entries, the map holds two grouped maps of rule rows, one keyed by
		// business code and one by business id. BIZ1 has two rows in each.
		Map<?, ?> byBusiCode = (Map<?, ?>) data.get("BUSI_CODE_BUSI_RULE");
		List<?> b1 = (List<?>) byBusiCode.get("B1");
		assertEquals(2, b1.size());
		assertEquals("B1", ((IBOBsBusiCodeBusiRelValue) b1.get(1)).getBusiCode());
		assertEquals(1, ((List<?>) byBusiCode.get("B2")).size());
		Map<?, ?> byBusinessId = (Map<?, ?>) data.get("BUSINESSID_BUSI_RULE");
		assertEquals(2, ((List<?>) byBusinessId.get("BIZ1")).size());
		assertEquals(2, byBusinessId.size());
	}

	@Test
	public void channelCacheKeysTheSystemsOfStateU() throws Exception {
		HashMap<?, ?> data = new CfgOldChannelOpRelCacheImpl().getData();
		// The channel cache keys its row by SYS_ plus a code. SYS_5 holds old channel type 2 and
		// is the only entry.
		assertEquals(2L, ((IBOCfgOldChannelOpRelValue) data.get("SYS_5")).getOldChannelType());
		assertEquals(1, data.size());
	}
}
