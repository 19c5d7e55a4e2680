/*
 * Checks how CsfCallerFilterImpl turns a service failure into an error mapped for the service
 * code. For a plain CSF call the filter rethrows a CsfException whose cause is a BusinessException
 * with the mapped CSF key and text. Once the service has parsed an ESB request, the filter instead
 * answers with an ESB response XML carrying the mapped ESB code and message. Error lists, wrapped
 * exceptions, unmapped keys and failures of other filters are covered too.
 */
package com.ai.common.csf.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filter.IFilter;
import com.ai.aif.csf.api.server.request.filterchain.FilterChainStandIn;
import com.ai.aif.csf.api.server.request.filterchain.IFilterChain;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.common.TestData;
import com.ai.common.csf.util.DataConvert;
import com.ai.common.csf.util.DataConvertTest;
import com.ai.common.esb.ESBBusinessException;
import com.ai.common.i18n.BusinessException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.BeforeClass;
import org.junit.Test;

public class CsfCallerFilterImplTest {

	@BeforeClass
	public static void load() throws Exception {
		TestData.load();
	}

	/**
	 * Only the caller filter sits in the chain.
	 */
	private static UniformContext call(String serviceCode, FilterChainStandIn.Service service) throws CsfException {
		UniformContext context = new UniformContext();
		context.setServiceCode(serviceCode);
		new FilterChainStandIn(service, new CsfCallerFilterImpl()).doFilter(context);
		return context;
	}

	/**
	 * Returns the mapped exception, which the filter puts as the CsfException's cause; fail always
	 * throws, so the return only satisfies the compiler.
	 */
	private static BusinessException failedCsfCall(String serviceCode, final Exception thrown) {
		try {
			call(serviceCode, new FilterChainStandIn.Service() {
				public Object invoke(UniformContext requestContext) throws Exception {
					throw thrown;
				}
			});
			fail();
			return null;
		} catch (CsfException e) {
			return (BusinessException) e.getCause();
		}
	}

	/**
	 * Parsing an ESB request first makes this an ESB call, so the filter answers instead of
	 * throwing; returns the RESPONSE element of that answer.
	 */
	private static Element failedEsbCall(String serviceCode, final Exception thrown) throws Exception {
		UniformContext context = call(serviceCode, new FilterChainStandIn.Service() {
			public Object invoke(UniformContext requestContext) throws Exception {
				DataConvert.beforeProcess(DataConvertTest.esb("B1", DataConvertTest.REQUEST));
				throw thrown;
			}
		});
		String xml = (String) ((Map<?, ?>) context.getResponse()).get("RESPONSE");
		return DocumentHelper.parseText(xml).getRootElement().element("RESPONSE");
	}

	@Test
	public void plainCallGetsTheMappedCsfCode() {
		// BAS0001 on S1 maps to C1, with the argument x filled into the mapped text.
		BusinessException e = failedCsfCall("S1", new BusinessException("BAS0001", new Object[] { "x" }));
		assertEquals("C1", e.getKey());
		assertEquals("csf text x", e.getMessage());
	}

	@Test
	public void esbCallGetsTheMappedEsbErrorResponse() throws Exception {
		// In an ESB call the same key maps to code E1 and the ESB text.
		Element response = failedEsbCall("S1", new BusinessException("BAS0001", new Object[] { "x" }));
		assertEquals("E1", response.element("ERRORINFO").elementText("CODE"));
		assertEquals("esb text x", response.element("ERRORINFO").elementText("MESSAGE"));
	}

	@Test
	public void otherCsfErrorsUnmappedCodesAndWrappedKeys() {
		// A CSF common error maps to CC1, with the CsfException's message filled into the text.
		BusinessException common = failedCsfCall("S1", new CsfException(CsfError.COMMON_ERROR_CODE.code(), "timeout",
				null));
		assertEquals("CC1", common.getKey());
		assertEquals("common csf timeout", common.getMessage());

		// No mapping: the key stays and the text comes from the bundle.
		BusinessException bundled = failedCsfCall("S1", new BusinessException("INS000000000016"));
		assertEquals("INS000000000016", bundled.getKey());
		assertEquals("工号必须为数字", bundled.getMessage());

		// S2 has no mapping for NOMAP, so key and source message stay.
		BusinessException own = failedCsfCall("S2", new BusinessException("NOMAP", null, "own message"));
		assertEquals("NOMAP", own.getKey());
		assertEquals("own message", own.getMessage());

		// BAS0003 keeps its key and comes back with the text common i18n text.
		BusinessException i18nText = failedCsfCall("S1", new BusinessException("BAS0003"));
		assertEquals("BAS0003", i18nText.getKey());
		assertEquals("common i18n text", i18nText.getMessage());

		// Both InvocationTargetException layers are unwrapped, and only the key's part before the
		// comma is used for the mapping.
		BusinessException unwrapped = failedCsfCall("S1", new InvocationTargetException(new InvocationTargetException(
				new BusinessException("BAS0001,detail", new Object[] { "x" }))));
		assertEquals("C1", unwrapped.getKey());
		assertEquals("csf text x", unwrapped.getMessage());

		// BAS0002 is not mapped on S1 and keeps its key.
		BusinessException retired = failedCsfCall("S1", new BusinessException("BAS0002", new Object[] { "x" }));
		assertEquals("BAS0002", retired.getKey());
	}

	@Test
	public void otherFailuresAreNotSwallowed() throws Exception {
		try {
			// A later filter's IllegalStateException passes through the caller filter unchanged;
			// the service is null because the chain never reaches it.
			new FilterChainStandIn(null, new CsfCallerFilterImpl(), new IFilter() {
				public void doFilter(UniformContext requestContext, IFilterChain chain) {
					throw new IllegalStateException("filter failed");
				}
			}).doFilter(new UniformContext());
			fail();
		} catch (IllegalStateException e) {
			assertEquals("filter failed", e.getMessage());
		}

		// With no stack trace the ESB answer still carries the exception's message.
		Exception noTrace = new IllegalStateException("no trace");
		noTrace.setStackTrace(new StackTraceElement[0]);
		Element response = failedEsbCall("S1", noTrace);
		assertEquals("no trace", response.element("ERRORINFO").elementText("MESSAGE"));
	}

	@Test
	public void errorListEntriesAreEachMapped() throws Exception {
		List<Map<String, Object>> errors = new ArrayList<Map<String, Object>>();
		// Entries use either CODE and MESSAGE or key and msg, with msgParam holding text
		// arguments; each entry is mapped on its own.
		errors.add(error("CODE", "BAS0001", "MESSAGE", "first", "msgParam", new Object[] { "y" }));
		errors.add(error("key", "COMMS00000001", "msg", "second", "msgParam", new Object[] { "z" }));

		Element response = failedEsbCall("S1", new ESBBusinessException(errors));
		List<?> infos = response.element("RETINFO").element("ERRORLIST").elements("ERRORINFO");
		assertEquals(2, infos.size());
		assertEquals("E1", ((Element) infos.get(0)).elementText("CODE"));
		assertEquals("esb text y", ((Element) infos.get(0)).elementText("MESSAGE"));
		assertEquals("EC1", ((Element) infos.get(1)).elementText("CODE"));
		assertEquals("common esb z", ((Element) infos.get(1)).elementText("MESSAGE"));
		// The top ERRORINFO takes the first entry's mapped code.
		assertEquals("E1", response.element("ERRORINFO").elementText("CODE"));

		// As a CSF call the exception keeps its list, mapped in place, and its key becomes the
		// first entry's CSF code.
		ESBBusinessException csf = (ESBBusinessException) failedCsfCall("S1", new ESBBusinessException(errors));
		assertEquals("C1", csf.getKey());
		assertEquals("csf text y", ((Map<?, ?>) csf.getAllErrList().get(0)).get("MESSAGE"));
		assertEquals("CC1", ((Map<?, ?>) csf.getAllErrList().get(1)).get("CODE"));
		// The mapped entry gets no OFFER_ID.
		assertNull(((Map<?, ?>) csf.getAllErrList().get(1)).get("OFFER_ID"));
	}

	/**
	 * A map from alternating key and value arguments; keys must be Strings and the count even, or
	 * the cast or index fails.
	 */
	private static Map<String, Object> error(Object... keysAndValues) {
		Map<String, Object> error = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			error.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return error;
	}
}
