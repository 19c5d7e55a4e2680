import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filterchain.FilterChainStandIn;
import com.ai.aif.csf.db.utils.CachedServiceInfoUtils;
import com.ai.appframe2.bo.DataStore;
import com.ai.common.csf.filter.BusiConsistencyFilterImpl;
import com.ai.common.csf.filter.CsfCallerFilterImpl;
import com.ai.common.csf.util.CSFCommonUtil;
import com.ai.common.csf.util.DataConvert;
import com.ai.common.esb.util.ParamKey;
import com.ai.common.esb.util.ServiceParam;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the CSF server for one ESB call of the service ESB_<busi code> around the project's filters.
 * Arguments: busi code, request file, busi call code, and "again" to retry that call.
 */
public class EsbCallExample {

	public static void main(String[] args) throws Exception {
		String busiCode = args[0];
		String callCode = args[2];
		System.setProperty(DataStore.JDBC_URL_PROPERTY, System.getProperty(DataStore.JDBC_URL_PROPERTY,
				"jdbc:h2:./target/example-db"));
		// the CSF stand-in creates its service registry at the first look-up; then the configuration rows
		CachedServiceInfoUtils.getServiceBaseInfo("ESB_" + busiCode);
		try (Connection conn = DataStore.getConnection()) {
			conn.createStatement().execute("RUNSCRIPT FROM 'example/example-data.sql'");
		}
		int recorded = records(callCode);

		// as the CSF client does: the busi call code and, for a retry, the retry flag
		CSFCommonUtil.setCsfCallNO(callCode);
		if (args.length > 3 && "again".equals(args[3])) {
			CSFCommonUtil.setInvokeAgain();
		}

		// as the CSF server does: the context, then the filter chain around the service
		Map<String, Object> esb = new HashMap<String, Object>();
		esb.put("BUSICODE", busiCode);
		esb.put("REQUESTXML", new String(Files.readAllBytes(Paths.get(args[1])), "UTF-8"));
		UniformContext context = new UniformContext();
		context.setServiceCode("ESB_" + busiCode);
		context.setInParamInstances(Arrays.<Object> asList(esb));
		context.setSystemParams(Collections.<String, Object> singletonMap("firstRequest", "true"));
		final boolean[] ran = { false, false };
		new FilterChainStandIn(new FilterChainStandIn.Service() {
			public Object invoke(UniformContext requestContext) throws Exception {
				ran[0] = true;
				Map<?, ?> response = service((Map<?, ?>) requestContext.getInParamInstances().get(0));
				ran[1] = true;
				return response;
			}
		}, new CsfCallerFilterImpl(), new BusiConsistencyFilterImpl()).doFilter(context);

		System.out.println(((Map<?, ?>) context.getResponse()).get("RESPONSE"));
		System.out.println(ran[0] ? "The service ran." : "The service did not run: answered from the record of "
				+ callCode + ".");
		// the persistence thread stores the record of an answered call, and never ends by itself
		long end = System.currentTimeMillis() + 10000;
		while (ran[1] && records(callCode) == recorded && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		System.out.println("Records of call " + callCode + ": " + records(callCode));
		System.exit(0);
	}

	/** The service: the request's service number and order count out as its result. */
	static Map<?, ?> service(Map<?, ?> esb) throws Exception {
		ServiceParam param = (ServiceParam) DataConvert.beforeProcess(esb);
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("SERVICENUM", param.get("REQUEST.BUSIPARAMS.SERVICENUM"));
		List<?> orders = (List<?>) param.get("REQUEST.BUSIPARAMS.ORDER");
		result.put("ORDERCOUNT", orders == null ? 0 : orders.size());
		param.put(ParamKey.RETURN_INFO, result);
		return DataConvert.afterProcess(param);
	}

	private static int records(String callCode) throws Exception {
		try (Connection conn = DataStore.getConnection(); PreparedStatement ps = conn.prepareStatement(
				"select count(*) from CSF_SERVICE_BECALL where BUSI_CALL_CODE = ?")) {
			ps.setString(1, callCode);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
	}
}
