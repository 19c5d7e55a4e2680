package com.asiainfo.crm.sec.exe.remote.interfaces;

/**
 * Stand-in for the CRM security service's remote interface.
 */
public interface ISec4PublicRemote {
	/**
	 * @return {opId, orgId, stationId, stationKey} of the operator, or null when it is unknown
	 */
	String[] getSecInfoForCsfCommon(String code, String orgId) throws Exception;

	boolean isChannelOrg(long orgId) throws Exception;
}
