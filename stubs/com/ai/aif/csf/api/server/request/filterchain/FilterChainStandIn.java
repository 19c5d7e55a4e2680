package com.ai.aif.csf.api.server.request.filterchain;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filter.IFilter;
import com.ai.aif.csf.common.exception.CsfException;

/**
 * Stand-in for the chain the CSF server builds: each filter in turn, then the executor.
 */
public class FilterChainStandIn implements IFilterChain {
	private final IFilterChain executor;
	private final IFilter[] filters;
	private final int position;

	public FilterChainStandIn(IFilterChain executor, IFilter... filters) {
		this(executor, filters, 0);
	}

	private FilterChainStandIn(IFilterChain executor, IFilter[] filters, int position) {
		this.executor = executor;
		this.filters = filters;
		this.position = position;
	}

	public void doFilter(UniformContext requestContext) throws CsfException {
		if (position < filters.length) {
			filters[position].doFilter(requestContext, new FilterChainStandIn(executor, filters, position + 1));
		} else {
			executor.doFilter(requestContext);
		}
	}
}
