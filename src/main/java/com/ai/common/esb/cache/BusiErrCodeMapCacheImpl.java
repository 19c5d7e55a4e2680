/*
 * Groups error-code mapping rows by CSF service code, with one map per service. It relies on rows
 * with the same service code arriving one after another: the current map is flushed whenever the
 * code changes. Each row adds five entries keyed by its I18N error code. If no rows are returned,
 * it logs and returns an empty map.
 */
package com.ai.common.esb.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.Constant;
import com.ai.common.esb.ivalues.IBOBsBusiErrCodeMapValue;
import com.ai.common.esb.service.interfaces.IBusiErrCodeMapSV;
import com.ai.common.i18n.CrmLocaleFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 服务提供者错误码与接口提供者错误码映射表缓存器
 */
public class BusiErrCodeMapCacheImpl extends AbstractCache {
    private static transient Log log = LogFactory.getLog(BusiErrCodeMapCacheImpl.class);

    @SuppressWarnings("unchecked")
    public HashMap getData() throws Exception {

        HashMap retMap = new HashMap();
        
        IBusiErrCodeMapSV sv = (IBusiErrCodeMapSV) ServiceFactory.getService(IBusiErrCodeMapSV.class);
        IBOBsBusiErrCodeMapValue[] aValues = sv.getBusiErrCodeMap();
        
        if (null != aValues && aValues.length > 0) {
        	
        	/**
        	 * KEY1：CSF_SERVICE_CODE，值为该服务的错误码Map；
        	 * 该Map以I18N错误码（加esbCode/esbCodeDesc/csfCode/csfCodeDesc后缀）为KEY。
        	 * 相同服务编码的记录须连续排列。
        	 */
        	String csfServiceCode = aValues[0].getCsfServiceCode();
        	Map outParam = new HashMap();
            for (int i = 0; i < aValues.length; i++) {
            	// When the code changes, the finished group is stored and a new map is started. A
            	// service code that appears again later replaces its earlier map, so the entries
            	// from the first run are lost.
            	if(!csfServiceCode.equals(aValues[i].getCsfServiceCode())) {
            		retMap.put(csfServiceCode, outParam);
            		csfServiceCode = aValues[i].getCsfServiceCode();
            		outParam = new HashMap();
            	}
            	// Four entries use the I18N code plus a Constant suffix, mapping to the ESB and
            	// CSF codes and their descriptions. The bare I18N code maps to its own
            	// description.
            	outParam.put(aValues[i].getI18nErrcode()+Constant.ESB_CODE, aValues[i].getEsbErrcode());
				outParam.put(aValues[i].getI18nErrcode()+Constant.ESB_CODE_DESC, aValues[i].getEsbErrcodeDesc());
				outParam.put(aValues[i].getI18nErrcode()+Constant.CSF_CODE, aValues[i].getCsfErrcode());
				outParam.put(aValues[i].getI18nErrcode()+Constant.CSF_CODE_DESC, aValues[i].getCsfErrcodeDesc());
				outParam.put(aValues[i].getI18nErrcode(), aValues[i].getI18nErrcodeDesc());
            }
			// The loop only stores a group when the code changes, so the last group is stored
			// here. For example, with the codes A, A, B, A is stored inside the loop and B is
			// stored here.
			retMap.put(csfServiceCode, outParam);

        } else {
            if (log.isErrorEnabled()) {
                log.info(CrmLocaleFactory.getResource("BAS1000021","Busi_Param_Map"));
            }
        }
        return retMap;
    }

    public static void main(String[] args) throws Exception {
    }

}
