package com.ai.common.csf.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filterchain.FilterChainStandIn;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.TestData;
import com.ai.common.csf.consistency.CsfServerIdemHandler;
import com.ai.common.csf.consistency.bean.ConsistencyContext;
import com.ai.common.csf.consistency.bean.UniformityBean;
import com.ai.common.csf.consistency.db.service.interfaces.ICsfServiceBecallSV;
import com.ai.common.csf.util.CSFCommonUtil;
import com.ai.common.i18n.BusinessException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BusiConsistencyFilterImplTest {
	/**
	 * The idempotence records of one busi call code.
	 */
	private static final String BECALL = "select * from CSF_SERVICE_BECALL where BUSI_CALL_CODE = ?";
	/**
	 * A call and its sub-calls: sub-call rows carry the call's code as P_BUSI_CALL_CODE, and nulls
	 * first puts the main row, which has none, at index 0.
	 */
	private static final String CALL = "select * from CSF_SERVICE_CALL where BUSI_CALL_CODE = ? or P_BUSI_CALL_CODE = ?"
			+ " order by P_BUSI_CALL_CODE nulls first";

	/**
	 * One entry per run of answering: whether setIdempotenceBusiId accepted the so_nbr. JUnit
	 * makes a new instance for each test, so every test starts with an empty list.
	 */
	private final List<Boolean> soNbrAccepted = new ArrayList<Boolean>();

	@BeforeClass
	public static void load() throws Exception {
		TestData.load();
	}

	@Before
	public void noUser() {
		// No session user reaches the filter in any test.
		SessionManager.setUser(null);
	}

	/** A service that answers the ESB response map and tells its so_nbr. */
	private final FilterChainStandIn.Service answering = new FilterChainStandIn.Service() {
		public Object invoke(UniformContext requestContext) throws Exception {
			// An entry here proves the service really ran; a retry answered from the record adds
			// none.
			soNbrAccepted.add(CSFCommonUtil.setIdempotenceBusiId("SO1"));
			Map<String, Object> response = new HashMap<String, Object>();
			// The test expects this map's class name in RETURN_TYPE and the map as JSON in RETURN.
			response.put("RESPONSE", "<AICRMSERVICE/>");
			return response;
		}
	};

	/** A service that registers a failed sub-call and then fails itself. */
	private static FilterChainStandIn.Service failing(final String subCode, final Throwable subFailure) {
		return new FilterChainStandIn.Service() {
			public Object invoke(UniformContext requestContext) throws Exception {
				// The sub-call goes into the consistency context the filter opened for this
				// request.
				CsfServerIdemHandler.instance().getConsistencyContext().addUniformityBean(
						subCall(subCode, "SUB3", subFailure));
				// An Error whose message is 500 'm' characters, longer than the 400 the test
				// expects to be kept in EXCEPTION_MSG.
				throw new Error(new String(new char[500]).replace('\0', 'm'));
			}
		};
	}

	/**
	 * A sub-call bean with a fixed call date and one in-parameter; failure is the throwable the
	 * filter judges.
	 */
	static UniformityBean subCall(String code, String serviceCode, Throwable failure) {
		UniformityBean sub = new UniformityBean();
		sub.setBusiCallCode(code);
		sub.setCsfServiceCode(serviceCode);
		sub.setCallDate(Timestamp.valueOf("2026-12-01 00:00:00"));
		sub.setInParems(new Object[] { "p" });
		sub.setThrowable(failure);
		return sub;
	}

	/**
	 * Sends two in-parameters of different types, marks the request as first only when asked, and
	 * runs it through the consistency filter alone.
	 */
	private static UniformContext call(String serviceCode, FilterChainStandIn.Service service, boolean firstRequest)
			throws CsfException {
		UniformContext context = new UniformContext();
		context.setServiceCode(serviceCode);
		context.setInParamInstances(Arrays.<Object> asList("a", 5L));
		if (firstRequest) {
			context.setSystemParams(new HashMap<String, Object>());
			context.getSystemParams().put("firstRequest", "Y");
		}
		new FilterChainStandIn(service, new BusiConsistencyFilterImpl()).doFilter(context);
		return context;
	}

	@Test
	public void firstCallIsRecordedAndRetryAnswersFromTheRecord() throws Exception {
		// For this code the test expects region 571 and a call date drawn from the code's digits
		// in the record.
		String code = "5712612" + "000123";
		CSFCommonUtil.setCsfCallNO(code);
		// Not marked first, yet recorded: S3 records both idempotence and uniformity, as the
		// extend-types test shows.
		UniformContext first = call("S3", answering, false);
		assertEquals(Arrays.asList(true), soNbrAccepted);

		// One record holding service, region, call date, accepted so_nbr, and the return's type
		// and JSON.
		List<Map<String, Object>> rows = TestData.awaitRows(1, BECALL, code);
		assertEquals(1, rows.size());
		assertEquals("S3", rows.get(0).get("CSF_SERVICE_CODE"));
		assertEquals("571", rows.get(0).get("REGION_ID"));
		assertEquals(Timestamp.valueOf("2026-12-01 00:00:00"), rows.get(0).get("CALL_DATE"));
		assertEquals("SO1", rows.get(0).get("SO_NBR"));
		assertEquals("java.util.HashMap", rows.get(0).get("RETURN_TYPE"));
		assertEquals("{\"RESPONSE\":\"<AICRMSERVICE/>\"}", rows.get(0).get("RETURN"));

		CSFCommonUtil.setCsfCallNO(code);
		// Same code plus the retry flag: the filter answers from the record instead of running the
		// service.
		CSFCommonUtil.setInvokeAgain();
		UniformContext again = call("S3", answering, false);
		// Still one entry, so the service did not run again.
		assertEquals(1, soNbrAccepted.size());
		assertEquals(first.getResponse(), again.getResponse());
		// The filter clears the consistency context once the call ends.
		assertNull(CsfServerIdemHandler.instance().getConsistencyContext());

		ICsfServiceBecallSV sv = (ICsfServiceBecallSV) ServiceFactory.getService(ICsfServiceBecallSV.class);
		// The same code and service with another call date finds no record, so the call date takes
		// part in the look-up.
		assertNull(sv.getCsfServiceBecallBean(code, "S3", "571", Timestamp.valueOf("2026-11-01 00:00:00")));
	}

	@Test
	public void failedFirstCallIsRecordedWithItsFailedSubCall() throws Exception {
		String code = "5712612000200";
		CSFCommonUtil.setCsfCallNO(code);
		try {
			// A first request that fails after registering a failed sub-call; the filter rethrows
			// the service's Error as a CsfException with the common error code.
			call("S3", failing("5712612000201", new CsfException(CsfError.COMMON_ERROR_CODE.code(), "sub failed",
					null)), true);
			fail();
		} catch (CsfException e) {
			assertEquals(CsfError.COMMON_ERROR_CODE.code(), e.getExceptionCode());
		}

		List<Map<String, Object>> rows = TestData.awaitRows(2, CALL, code, code);
		assertEquals(2, rows.size());
		Map<String, Object> main = rows.get(0);
		assertEquals("S3", main.get("CSF_SERVICE_CODE"));
		// State E marks the failed call.
		assertEquals("E", main.get("STATE"));
		assertEquals("java.lang.Error", main.get("EXCEPTION_NAME"));
		// The 500-character message is cut to 400.
		assertEquals(400, ((String) main.get("EXCEPTION_MSG")).length());
		// In-parameters are stored as class names and values joined by semicolons: "a" and 5L give
		// java.lang.String;java.lang.Long and a;5.
		assertEquals("java.lang.String;java.lang.Long", main.get("IN_PARAMS_TYPE"));
		assertEquals("a;5", main.get("IN_PARAMS1"));
		// The same call date as the first test, whose code shares the prefix 5712612.
		assertEquals(Timestamp.valueOf("2026-12-01 00:00:00"), main.get("CALL_DATE"));
		Map<String, Object> sub = rows.get(1);
		assertEquals("5712612000201", sub.get("BUSI_CALL_CODE"));
		assertEquals("SUB3", sub.get("CSF_SERVICE_CODE"));
		// The sub-call points at its parent by both service code and busi call code.
		assertEquals("S3", sub.get("P_CSF_SERVICE_CODE"));
		assertEquals(code, sub.get("P_BUSI_CALL_CODE"));
		assertEquals(CsfException.class.getName(), sub.get("EXCEPTION_NAME"));
	}

	@Test
	public void extendTypesDecideWhatIsRecorded() throws Exception {
		CsfServerIdemHandler handler = CsfServerIdemHandler.instance();
		// Per service code: whether idempotence is recorded, then whether uniformity is recorded;
		// UNKNOWN records neither.
		String[][] expected = { { "S3", "true", "true" }, { "S4", "true", "false" }, { "S5", "false", "true" },
				{ "S6", "false", "false" }, { "UNKNOWN", "false", "false" } };
		for (String[] service : expected) {
			UniformContext context = new UniformContext();
			context.setServiceCode(service[0]);
			// initConsistencyContext comes first, since decideNeedRecord decides from the context
			// of this service code.
			handler.initConsistencyContext(context);
			ConsistencyContext decided = handler.decideNeedRecord();
			assertEquals(service[0], Boolean.valueOf(service[1]), decided.isRecordIdempotence());
			assertEquals(service[0], Boolean.valueOf(service[2]), decided.isRecordUniFormity());
			// setServiceSoNbr accepts the so_nbr exactly when idempotence is recorded.
			assertEquals(service[0], decided.isRecordIdempotence(), handler.setServiceSoNbr("SO9"));
		}
	}

	@Test
	public void shortCodeRecordsNothingAndWithoutRetryFlagTheServiceRunsAgain() throws Exception {
		String s3Rows = "select * from CSF_SERVICE_BECALL where CSF_SERVICE_CODE = 'S3'";
		int before = TestData.rows(s3Rows).size();
		// A five-digit code is too short to carry region and date; the service runs but nothing is
		// recorded.
		CSFCommonUtil.setCsfCallNO("57126");
		call("S3", answering, false);
		// The same full code twice without the retry flag: the service runs both times and each
		// run adds a record.
		CSFCommonUtil.setCsfCallNO("5712612000300");
		call("S3", answering, false);
		CSFCommonUtil.setCsfCallNO("5712612000300");
		call("S3", answering, false);

		// All three calls ran the service.
		assertEquals(3, soNbrAccepted.size());
		assertEquals(2, TestData.awaitRows(2, BECALL, "5712612000300").size());
		// Only the two full-code calls added S3 rows.
		assertEquals(before + 2, TestData.rows(s3Rows).size());
	}

	@Test
	public void subCallFailureOfAnotherBusinessKeyStoresNothing() throws Exception {
		// Each call's sub-call fails under a different BusinessException key, which decides
		// whether anything is stored.
		String[] codes = { "5712612000400", "5712612000410", "5712612000420" };
		Throwable[] failures = { new BusinessException("OTHER"), new BusinessException("COMMS00000002"),
				new BusinessException("COMMS00000001") };
		for (int i = 0; i < codes.length; i++) {
			CSFCommonUtil.setCsfCallNO(codes[i]);
			try {
				call("S3", failing(codes[i] + "1", failures[i]), true);
				fail();
			} catch (CsfException e) {
				// The cause is the service's Error, not the sub-call failure.
				assertTrue(e.getCause() instanceof Error);
			}
		}
		// COMMS00000001 and COMMS00000002 store the call with its sub-call, while OTHER stores
		// nothing; only the last code's rows are awaited.
		assertEquals(2, TestData.awaitRows(2, CALL, codes[2], codes[2]).size());
		assertEquals(2, TestData.rows(CALL, codes[1], codes[1]).size());
		assertFalse(TestData.rows(CALL, codes[0], codes[0]).size() > 0);
	}
}
