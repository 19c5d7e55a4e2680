package com.ai.aif.csf.api.server.request.filterchain;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.exception.CsfException;

/**
 * Stand-in for the CSF server's filter chain: the rest of the filters, then the service's executor.
 */
public interface IFilterChain {
	void doFilter(UniformContext requestContext) throws CsfException;
}
