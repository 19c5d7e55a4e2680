/*
 * Builds one flat cache map from three service queries, using key prefixes to keep the kinds
 * apart. "BU_" plus a busi code maps to a single busi-code value. "RIB_" plus an ESB interface
 * code maps to a list of interface relations. Each busi-code relation is added to three lists:
 * "RBC_" plus the business id in the top-level map, and the same relation again in nested maps
 * grouped by business id and by busi code. These nested maps are stored under fixed keys.
 */
package com.ai.common.esb.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.ivalues.IBOBsBusiCodeBusiRelValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceBusiRelValue;
import com.ai.common.esb.service.interfaces.IBaseInterfaceSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 接口编码数据缓存
 */
public class BusiCodeCacheImpl extends AbstractCache {
	private static transient Log log = LogFactory
			.getLog(BusiCodeCacheImpl.class);

	@SuppressWarnings("unchecked")
	@Override
	public HashMap getData() throws Exception {
		IBaseInterfaceSV baseBusiSV = (IBaseInterfaceSV) ServiceFactory
				.getService(IBaseInterfaceSV.class);
		HashMap retMap = new HashMap();
		HashMap busiCodeBsRuleMap=new HashMap();
		HashMap businessIdBsRuleMap =new HashMap();		
		// 缓存业务编码规则
		IBOBsBusiCodeValue[] bsBusiCodeValues = baseBusiSV
				.getAllBsBusiCodeValues();
		for (IBOBsBusiCodeValue busi : bsBusiCodeValues) {
			// If a busi code repeats, the later value replaces the earlier one.
			retMap.put("BU_" + busi.getBusiCode(), busi);
		}
		IQBOBsInterfaceBusiRelValue[] interfaceBusiRelValues =baseBusiSV.getAllBsInterfaceBusiRelValues();
		for(IQBOBsInterfaceBusiRelValue bsInterfaceBusiRel :interfaceBusiRelValues ){
			   String key="RIB_"+bsInterfaceBusiRel.getEsbInterfaceCode();
			   // The list is put into the map before the add; since the map holds the same list
			   // object, the add is visible through the map.
			   if(!retMap.containsKey(key)){
				   List list = new ArrayList();
		           retMap.put(key,list);  
			       list.add(bsInterfaceBusiRel);
			   }else{
				   List list = (List) retMap.get(key);
				   list.add(bsInterfaceBusiRel);
				   
			   }
		}
		
		// 缓存接口编码和渠道、交易编码关系规则
		IBOBsBusiCodeBusiRelValue[] busiCodeBusiRelValues = baseBusiSV
				.getAllBsBusiCodeBusiRelValues();
		for (IBOBsBusiCodeBusiRelValue bsBusiCodeBusiRel : busiCodeBusiRelValues) {
			// The same grouping is done with a different prefix, so these keys cannot collide with
			// the BU_ or RIB_ keys in the same map.
			String key="RBC_"+bsBusiCodeBusiRel.getBusinessId();
			if(!retMap.containsKey(key)){
				List list = new ArrayList();
				retMap.put(key,list);
				list.add(bsBusiCodeBusiRel);
			}else{
				List list = (List) retMap.get(key);
				list.add(bsBusiCodeBusiRel);
			}
			// 根据接口编码缓存规则
			String key1=bsBusiCodeBusiRel.getBusinessId();
			if (businessIdBsRuleMap.containsKey(key1)) {
				
				List list = (List) businessIdBsRuleMap.get(key1);
				list.add(bsBusiCodeBusiRel);
				
			}else{
				List<IBOBsBusiCodeBusiRelValue> list = new ArrayList<IBOBsBusiCodeBusiRelValue>();
				businessIdBsRuleMap.put(key1, list);
				list.add(bsBusiCodeBusiRel);
			}
			// 根据业务编码
			String key2=bsBusiCodeBusiRel.getBusiCode();
			// This groups the relations by busi code; lists keep the order in which the service
			// returned them.
			if(busiCodeBsRuleMap.containsKey(key2)){
				
				List list =(List)busiCodeBsRuleMap.get(key2);
				list.add(bsBusiCodeBusiRel);
				
			}
			else
			{
				List<IBOBsBusiCodeBusiRelValue> list = new ArrayList<IBOBsBusiCodeBusiRelValue>();
				busiCodeBsRuleMap.put(key2,list);
				list.add(bsBusiCodeBusiRel);
			}			
		}
		// 缓存业务编码
		retMap.put("BUSI_CODE_BUSI_RULE", busiCodeBsRuleMap);
		retMap.put("BUSINESSID_BUSI_RULE", businessIdBsRuleMap);
		return retMap;
	}	

}
