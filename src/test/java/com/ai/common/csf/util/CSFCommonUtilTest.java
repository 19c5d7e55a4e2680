/*
 * Checks how CSFCommonUtil builds a business call code and stores it as BUSI_CALL_CODE on the
 * session user, and how CsfServerIdemHandler turns that code into a consistency context. It also
 * checks that codes built on several threads at once keep their own month. The first test runs its
 * steps in order on one session user, and each step reads what the one before it set. In the
 * second test, each task clears the session user of its own pool thread first.
 */
package com.ai.common.csf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.common.csf.consistency.CsfServerIdemHandler;
import com.ai.common.csf.consistency.bean.ConsistencyContext;
import com.ai.common.csf.time.TimeUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class CSFCommonUtilTest {

	@Test
	@SuppressWarnings("deprecation")
	public void callCodesAreBuiltSetAndParsed() throws Exception {
		// The user is cleared first, yet getUser returns one right after setCsfCallNO, so
		// setCsfCallNO leaves a user holding the code on the session.
		SessionManager.setUser(null);
		CSFCommonUtil.setCsfCallNO("5712612000123");
		UserInfoInterface user = SessionManager.getUser();
		assertEquals("5712612000123", user.get("BUSI_CALL_CODE"));

		// The code joins the region 573, the yyMM digits of the timestamp (2611) and the suffix
		// 77, giving 573261177.
		CSFCommonUtil.setCsfCallNO("573", Timestamp.valueOf("2026-11-15 10:00:00"), "77");
		assertEquals("573261177", user.get("BUSI_CALL_CODE"));

		// The default code takes the current month, so the expected value is built from the
		// current yyMM instead of being fixed.
		String yyMM = new SimpleDateFormat("yyMM").format(new Date());
		// With no REGION_ID on the user the region part is 571. Once REGION_ID is 574, the same
		// call uses 574.
		CSFCommonUtil.setDefaultCsfCallNO("88");
		assertEquals("571" + yyMM + "88", user.get("BUSI_CALL_CODE"));
		user.set("REGION_ID", "574");
		CSFCommonUtil.setDefaultCsfCallNO("88");
		assertEquals("574" + yyMM + "88", user.get("BUSI_CALL_CODE"));

		// The seven leading characters (three of region, four of yyMM) are dropped, so
		// 5712612000123 gives 000123. A code as short as 571261 (six characters) gives null.
		assertEquals("000123", CSFCommonUtil.getDefaultCsfCallNO("5712612000123"));
		assertNull(CSFCommonUtil.getDefaultCsfCallNO("571261"));

		// TimeUtil.getSysTime only has to be within a minute of the local clock.
		assertTrue(Math.abs(TimeUtil.getSysTime().getTime() - System.currentTimeMillis()) < 60000);

		CsfServerIdemHandler handler = CsfServerIdemHandler.instance();
		// The handler writes into the context passed to initConsistencyContext, so the assertions
		// below read its results through this reference.
		ConsistencyContext context = handler.initConsistencyContext(new ConsistencyContext());
		// A fresh code is built from the user's region (574 by now) and the current month. The
		// context's time becomes midnight on the first of that month, and the code is marked as
		// generated here.
		handler.autoSetBusiCallCode(user);
		assertTrue(context.getBusiCallCode().startsWith("574" + yyMM));
		assertEquals("574", context.getRegionId());
		assertEquals(new SimpleDateFormat("yyyy-MM-01 00:00:00.0").format(new Date()), context.getTime().toString());
		assertTrue(context.isThisGenerate());

		context = handler.initConsistencyContext(new ConsistencyContext());
		// A well-formed code on the user is taken over as it is: the region comes from its first
		// three digits (573) and the time from its yyMM digits, and isThisGenerate stays false.
		// Afterwards the user's BUSI_CALL_CODE is left empty.
		user.set("BUSI_CALL_CODE", "5732611000777");
		handler.checkBusiCallCodeAndSet(user);
		assertEquals("5732611000777", context.getBusiCallCode());
		assertEquals("573", context.getRegionId());
		assertEquals(Timestamp.valueOf("2026-11-01 00:00:00"), context.getTime());
		assertFalse(context.isThisGenerate());
		assertEquals("", user.get("BUSI_CALL_CODE"));

		context = handler.initConsistencyContext(new ConsistencyContext());
		// A code as short as 57 cannot be split into region and month, so checkBusiCallCodeAndSet
		// generates one, as autoSetBusiCallCode does.
		user.set("BUSI_CALL_CODE", "57");
		handler.checkBusiCallCodeAndSet(user);
		assertTrue(context.getBusiCallCode().startsWith("574" + yyMM));
		assertTrue(context.isThisGenerate());
		handler.clearConsistencyContext();
	}

	@Test
	public void callCodesBuiltAtTheSameTimeKeepTheirOwnMonth() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<String> expectedCodes = new ArrayList<String>();
		List<Future<Object>> builtCodes = new ArrayList<Future<Object>>();
		for (int t = 1; t <= 8; t++) {
			// Thread t uses month t and expects 571, 26, 0t and suffix 7 joined; for t=3 that is
			// 57126037.
			final Timestamp callDate = Timestamp.valueOf("2026-0" + t + "-15 10:00:00");
			final String expected = "571260" + t + "7";
			expectedCodes.add(expected);
			builtCodes.add(pool.submit(new Callable<Object>() {
				public Object call() throws Exception {
					SessionManager.setUser(null);
					// Each task rebuilds its code 5000 times and stops at the first value other
					// than its own. It returns that value, so a mixed-up month shows in the
					// assertion below.
					for (int i = 0; i < 5000; i++) {
						CSFCommonUtil.setCsfCallNO("571", callDate, "7");
						if (!expected.equals(SessionManager.getUser().get("BUSI_CALL_CODE"))) {
							break;
						}
					}
					return SessionManager.getUser().get("BUSI_CALL_CODE");
				}
			}));
		}
		pool.shutdown();
		for (int i = 0; i < expectedCodes.size(); i++) {
			// Future.get waits for each task and rethrows anything the task threw, wrapped in
			// ExecutionException.
			assertEquals(expectedCodes.get(i), builtCodes.get(i).get());
		}
	}
}
