package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 渠道接口参数适配表
 */
public interface IBOBsBusiParamMapValue extends DataStructInterface{

	/**
	 * 接口标识ID
	 */
	public final static String S_InterfaceId = "INTERFACE_ID";
	/**
	 * 状态
	 */
	public final static String S_State = "STATE";
	/**
	 * 参数值描述
	 */
	public final static String S_ParamValueDesc = "PARAM_VALUE_DESC";
	/**
	 * 参数值的描述
	 */
	public final static String S_ParamValueMapDesc = "PARAM_VALUE_MAP_DESC";
	/**
	 * 业务参数输入值
	 */
	public final static String S_ParamValue = "PARAM_VALUE";
	/**
	 * 业务参数标识ID
	 */
	public final static String S_BusiParamId = "BUSI_PARAM_ID";
	/**
	 * 状态时间
	 */
	public final static String S_StateDate = "STATE_DATE";
	/**
	 * 描述remarks
	 */
	public final static String S_Remarks = "REMARKS";
	/**
	 * 对应映射值
	 */
	public final static String S_ParamValueMap = "PARAM_VALUE_MAP";
	/**
	 * 创建时间
	 */
	public final static String S_CreateDate = "CREATE_DATE";
	/**
	 * 渠道接口适配参数ID
	 */
	public final static String S_BusiParamMapId = "BUSI_PARAM_MAP_ID";

	/**
	 * 接口标识ID
	 */
	public long getInterfaceId();
	/**
	 * 状态
	 */
	public String getState();
	/**
	 * 参数值描述
	 */
	public String getParamValueDesc();
	/**
	 * 参数值的描述
	 */
	public String getParamValueMapDesc();
	/**
	 * 业务参数输入值
	 */
	public String getParamValue();
	/**
	 * 业务参数标识ID
	 */
	public long getBusiParamId();
	/**
	 * 状态时间
	 */
	public Timestamp getStateDate();
	/**
	 * 描述remarks
	 */
	public String getRemarks();
	/**
	 * 对应映射值
	 */
	public String getParamValueMap();
	/**
	 * 创建时间
	 */
	public Timestamp getCreateDate();
	/**
	 * 渠道接口适配参数ID
	 */
	public long getBusiParamMapId();

	/**
	 * 接口标识ID
	 */
	public void setInterfaceId(long interfaceId);
	/**
	 * 状态
	 */
	public void setState(String state);
	/**
	 * 参数值描述
	 */
	public void setParamValueDesc(String paramValueDesc);
	/**
	 * 参数值的描述
	 */
	public void setParamValueMapDesc(String paramValueMapDesc);
	/**
	 * 业务参数输入值
	 */
	public void setParamValue(String paramValue);
	/**
	 * 业务参数标识ID
	 */
	public void setBusiParamId(long busiParamId);
	/**
	 * 状态时间
	 */
	public void setStateDate(Timestamp stateDate);
	/**
	 * 描述remarks
	 */
	public void setRemarks(String remarks);
	/**
	 * 对应映射值
	 */
	public void setParamValueMap(String paramValueMap);
	/**
	 * 创建时间
	 */
	public void setCreateDate(Timestamp createDate);
	/**
	 * 渠道接口适配参数ID
	 */
	public void setBusiParamMapId(long busiParamMapId);
}
