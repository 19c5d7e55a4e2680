/*
 * Looks up a CSF service's client info and returns the service_extend_type parameter from its URL.
 * Any exception during the lookup is logged and null is returned, so the calling business flow
 * carries on.
 */
package com.ai.common.csf.consistency.util;

import com.ai.aif.csf.client.service.info.manager.ClientServiceInfoManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 * 
 * 取csf接口相关配置信息类. 
 * 
 */
public class ZkCsfServiceInfoUtil {
	
	private static Log log = LogFactory.getLog(ZkCsfServiceInfoUtil.class);
	
	private static final String SERVICE_EXTEND_TYPE = "service_extend_type";
	
	
	/**
	 * 取csf接口服务扩展类型
	 * @param csfServiceCode 服务编号
	 */
	public static String getServiceExtendType(String csfServiceCode){
		try {
			return ClientServiceInfoManager.getInstance().getClientServiceInfo(csfServiceCode).getUrl().getParameter(SERVICE_EXTEND_TYPE);
		} catch (Exception e) {
			log.error("业务一致性去获取csf接口的配置信息失败, 从zk获取信息失败, 不影响主业务运行.",e);
		}
		return null;
	}
	

	
}
