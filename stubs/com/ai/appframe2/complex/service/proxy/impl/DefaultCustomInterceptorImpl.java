package com.ai.appframe2.complex.service.proxy.impl;

/**
 * Stand-in for AppFrame's interceptor base class: AppFrame's service proxy calls beforeInterceptor,
 * then exceptionInterceptor when the method fails or afterInterceptor when it returns.
 */
public abstract class DefaultCustomInterceptorImpl {
	public void beforeInterceptor(Object instance, String methodName, Object[] params) throws Exception {
	}

	public void afterInterceptor(Object instance, String methodName, Object[] params) throws Exception {
	}

	public void exceptionInterceptor(Object instance, String methodName, Object[] params, Throwable t)
			throws Exception {
	}
}
