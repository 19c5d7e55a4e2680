package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 渠道适配信息表
 */
public interface IBOBsBusiAccessValue extends DataStructInterface{

	/**
	 * 接口ID
	 */
	public final static String S_InterfaceId = "INTERFACE_ID";
	/**
	 * 状态
	 */
	public final static String S_State = "STATE";
	/**
	 * 名称
	 */
	public final static String S_BusiAccessName = "BUSI_ACCESS_NAME";
	/**
	 * ESB基础业务标识
	 */
	public final static String S_BusiId = "BUSI_ID";
	/**
	 * 业务编码
	 */
	public final static String S_BusiAccessCode = "BUSI_ACCESS_CODE";
	/**
	 * 业务操作码
	 */
	public final static String S_BusiAccessCmd = "BUSI_ACCESS_CMD";
	/**
	 * 状态时间
	 */
	public final static String S_StateDate = "STATE_DATE";
	/**
	 * 描述remarks
	 */
	public final static String S_Remarks = "REMARKS";
	/**
	 * 创建时间
	 */
	public final static String S_CreateDate = "CREATE_DATE";
	/**
	 * 渠道适配信息ID
	 */
	public final static String S_BusiAccessId = "BUSI_ACCESS_ID";

	/**
	 * 接口ID
	 */
	public long getInterfaceId();
	/**
	 * 状态
	 */
	public String getState();
	/**
	 * 名称
	 */
	public String getBusiAccessName();
	/**
	 * ESB基础业务标识
	 */
	public long getBusiId();
	/**
	 * 业务编码
	 */
	public String getBusiAccessCode();
	/**
	 * 业务操作码
	 */
	public String getBusiAccessCmd();
	/**
	 * 状态时间
	 */
	public Timestamp getStateDate();
	/**
	 * 描述remarks
	 */
	public String getRemarks();
	/**
	 * 创建时间
	 */
	public Timestamp getCreateDate();
	/**
	 * 渠道适配信息ID
	 */
	public long getBusiAccessId();

	/**
	 * 接口ID
	 */
	public void setInterfaceId(long interfaceId);
	/**
	 * 状态
	 */
	public void setState(String state);
	/**
	 * 名称
	 */
	public void setBusiAccessName(String busiAccessName);
	/**
	 * ESB基础业务标识
	 */
	public void setBusiId(long busiId);
	/**
	 * 业务编码
	 */
	public void setBusiAccessCode(String busiAccessCode);
	/**
	 * 业务操作码
	 */
	public void setBusiAccessCmd(String busiAccessCmd);
	/**
	 * 状态时间
	 */
	public void setStateDate(Timestamp stateDate);
	/**
	 * 描述remarks
	 */
	public void setRemarks(String remarks);
	/**
	 * 创建时间
	 */
	public void setCreateDate(Timestamp createDate);
	/**
	 * 渠道适配信息ID
	 */
	public void setBusiAccessId(long busiAccessId);
}
