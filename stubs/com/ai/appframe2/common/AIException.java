package com.ai.appframe2.common;

/**
 * Stand-in for AppFrame's AIException (the AppFrame host cannot be had here).
 */
public class AIException extends Exception {
	private static final long serialVersionUID = 1L;

	public AIException(String message) {
		super(message);
	}

	public AIException(String message, Throwable cause) {
		super(message, cause);
	}
}
