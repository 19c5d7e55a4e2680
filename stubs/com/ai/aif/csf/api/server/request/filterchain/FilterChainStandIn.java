package com.ai.aif.csf.api.server.request.filterchain;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filter.IFilter;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

/**
 * Stand-in for the chain the CSF server builds: each filter in turn, then the executor, which runs the
 * service, sets its result as the response and wraps what the service throws (but a CsfException) as a
 * CsfException with BUSINESS_EXECUTE_EXCEPTION.
 */
public class FilterChainStandIn implements IFilterChain {
	public interface Service {
		Object invoke(UniformContext requestContext) throws Exception;
	}

	private final Service service;
	private final IFilter[] filters;
	private final int position;

	public FilterChainStandIn(Service service, IFilter... filters) {
		this(service, filters, 0);
	}

	private FilterChainStandIn(Service service, IFilter[] filters, int position) {
		this.service = service;
		this.filters = filters;
		this.position = position;
	}

	public void doFilter(UniformContext requestContext) throws CsfException {
		if (position < filters.length) {
			filters[position].doFilter(requestContext, new FilterChainStandIn(service, filters, position + 1));
			return;
		}
		try {
			requestContext.setResponse(service.invoke(requestContext));
		} catch (CsfException e) {
			throw e;
		} catch (Exception e) {
			throw new CsfException(CsfError.BUSINESS_EXECUTE_EXCEPTION.code(), e.getMessage(), e);
		}
	}
}
