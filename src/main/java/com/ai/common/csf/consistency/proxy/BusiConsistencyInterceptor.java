/*
 * Wraps service calls so that the outermost call sets up a per-thread consistency context and
 * records uniformity data when it fails. beforeInterceptor builds a context only when
 * CsfServerIdemHandler has none, and names the service as the class simple name plus the method
 * name, for example OrderSV_submit. exceptionInterceptor saves data for the exception's root
 * cause. Both the after path and the exception path clear the context, and each does so only when
 * isBegin is set.
 */
package com.ai.common.csf.consistency.proxy;

import com.ai.appframe2.complex.service.proxy.impl.DefaultCustomInterceptorImpl;
import com.ai.common.csf.consistency.CsfServerIdemHandler;
import com.ai.common.csf.consistency.bean.ConsistencyContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BusiConsistencyInterceptor extends DefaultCustomInterceptorImpl{
	
	private static Log log = LogFactory.getLog(BusiConsistencyInterceptor.class);
	
	/**
	 * Set to true only by a beforeInterceptor call that created the context; it gates both the
	 * saving and the clearing.
	 */
	private boolean isBegin = false;

	@Override
	public void afterInterceptor(Object instance, String methodName,Object[] params) throws Exception {
		
		if(isBegin){
		    try {
		    	CsfServerIdemHandler.instance().clearConsistencyContext();
			} catch (Throwable e) {
			}
		}
	}

	@Override
	public void beforeInterceptor(Object instance, String methodName,Object[] params) throws Exception {
		
		CsfServerIdemHandler idemHandler = CsfServerIdemHandler.instance();
		ConsistencyContext context = idemHandler.getConsistencyContext();

		if(context ==null){
			isBegin = true;
			context = new ConsistencyContext();
			context.setServiceCode(instance.getClass().getSimpleName()+"_"+methodName);
			context.setFirstRequest(true);
	
			List<Object> inparams = new ArrayList<Object>();
	
			if(params!=null){
				for(Object obj : params){
					inparams.add(obj);
				}
			}
	
			context.setInParamInstances(inparams);
			idemHandler.initConsistencyContext(context);
	
			// These flags are set after initConsistencyContext, so this context object carries
			// them whatever init set on it.
			context.setRecordUniFormity(true);
			context.setThisGenerate(true);
			context.setNeedJudgeInterfaceType(false);
	
			if(log.isDebugEnabled()){
				log.debug("是否开启等幂性 : "+(context !=null ? context.isRecordIdempotence(): false));
				log.debug("是否开启一致性 : "+(context !=null ? context.isRecordUniFormity(): false));
			}
		}
	}

	@Override
	public void exceptionInterceptor(Object instance, String methodName,Object[] params, Throwable t) throws Exception {
		
		if(isBegin){
		    try{
					
				ConsistencyContext cContext = CsfServerIdemHandler.instance().getConsistencyContext();
				
				if(log.isDebugEnabled()){
					log.debug("是否开启一致性 : "+(cContext !=null ? cContext.isRecordUniFormity(): false));
				}
				
				if(cContext != null && cContext.isRecordUniFormity()){
					long startTime = 0;
					
					if(log.isDebugEnabled()){
						startTime = System.currentTimeMillis();
					}
					
					// getRootCause can return null for an exception that has no cause, and a
					// failure inside it is caught too; in both cases root falls back to t itself.
					Throwable root = null;
					try {
						root = ExceptionUtils.getRootCause(t);
					} catch (Throwable ex) {
						root = t;
					}
					if (root == null) {
						root = t;
					}
					// save here
					CsfServerIdemHandler.instance().saveUniFormityData(root);
					
					if(log.isDebugEnabled()){
						log.debug("保存一致性数据耗时: "+(System.currentTimeMillis()-startTime));
					}
				}
				
			}catch(Throwable t2){
				log.error("一致性操作失败, 属于不可控错误, 请一致性开发人员查看.",t2);
			}finally{
				 try {
					CsfServerIdemHandler.instance().clearConsistencyContext();
				} catch (Throwable e) {
				}
		    }
			
		} 
	}

	@SuppressWarnings("rawtypes")
	public void init(HashMap config) throws Exception {
	}

}
