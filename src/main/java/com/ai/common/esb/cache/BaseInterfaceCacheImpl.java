/*
 * Builds a cache snapshot from the interface rows returned by IBaseInterfaceSV and returns them as
 * a HashMap holding three nested maps. Each row carries interface, business-access and parameter
 * fields, so it is copied into all three bean types. INTERFACE maps the interface id to one
 * interface bean. BUSI_ACC nests interface id, then access code, then access cmd, down to an
 * access bean. BUSI_ACC_PARAM nests the same three keys, then param type, down to an array of
 * parameter beans.
 */
package com.ai.common.esb.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.bo.BOBsBusiAccessBean;
import com.ai.common.esb.bo.BOBsBusiAccessParamBean;
import com.ai.common.esb.bo.BOBsInterfaceBean;
import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;
import com.ai.common.esb.ivalues.IBOBsBusiAccessValue;
import com.ai.common.esb.ivalues.IBOBsInterfaceValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceValue;
import com.ai.common.esb.service.interfaces.IBaseInterfaceSV;
import com.ai.common.i18n.CrmLocaleFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数据缓存
 */
public class BaseInterfaceCacheImpl extends AbstractCache {
	private static transient Log log = LogFactory
			.getLog(BaseInterfaceCacheImpl.class);

	@SuppressWarnings("unchecked")
	@Override
	public HashMap getData() throws Exception {
		
		IBaseInterfaceSV sv = (IBaseInterfaceSV) ServiceFactory
				.getService(IBaseInterfaceSV.class);
        
		IQBOBsInterfaceValue[] values = sv.getAllInterfaceValues();
		HashMap retMap = new HashMap();
		
		Map interfaceMap = new HashMap();
		Map busiAccMap = new HashMap();
		Map busiAccParamMap = new HashMap();
		// The three sub-maps are registered before any row is read, so an empty result still
		// returns all three keys, each holding an empty map.
		retMap.put("INTERFACE", interfaceMap);
		retMap.put("BUSI_ACC", busiAccMap);
		retMap.put("BUSI_ACC_PARAM", busiAccParamMap);

		if (null != values && values.length > 0) {
			
			String interfaceId = null,accessCode = null,accessCmd = null;
			Map interMap;
			Map codeMap;
			IBOBsBusiAccessValue busiAccessValue;
			Map interMap4Param;
			Map codeMap4Param;
			Map cmdMap4Param;
			IBOBsBusiAccessParamValue paramValue;
			
			IBOBsBusiAccessParamValue[] paramValues;
			IBOBsBusiAccessParamValue[] tmpParamValues;
			
			for (int i = 0, len = values.length; i < len; i++) {
				
				// Ids become String keys, so lookups must use the text form; for example, id 1001
				// becomes the key "1001".
				interfaceId = String.valueOf(values[i].getInterfaceId());
				accessCode = values[i].getBusiAccessCode();
				accessCmd = values[i].getBusiAccessCmd();
				
				// interface
				if (interfaceMap.get(interfaceId) == null) {

					IBOBsInterfaceValue interValue = new BOBsInterfaceBean();
					interValue.copy(values[i]);
					
					interfaceMap.put(interfaceId, interValue);
				}

				// busiAcc
				interMap = (Map) busiAccMap.get(interfaceId);
				if(interMap == null){
					interMap = new HashMap();
					busiAccMap.put(interfaceId, interMap);
				}
				
				codeMap = (Map) interMap.get(accessCode);
				if(codeMap == null){
					codeMap = new HashMap();
					interMap.put(accessCode, codeMap);
				}
				
				// A new bean is made for each row, so a later row with the same id, code and cmd
				// replaces the earlier one.
				busiAccessValue = new BOBsBusiAccessBean();
				busiAccessValue.copy(values[i]);
				// A blank cmd (null, empty or whitespace) is stored under the literal key "NULL",
				// and callers must look it up that way.
				if(StringUtils.isBlank(accessCmd)){
					codeMap.put("NULL", busiAccessValue);
				}else{
					codeMap.put(accessCmd, busiAccessValue);
				}

				// busiAccParam
				interMap4Param = (Map) busiAccParamMap.get(interfaceId);
				if(interMap4Param == null){
					interMap4Param = new HashMap();
					busiAccParamMap.put(interfaceId, interMap4Param);
				}
				
				codeMap4Param = (Map) interMap4Param.get(accessCode);
				if(codeMap4Param == null){
					codeMap4Param = new HashMap();
					interMap4Param.put(accessCode, codeMap4Param);
				}
				
				// This is reset on each row so that the previous row's map is not reused; the
				// lookup applies the same "NULL" substitution, so all blank-cmd rows share one
				// map.
				cmdMap4Param = null;
				if(StringUtils.isBlank(accessCmd)){
					cmdMap4Param = (Map) codeMap4Param.get("NULL");
				}else{
					cmdMap4Param = (Map) codeMap4Param.get(accessCmd);
				}
				// The param-type map is created even for rows without a parameter, so every access
				// entry has a map here, possibly empty.
				if(cmdMap4Param == null){
					cmdMap4Param = new HashMap();
					codeMap4Param.put(StringUtils.isBlank(accessCmd)?"NULL":accessCmd, cmdMap4Param);
				}
				
				// Rows whose param id is zero or less carry no parameter and add nothing below
				// this level.
				if (values[i].getAccessParamId() > 0) {
					
					paramValue = new BOBsBusiAccessParamBean();
					paramValue.copy(values[i]);
					
					if (paramValue != null) {
						
						paramValues = (IBOBsBusiAccessParamValue[]) cmdMap4Param.get(values[i].getParamType());
						
						if(paramValues == null){
							paramValues = new IBOBsBusiAccessParamValue[0];
						}
						
						// append the parameter to the array kept for this param type
						tmpParamValues = new IBOBsBusiAccessParamValue[paramValues.length + 1];
						// For example, if a type already holds 2 parameters, they are copied into
						// a new array of length 3, and the new one goes at index 2, keeping the
						// order of the service rows.
						System.arraycopy(paramValues, 0, tmpParamValues, 0, paramValues.length);
						tmpParamValues[paramValues.length] = paramValue;
						
						cmdMap4Param.put(values[i].getParamType(), tmpParamValues);
					}
				}
			}
			
		} else if (log.isInfoEnabled()) {
			// This is logged only when the service returns no rows; the map with three empty
			// sub-maps is still returned.
			log.info(CrmLocaleFactory.getResource("BAS1000021",
					"BS_INTERFACE_ALL"));
		}

		return retMap;
	}

	/**
	 * Builds the cache directly and prints the parameter tree; it needs ServiceFactory to resolve
	 * the service.
	 */
	public static void main(String[] args) throws Exception {
		BaseInterfaceCacheImpl im = new BaseInterfaceCacheImpl();
		HashMap map = im.getData();
		System.out.println(map.get("BUSI_ACC_PARAM"));
	}
}
