/*
 * Wraps a CSF service call with idempotence and consistency handling through the shared
 * CsfServerIdemHandler instance, whose consistency context carries state across the before, during
 * and after phases. Before the call it initialises the context, decides what to record, accepts
 * the call code for the current user, and may answer from a stored idempotent result without
 * running the chain. Failures in that first phase are only logged, so the real call still runs. If
 * the chain throws, uniformity data is saved and the error is rethrown as a CsfException; on
 * success the response is saved for idempotence, and the context is cleared before leaving.
 */
package com.ai.common.csf.filter;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filter.IFilter;
import com.ai.aif.csf.api.server.request.filterchain.IFilterChain;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.appframe2.common.SessionManager;
import com.ai.common.csf.consistency.CsfServerIdemHandler;
import com.ai.common.csf.consistency.bean.ConsistencyContext;
import com.ai.common.csf.consistency.bean.IdempotenceDateHolder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// 实现过滤器接口
public class BusiConsistencyFilterImpl implements IFilter {
	private static Log log = LogFactory.getLog(BusiConsistencyFilterImpl.class);
	
	public void doFilter(UniformContext requestContext, IFilterChain chain) throws CsfException {
        
        // 前置函数
        try
        {
        	CsfServerIdemHandler idemHandler = CsfServerIdemHandler.instance();

        	// 执行初始化
        	idemHandler.initConsistencyContext(requestContext);
        	
        	// 等幂 一致性 二次确认 判断方法
            ConsistencyContext cContext = idemHandler.decideNeedRecord();
            if (log.isDebugEnabled()) {
            	log.debug("是否开启等幂性 : " + (cContext != null ? cContext.isRecordIdempotence() : false));
            	log.debug("是否开启一致性 : " + (cContext != null ? cContext.isRecordUniFormity() : false));            	
            }
            // 一致性和等幂性 都接受请求
            if (cContext != null && (cContext.isRecordIdempotence() || cContext.isRecordUniFormity())) {
            	// 接受请求
            	idemHandler.tryToAcceptBusiCallCode(SessionManager.getUser());
            }
            // 只针对等幂性 来做此操作
            if (cContext!=null && cContext.isRecordIdempotence()) {
            	// 等幂性
            	// 前置判定幂性
            	IdempotenceDateHolder returnObj = idemHandler.checkIdempotenceDate();
            	// A null holder means nothing was stored, and isSelectError means the lookup
            	// failed; in both cases the real call still runs.
            	if (returnObj != null && !returnObj.isSelectError()) {
            		// 如果已经有了 直接返回 不执行真正的库
            		requestContext.setResponse(returnObj.getReturnValue());
            		// 触发等幂性 直接返回
            		log.info("触发等幂性, 直接返回.");
            		// The early return skips the later finally blocks, so the context must be
            		// cleared here.
            		idemHandler.clearConsistencyContext();
            		return;
            	}
            }
        }
        catch (Throwable t)
        {
        	// The context is fetched again because the earlier variable is out of scope; it may be
        	// null if initialisation failed, hence the null checks below.
        	ConsistencyContext cContext = CsfServerIdemHandler.instance().getConsistencyContext();
        	StringBuilder errorInfo = new StringBuilder();
        	errorInfo.append("等幂性操作失败, 属于不可控错误, 请等幂性开发人员查看.");
        	errorInfo.append("传入的BusiCallCode:" + (cContext==null ? "" : cContext.getBusiCallCode()));
    		errorInfo.append("上下文中的regionId:" + (cContext==null ? "" : cContext.getRegionId()));
    		errorInfo.append("上下文中的timestamp:" + (cContext==null ? "" : cContext.getTime()));
    		log.error(errorInfo.toString(), t);
		}

        try
        {
        	// 执行真正的业务操作
        	chain.doFilter(requestContext);
        }
        catch (Throwable t)
        {
        	// This nested try keeps a failure in saving uniformity data, or in clearing, from
        	// replacing the original error t.
        	try {
        	// 后置操作 一致性控制
            ConsistencyContext cContext = CsfServerIdemHandler.instance().getConsistencyContext();
            if (log.isDebugEnabled()) {
            	log.debug("是否开启一致性 : " + (cContext != null ? cContext.isRecordUniFormity() : false));
            }
            // 如果返回异常, 那么决定是否需要记错误
        	if (cContext != null && cContext.isRecordUniFormity()) {
        		CsfServerIdemHandler.instance().saveUniFormityData(t);
        	}
        	} catch (Throwable t2)
        	{
        		// 不可控异常被捕获
        		log.error("一致性操作失败, 属于不可控错误, 请一致性开发人员查看.", t2);
        	} finally {
        		try {
        			CsfServerIdemHandler.instance().clearConsistencyContext();
        		} catch (Throwable t3)
        		{}
        	}
            // A CsfException is passed on unchanged; any other Throwable is wrapped with the
            // common error code.
            if(t instanceof CsfException){
            	throw (CsfException)t;
            }
            else {
            	throw new CsfException(CsfError.COMMON_ERROR_CODE.code(), "业务一致性拦截器侧未能控制的错误", t);
            }
        }
        
        
        try
        {
        // 保存等幂性数据
        ConsistencyContext cContext = CsfServerIdemHandler.instance().getConsistencyContext();
        if (cContext != null && cContext.isRecordIdempotence()) {
        	// The chain's response is copied into the context so saveIdempotenceData can store it
        	// with the user.
        	cContext.setResponse(requestContext.getResponse());
        	CsfServerIdemHandler.instance().saveIdempotenceData(SessionManager.getUser());
        }
        }
        catch (Throwable t)
        {
        	// A save failure is only logged, so the caller still gets the response that was
        	// already set.
        	log.error("等幂性保存数据失败.", t);
        } finally  {
        	try {
    			CsfServerIdemHandler.instance().clearConsistencyContext();
    		} catch (Throwable t3)
    		{}
        }
    }
}
