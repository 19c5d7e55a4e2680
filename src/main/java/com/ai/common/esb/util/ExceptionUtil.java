/*
 * Turns exceptions raised by service code into the error form each caller expects. Both entry
 * points first unwrap InvocationTargetException to its innermost cause. They then strip any comma
 * suffix from the business key with splitI18NKey and map the key, arguments and message through
 * ParamsTransfer for a given service code. throwCsfBusiException rethrows with CSF codes, while
 * dealException builds a response map, renders it to XML with XmlMapTransformUtil and returns it.
 * The one-argument overloads read the service code from TempInfo.getTempInfo().
 */
package com.ai.common.esb.util;

import com.ai.common.esb.Constant;
import com.ai.common.esb.ESBBusinessException;
import com.ai.common.i18n.BusinessException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 异常分析工具类
 */
public class ExceptionUtil {
	private static Log log = LogFactory.getLog(ExceptionUtil.class);
	
    /**
     * 抛出CSF异常时的处理方法
     * @param e
     * @throws Exception
     */
	public static void throwCsfBusiException (Exception e) throws Exception {
		TempInfo ti = TempInfo.getTempInfo();
		String serviceCode = ti.getServiceCode();
		throwCsfBusiException(e,serviceCode);
	}
	
	/**
	 * 产生返回参数
	 * @param e
	 * @return
	 * @throws Exception
	 */
    public static Map dealException(Exception e)  throws Exception{
        TempInfo ti = TempInfo.getTempInfo();
        String serviceCode = ti.getServiceCode();
        
        return dealException(e,serviceCode);
    }

	
	/**
     * 抛出CSF异常时的处理方法
     * @param e
     * @param serviceCode
     * @throws Exception
     */
	public static void throwCsfBusiException(Exception e,String serviceCode) throws Exception {
		// The stack trace goes to standard error through printStackTrace, not to this log, and
		// only when debug is on.
		if(log.isDebugEnabled()) e.printStackTrace();
		
		//对InvocationTargetException进行解析，取出里面的异常
		if(e instanceof InvocationTargetException){
        	InvocationTargetException ite=(InvocationTargetException)e;
        	e=getException(ite);
        }
	    
	    String beKey = "";
	    String beMsg = "";
	    Object[] paramArr = null;
	    
	    // An ESBBusinessException keeps its type: its error list is translated with CSF codes
	    // (isEsbException false) and travels on the new exception along with the mapped code and
	    // description.
	    if(e instanceof ESBBusinessException) {
	    	ESBBusinessException be = (ESBBusinessException)e;
    	   List csfErrList = paser2RetErrList(be.getAllErrList(),false,serviceCode);
    	    beKey = splitI18NKey(be.getKey());
    	    beMsg = be.getMsg();
    	    paramArr = be.getArgs();
    	    
    	    String csfErrCode = ParamsTransfer.getCsfErrCode(serviceCode, beKey);
    	    String csfErrCodeDesc = ParamsTransfer.getCsfErrCodeDesc(serviceCode, beKey, paramArr, beMsg);
    	    
    	    throw new ESBBusinessException(csfErrCode,paramArr,csfErrCodeDesc,csfErrList);
	    } else if(e instanceof BusinessException) {
	    	// A plain BusinessException is rebuilt with the CSF code and description and its
	    	// original args, without an error list.
	    	BusinessException be = (BusinessException)e;
	    	beKey = splitI18NKey(be.getKey());
    	    beMsg = be.getMessage();
    	    paramArr = be.getArgs();
    	    
    	    String csfErrCode = ParamsTransfer.getCsfErrCode(serviceCode, beKey);
    	    String csfErrCodeDesc = ParamsTransfer.getCsfErrCodeDesc(serviceCode, beKey, paramArr, beMsg);
    	    
    	    throw new BusinessException(csfErrCode,paramArr,csfErrCodeDesc);
	    } else {
	        // Anything else, including an unwrapped cause, is rethrown as is, with no code
	        // mapping.
	        throw e;
	    }
	}
	
	/**
     * 返回结果参数
     * @param e
     * @param serviceCode
     * @return
     * @throws Exception
     */
    @SuppressWarnings("rawtypes")
	public static Map dealException(Exception e,String serviceCode) throws Exception {
        //设置默认错误
        Map busiOutput = new ServiceParam();
        // The defaults are in place before any inspection, so an exception that is not a business
        // exception still yields ERROR_CODE_0 and an empty RETURN_INFO.
        busiOutput.put(ParamKey.RETURN_CODE, Constant.ERROR_CODE_0);
        busiOutput.put(ParamKey.RETURN_INFO, new ServiceParam());
        
        //对InvocationTargetException进行解析，取出里面的异常
        if(e instanceof InvocationTargetException){
        	InvocationTargetException ite=(InvocationTargetException)e;
        	e=getException(ite);
        }

        //业务异常
        if (e instanceof ESBBusinessException || e instanceof BusinessException) {
            String beKey = "";
            String beMsg = "";
            Object[] paramArr = null;
            
            if(e instanceof ESBBusinessException) {
                ESBBusinessException be = (ESBBusinessException)e;
                List allErrList = be.getAllErrList();
                // Only a non-empty error list changes RETURN_INFO, nesting the translated entries
                // as ERRORLIST to ERRORINFO to list; otherwise RETURN_INFO stays an empty
                // ServiceParam.
                if(allErrList!=null&&allErrList.size()>0){
                    Map allErrMap = new HashMap();
                    Map errListMap = new HashMap();
                    allErrMap.put("ERRORINFO", paser2RetErrList(allErrList,true,serviceCode));
                    errListMap.put("ERRORLIST", allErrMap);
                    busiOutput.put(ParamKey.RETURN_INFO, errListMap);
                }
                beKey = splitI18NKey(be.getKey());
                beMsg = be.getMsg();
                paramArr = be.getArgs();
            } else if(e instanceof BusinessException) {
                BusinessException be = (BusinessException)e;
                beKey = splitI18NKey(be.getKey());
                beMsg = be.getMessage();
                paramArr = be.getArgs();
            }
            // Business exceptions use the ESB code mapping here, unlike the CSF mapping in
            // throwCsfBusiException.
            String transedKey = ParamsTransfer.getEsbErrCode(serviceCode,beKey);
            String transedMsg = ParamsTransfer.getEsbErrCodeDesc(serviceCode, beKey,paramArr,beMsg);
            
            busiOutput.put(ParamKey.RETURN_CODE, transedKey);
            busiOutput.put(ParamKey.RETURN_MESSAGE, transedMsg);
        } else {
            StringBuffer sb = null;
            int lineNumer = 0;
            if (lineNumer > 0 && null != e.getStackTrace()) {
                StackTraceElement[] as = e.getStackTrace();
                sb = new StringBuffer();
                sb.append("ExceptionType: " + e.getClass().getName() +" "+ e.getMessage()+" ");
                for (int i = 0; i < as.length; i++) {
                    if (i < lineNumer) {
                        sb.append("["+as[i].getClassName() + "]:" + as[i].getMethodName() + "  line :" + as[i].getLineNumber()+"   ");
                    }
                }
                busiOutput.put(ParamKey.RETURN_ERR_STACK_TRACE, sb.toString());
            }
        }
        // When no message was set, for example for a non-business exception or a blank mapped
        // description, TransformAnyException from ProcessFactory derives one from the exception.
        if(StringUtils.isBlank((String)busiOutput.get(ParamKey.RETURN_MESSAGE))){
          TransformAnyException teAnyObj = (TransformAnyException)ProcessFactory.get(TransformAnyException.class);
          busiOutput.put(ParamKey.RETURN_MESSAGE, teAnyObj.transContent(e));          
        }
        
        // 转换xml
        String xml = XmlMapTransformUtil.map2Xml(busiOutput);
        Map retMap = new HashMap();
        // The caller receives only the XML string under Constant.PublicInfo.RESPONSE, not the
        // ServiceParam map itself.
        retMap.put(Constant.PublicInfo.RESPONSE, xml);
        return retMap;
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
	private static List paser2RetErrList(List errList,boolean isEsbException,String serviceCode) throws Exception{
        List retErrList = new ArrayList();
        if(errList!=null&&errList.size()>0){
            for(Object obj:errList){
                Map tmpMap = (Map) obj;
                Map newTmpMap = new HashMap();
                String offerId = null;
                String ruleCode = null;
                String ruleName = null;
                String beKey =null;
                String beMsg =null;
                if(null!=tmpMap.get("key")){
    				beKey = (String)tmpMap.get("key");
    			}else{
    				beKey=(String)tmpMap.get("CODE");
    			}
                if(null!=tmpMap.get("msg")){
    				beMsg = (String)tmpMap.get("msg");
    			}else{
    				beMsg=(String)tmpMap.get("MESSAGE");
    			}
                if(null!=tmpMap.get("OFFER_ID")){
                    offerId = (String)tmpMap.get("OFFER_ID");
                }
                if(null!=tmpMap.get("RULE_CODE")){
                    ruleCode = (String)tmpMap.get("RULE_CODE");
                }
                if(null!=tmpMap.get("RULE_NAME")){
                    ruleName = (String)tmpMap.get("RULE_NAME");
                }
                String transedMsg = null;
                if (beKey != null && !"".equals(beKey)) {
                    // Without msgParam, the mapping receives an empty array rather than null.
                    Object[] paramArr = new Object[0];
                    if (tmpMap.get("msgParam") != null) {
                        paramArr = (Object[]) tmpMap.get("msgParam");
                    }
                    
                    String transedKey = null;
                    if(isEsbException){
                    	transedKey = ParamsTransfer.getEsbErrCode(serviceCode, beKey);
        				transedMsg = ParamsTransfer.getEsbErrCodeDesc(serviceCode, beKey,paramArr,beMsg);
                    }else{
                    	transedKey = ParamsTransfer.getCsfErrCode(serviceCode, beKey);
        				transedMsg = ParamsTransfer.getCsfErrCodeDesc(serviceCode, beKey,paramArr,beMsg);
                    }
	                
	                newTmpMap.put("MESSAGE", transedMsg);
	                newTmpMap.put("CODE", transedKey);
	                newTmpMap.put("OFFER_ID", offerId);
	                newTmpMap.put("RULE_CODE", ruleCode);
	                newTmpMap.put("RULE_NAME", ruleName);
	                retErrList.add(newTmpMap);
                }
            }
        }
        return retErrList;
    }
    
    /**
     * 对InvocationTargetException进行解析，取出最内层的异常
     * @param ite
     */
    public static Exception getException(InvocationTargetException ite){
    	// Walks getCause through nested InvocationTargetExceptions. The first other cause is
    	// returned if it is an Exception, or wrapped in a new Exception naming its class if it is
    	// an Error or other Throwable. For example, an ITE wrapping an ITE wrapping an
    	// IllegalStateException returns the IllegalStateException. If the chain ends in an
    	// InvocationTargetException with no cause, the outermost one passed in is returned.
    	Exception result=ite;
    	Throwable t=null;
    	while((t = ite.getCause())!=null){
    		if(t instanceof InvocationTargetException){
    			ite=(InvocationTargetException)t;
            } else {
            	if(t instanceof Exception) {
            		result=(Exception)t;
            	} else {
            		result=new Exception("发生系统级错误"+t.getClass().getName()+"!");
            	}
            	break;
            }
    	}
    	return result;
    }
    
    //拆分多语言错误编码，值另一项主要功能是过滤多语言参数
    public static String splitI18NKey(String key) {
        // Keeps the part before the first comma, so ERR01,a,b becomes ERR01. Null, blank or
        // comma-free keys come back unchanged.
        if(StringUtils.isNotBlank(key)&&key.indexOf(",")>-1) {
            return key.substring(0,key.indexOf(","));
        } else {
            return key;
        }
    }
    
    public static void main(String[] args) {
        // Prints the null key, which the else branch passes straight through.
        System.out.println(splitI18NKey(null));
    }
}
