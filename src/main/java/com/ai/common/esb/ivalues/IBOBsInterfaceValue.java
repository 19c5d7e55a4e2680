package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * ESB服务接口定义
 */
public interface IBOBsInterfaceValue extends DataStructInterface{

	/**
	 * 接口标识ID
	 */
	public final static String S_InterfaceId = "INTERFACE_ID";
	/**
	 * 状态
	 */
	public final static String S_State = "STATE";
	/**
	 * 登录员工ID
	 */
	public final static String S_LoginStaffId = "LOGIN_STAFF_ID";
	/**
	 * 调用方式
	 */
	public final static String S_InterfaceMode = "INTERFACE_MODE";
	/**
	 * 状态时间
	 */
	public final static String S_StateDate = "STATE_DATE";
	/**
	 * 描述
	 */
	public final static String S_Remarks = "REMARKS";
	/**
	 * 名称
	 */
	public final static String S_InterfaceName = "INTERFACE_NAME";
	/**
	 * 业务编码表达式
	 */
	public final static String S_AccessCodeExpr = "ACCESS_CODE_EXPR";
	/**
	 * 创建时间
	 */
	public final static String S_CreateDate = "CREATE_DATE";
	/**
	 * 编码
	 */
	public final static String S_InterfaceCode = "INTERFACE_CODE";
	/**
	 * 扩展处理类
	 */
	public final static String S_ExtraProcClass = "EXTRA_PROC_CLASS";
	/**
	 * 操作码表达式
	 */
	public final static String S_AccessCmdExpr = "ACCESS_CMD_EXPR";

	/**
	 * 接口标识ID
	 */
	public long getInterfaceId();
	/**
	 * 状态
	 */
	public String getState();
	/**
	 * 登录员工ID
	 */
	public String getLoginStaffId();
	/**
	 * 调用方式
	 */
	public String getInterfaceMode();
	/**
	 * 状态时间
	 */
	public Timestamp getStateDate();
	/**
	 * 描述
	 */
	public String getRemarks();
	/**
	 * 名称
	 */
	public String getInterfaceName();
	/**
	 * 业务编码表达式
	 */
	public String getAccessCodeExpr();
	/**
	 * 创建时间
	 */
	public Timestamp getCreateDate();
	/**
	 * 编码
	 */
	public String getInterfaceCode();
	/**
	 * 扩展处理类
	 */
	public String getExtraProcClass();
	/**
	 * 操作码表达式
	 */
	public String getAccessCmdExpr();

	/**
	 * 接口标识ID
	 */
	public void setInterfaceId(long interfaceId);
	/**
	 * 状态
	 */
	public void setState(String state);
	/**
	 * 登录员工ID
	 */
	public void setLoginStaffId(String loginStaffId);
	/**
	 * 调用方式
	 */
	public void setInterfaceMode(String interfaceMode);
	/**
	 * 状态时间
	 */
	public void setStateDate(Timestamp stateDate);
	/**
	 * 描述
	 */
	public void setRemarks(String remarks);
	/**
	 * 名称
	 */
	public void setInterfaceName(String interfaceName);
	/**
	 * 业务编码表达式
	 */
	public void setAccessCodeExpr(String accessCodeExpr);
	/**
	 * 创建时间
	 */
	public void setCreateDate(Timestamp createDate);
	/**
	 * 编码
	 */
	public void setInterfaceCode(String interfaceCode);
	/**
	 * 扩展处理类
	 */
	public void setExtraProcClass(String extraProcClass);
	/**
	 * 操作码表达式
	 */
	public void setAccessCmdExpr(String accessCmdExpr);
}
