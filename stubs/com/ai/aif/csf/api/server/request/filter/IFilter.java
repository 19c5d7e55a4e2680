package com.ai.aif.csf.api.server.request.filter;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filterchain.IFilterChain;
import com.ai.aif.csf.common.exception.CsfException;

/**
 * Stand-in for a CSF server filter, configured in csf.xml.
 */
public interface IFilter {
	void doFilter(UniformContext requestContext, IFilterChain chain) throws CsfException;
}
