/*
 * Checks that BusiConsistencyInterceptor, called by hand in the order AppFrame's service proxy
 * uses, records a failing local service method and its failed sub-call in CSF_SERVICE_CALL. Each
 * test resets the session user and consistency context, runs one intercepted call, then polls the
 * table, since the rows may be written after the call returns.
 */
package com.ai.common.csf.consistency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.appframe2.common.SessionManager;
import com.ai.common.TestData;
import com.ai.common.csf.consistency.bean.UniformityBean;
import com.ai.common.csf.consistency.proxy.BusiConsistencyInterceptor;
import com.ai.common.i18n.BusinessException;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BusiConsistencyInterceptorTest {

	/** A local service method that gives itself a busi call code, calls a sub-service that fails, and fails. */
	public static class LocalService {
		public void order(String offer) throws Exception {
			// Gives this call its own busi call code; the test expects it to start with 571 and
			// the current year and month, and the sub-call is stored with it as parent.
			CsfServerIdemHandler.instance().autoSetBusiCallCode(SessionManager.getUser());
			UniformityBean sub = new UniformityBean();
			sub.setBusiCallCode("5712612000901");
			sub.setCsfServiceCode("SUB3");
			sub.setCallDate(new Timestamp(System.currentTimeMillis()));
			sub.setThrowable(new CsfException(CsfError.COMMON_ERROR_CODE.code(), "sub failed", null));
			// The sub-call failed with a CSF common error; putting it in the context makes the
			// interceptor store it as a child row of this call.
			CsfServerIdemHandler.instance().getConsistencyContext().addUniformityBean(sub);
			// ORDER_FAILED has no bundle text, so the message is the source message, which the
			// test expects in EXCEPTION_MSG.
			throw new BusinessException("ORDER_FAILED", null, "order failed");
		}
	}

	/** What AppFrame's service proxy does around the method, intercepted as methodName. */
	private static void callIntercepted(String methodName, String offer, boolean passCause) throws Exception {
		TestData.load();
		// Clears what an earlier call left, so the interceptor starts a new top-level call.
		SessionManager.setUser(null);
		CsfServerIdemHandler.instance().clearConsistencyContext();
		BusiConsistencyInterceptor interceptor = new BusiConsistencyInterceptor();
		LocalService service = new LocalService();
		Object[] params = { offer };

		// Same order as the proxy: before hook, the real method by reflection, then the exception
		// hook.
		interceptor.beforeInterceptor(service, methodName, params);
		try {
			LocalService.class.getMethod("order", String.class).invoke(service, params);
			// order always throws, so reaching here fails the test.
			fail();
		} catch (InvocationTargetException e) {
			// passCause decides whether the hook sees the reflective wrapper or the
			// BusinessException itself; both tests expect the business exception's class name in
			// the row.
			interceptor.exceptionInterceptor(service, methodName, params, passCause ? e.getCause() : e);
		}
	}

	@Test
	public void failedLocalMethodIsRecordedUnderClassAndMethod() throws Exception {
		callIntercepted("order", "offer1", false);

		// Two rows: the main call, whose null P_CSF_SERVICE_CODE sorts first, and the sub-call
		// pointing to it.
		List<Map<String, Object>> rows = TestData.awaitRows(2, "select * from CSF_SERVICE_CALL where "
				+ "CSF_SERVICE_CODE = 'LocalService_order' or P_CSF_SERVICE_CODE = 'LocalService_order' "
				+ "order by P_CSF_SERVICE_CODE nulls first");
		assertEquals(2, rows.size());
		Map<String, Object> main = rows.get(0);
		String code = (String) main.get("BUSI_CALL_CODE");
		// The auto-set code begins with 571 followed by the current two-digit year and month.
		assertTrue(code, code.startsWith("571" + new SimpleDateFormat("yyMM").format(new Date())));
		assertEquals(BusinessException.class.getName(), main.get("EXCEPTION_NAME"));
		assertEquals("order failed", main.get("EXCEPTION_MSG"));
		assertEquals("offer1", main.get("IN_PARAMS1"));
		// The sub-call row links to the main row through the generated code.
		assertEquals(code, rows.get(1).get("P_BUSI_CALL_CODE"));
		assertEquals("SUB3", rows.get(1).get("CSF_SERVICE_CODE"));
	}

	@Test
	public void businessExceptionWithoutCauseIsRecordedItself() throws Exception {
		// Intercepted as cancel while order runs: the recorded service code follows the name
		// handed to the interceptor, giving LocalService_cancel.
		callIntercepted("cancel", "offer2", true);

		List<Map<String, Object>> rows = TestData.awaitRows(1,
				"select * from CSF_SERVICE_CALL where CSF_SERVICE_CODE = 'LocalService_cancel'");
		assertEquals(1, rows.size());
		assertEquals(BusinessException.class.getName(), rows.get(0).get("EXCEPTION_NAME"));
		assertEquals("order failed", rows.get(0).get("EXCEPTION_MSG"));
	}
}
