/*
 * Describes one row that links an ESB interface code to base business codes and to an accepting
 * business's id and name. Each getter and setter pair has a column-name constant beside it. These
 * constants are the column names used in query text, as S_State is in
 * BaseInterfaceDAOImpl.getAllBsInterfaceBusiRelValues, which returns arrays of this type.
 */
package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * RELAT_ALIAS, BUSINESS_ID, BUSINESS_NAME, BUSI_CODE and STATE have the same column names as in
 * IBOBsBusiCodeBusiRelValue. ESB_INTERFACE_CODE, DIRECT_BUSI_CODE and BUSI_ALIAS appear only here,
 * and every field is a String.
 */
public interface IQBOBsInterfaceBusiRelValue extends DataStructInterface{

	/**
	 * 业务种类映射
	 */
	public final static String S_RelatAlias = "RELAT_ALIAS";
	/**
	 * ESB接口编码
	 */
	public final static String S_EsbInterfaceCode = "ESB_INTERFACE_CODE";
	/**
	 * 受理业务ID
	 */
	public final static String S_BusinessId = "BUSINESS_ID";
	/**
	 * 状态
	 */
	public final static String S_State = "STATE";
	/**
	 * 受理业务名称
	 */
	public final static String S_BusinessName = "BUSINESS_NAME";
	/**
	 * 直接基础业务编码
	 */
	public final static String S_DirectBusiCode = "DIRECT_BUSI_CODE";
	/**
	 * ESB基础业务编码
	 */
	public final static String S_BusiCode = "BUSI_CODE";
	/**
	 * 基础业务名称
	 */
	public final static String S_BusiAlias = "BUSI_ALIAS";

	/**
	 * 业务种类映射
	 */
	public String getRelatAlias();
	/**
	 * ESB接口编码
	 */
	public String getEsbInterfaceCode();
	/**
	 * 受理业务ID
	 */
	public String getBusinessId();
	/**
	 * 状态
	 */
	public String getState();
	/**
	 * 受理业务名称
	 */
	public String getBusinessName();
	/**
	 * 直接基础业务编码
	 */
	public String getDirectBusiCode();
	/**
	 * ESB基础业务编码
	 */
	public String getBusiCode();
	/**
	 * 基础业务名称
	 */
	public String getBusiAlias();

	/**
	 * 业务种类映射
	 */
	public void setRelatAlias(String relatAlias);
	/**
	 * ESB接口编码
	 */
	public void setEsbInterfaceCode(String esbInterfaceCode);
	/**
	 * 受理业务ID
	 */
	public void setBusinessId(String businessId);
	/**
	 * 状态
	 */
	public void setState(String state);
	/**
	 * 受理业务名称
	 */
	public void setBusinessName(String businessName);
	/**
	 * 直接基础业务编码
	 */
	public void setDirectBusiCode(String directBusiCode);
	/**
	 * ESB基础业务编码
	 */
	public void setBusiCode(String busiCode);
	/**
	 * 基础业务名称
	 */
	public void setBusiAlias(String busiAlias);
}
