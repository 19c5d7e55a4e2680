package com.ai.aif.csf.client.service.info.manager;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.db.utils.CachedServiceInfoUtils;

/**
 * Stand-in for the CSF client's service info (which CSF reads from ZooKeeper): the service's URL
 * carries its extend type from the same registry table as CachedServiceInfoUtils.
 */
public class ClientServiceInfoManager {
	private static final ClientServiceInfoManager INSTANCE = new ClientServiceInfoManager();

	public static ClientServiceInfoManager getInstance() {
		return INSTANCE;
	}

	public ClientServiceInfo getClientServiceInfo(String serviceCode) throws CsfException {
		String extendType = CachedServiceInfoUtils.getServiceExtendType(serviceCode);
		if (extendType == null) {
			throw new CsfException(CsfError.COMMON_ERROR_CODE.code(), "Service " + serviceCode
					+ " is not registered", null);
		}
		return new ClientServiceInfo(extendType);
	}

	public static class ClientServiceInfo {
		private final ServiceUrl url;

		ClientServiceInfo(String extendType) {
			url = new ServiceUrl(extendType);
		}

		public ServiceUrl getUrl() {
			return url;
		}
	}

	public static class ServiceUrl {
		private final String extendType;

		ServiceUrl(String extendType) {
			this.extendType = extendType;
		}

		public String getParameter(String name) {
			return "service_extend_type".equals(name) ? extendType : null;
		}
	}
}
