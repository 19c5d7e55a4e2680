package com.ai.aif.csf.common.exception;

/**
 * Stand-in for CSF's error codes.
 */
public enum CsfError {
	COMMON_ERROR_CODE("CSF-000000"), BUSINESS_EXECUTE_EXCEPTION("CSF-000001");

	private final String code;

	CsfError(String code) {
		this.code = code;
	}

	public String code() {
		return code;
	}
}
