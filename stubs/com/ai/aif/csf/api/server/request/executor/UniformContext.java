package com.ai.aif.csf.api.server.request.executor;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CSF server's request context: the service called, the system parameters of the
 * call, the service's in-parameters and its response.
 */
public class UniformContext {
	private String serviceCode;
	private Map<String, Object> systemParams;
	private List<Object> inParamInstances;
	private Object response;

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public Map<String, Object> getSystemParams() {
		return systemParams;
	}

	public void setSystemParams(Map<String, Object> systemParams) {
		this.systemParams = systemParams;
	}

	public List<Object> getInParamInstances() {
		return inParamInstances;
	}

	public void setInParamInstances(List<Object> inParamInstances) {
		this.inParamInstances = inParamInstances;
	}

	public Object getResponse() {
		return response;
	}

	public void setResponse(Object response) {
		this.response = response;
	}
}
