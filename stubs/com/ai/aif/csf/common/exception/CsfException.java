package com.ai.aif.csf.common.exception;

/**
 * Stand-in for CSF's exception: an error code, a message and the cause.
 */
public class CsfException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String exceptionCode;

	public CsfException(String exceptionCode, String message, Throwable cause) {
		super(message, cause);
		this.exceptionCode = exceptionCode;
	}

	public String getExceptionCode() {
		return exceptionCode;
	}
}
