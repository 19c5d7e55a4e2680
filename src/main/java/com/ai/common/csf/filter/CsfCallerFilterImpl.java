/*
 * Stores the service code in the TempInfo from TempInfo.getTempInfo(), runs the chain, and turns a
 * CsfException into a uniform business error. ESB services get the error as a map response instead
 * of an exception. TempInfo is cleared in finally on every path.
 */
package com.ai.common.csf.filter;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.api.server.request.filter.IFilter;
import com.ai.aif.csf.api.server.request.filterchain.IFilterChain;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.common.esb.util.ExceptionUtil;
import com.ai.common.esb.util.TempInfo;
import com.ai.common.i18n.BusinessException;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// 实现过滤器接口
public class CsfCallerFilterImpl implements IFilter {
	private static Log log = LogFactory.getLog(CsfCallerFilterImpl.class);
	
    public CsfCallerFilterImpl(){
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public void doFilter(UniformContext requestContext, IFilterChain chain) throws CsfException {
        String serviceCode = requestContext.getServiceCode();
        TempInfo tempInfo = TempInfo.getTempInfo();
        tempInfo.setServiceCode(serviceCode);
        try {
            chain.doFilter(requestContext);
        } catch (Exception ex) {
            if (ex instanceof CsfException) {
                String csfErrCode = ((CsfException)ex).getExceptionCode();
                try {
                    Exception te = null;
                    // With the business-execute code the cause is already the business exception.
                    // Any other code is converted into BusinessException COMMS00000001, using the
                    // cause's message when there is a cause, and the code is switched to the
                    // business one.
                    if (CsfError.BUSINESS_EXECUTE_EXCEPTION.code().equals(csfErrCode)) {
                        // 这里是处理统一错误
                        te = (Exception)ex.getCause();
                    } else {
                        if(tempInfo.getIsEsbService()){
                            log.error("CsfCallerFilterImpl  CsfException Info: " + ex.getMessage());
                            ex.printStackTrace();
                        }
                        csfErrCode = CsfError.BUSINESS_EXECUTE_EXCEPTION.code();
                        String busiUnionErrCode = "COMMS00000001";
                        String msg = ex.getMessage();
                        if (ex.getCause() != null) {
                            msg = ex.getCause().getMessage();	
                        }
                        te = new BusinessException(busiUnionErrCode,new Object[]{msg});
                    }
                    // For ESB services the error becomes the response and the method returns
                    // normally.
                    if(tempInfo.getIsEsbService()){
                        Map errMap = ExceptionUtil.dealException(te,serviceCode);
                        requestContext.setResponse(errMap);
                        return;
                    }
                    // Whatever this throws is caught below and rethrown as a CsfException with
                    // csfErrCode and the original message.
                    ExceptionUtil.throwCsfBusiException(te,serviceCode);
                } catch (Exception e) {
                    throw new CsfException(csfErrCode, ex.getMessage(),e);
                }
            } else {
                // Non-CSF exceptions are rethrown unchanged; since the chain only declares
                // CsfException, these are unchecked.
                throw ex;
            }
        } finally {
            //把临时数据清除掉
            tempInfo.clear();
        }
    }
}
