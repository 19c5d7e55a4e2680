/*
 * Describes one row that carries interface, channel-access and access-parameter columns together,
 * each as a column-name constant plus a getter and setter. Its column names match those in
 * IBOBsInterfaceValue (INTERFACE_ID, INTERFACE_CODE, INTERFACE_NAME, INTERFACE_MODE,
 * LOGIN_STAFF_ID, ACCESS_CODE_EXPR, ACCESS_CMD_EXPR, EXTRA_PROC_CLASS). They also match
 * IBOBsBusiAccessValue (BUSI_ACCESS_ID, BUSI_ACCESS_NAME, BUSI_ACCESS_CODE, BUSI_ACCESS_CMD,
 * BUSI_ID) and IBOBsBusiAccessParamValue (ACCESS_PARAM_ID, PARAM_CODE, PARAM_NAME, PARAM_VALUE,
 * PARAM_VALUE_DEF, IS_NULL, SORT, PARAM_TYPE). BaseInterfaceDAOImpl.getAllInterfaceValues returns
 * arrays of this type.
 */
package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * No STATE, STATE_DATE, CREATE_DATE or REMARKS constant is declared here, so the state filter in
 * getAllInterfaceValues takes its column name from IBOBsInterfaceValue. SORT and PARAM_TYPE are
 * long here but int in IBOBsBusiAccessParamValue, so copying these values into that type needs a
 * narrowing cast, for example (int) getSort(). The notes on BUSI_ACCESS_NAME and INTERFACE_NAME
 * both just say name (名称), so tell them apart by constant. INTERFACE_ID is declared once here,
 * though both IBOBsInterfaceValue and IBOBsBusiAccessValue declare it.
 */
public interface IQBOBsInterfaceValue extends DataStructInterface{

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
	 * 渠道适配参数值
	 */
	public final static String S_ParamValue = "PARAM_VALUE";
	/**
	 * 业务操作码
	 */
	public final static String S_BusiAccessCmd = "BUSI_ACCESS_CMD";
	/**
	 * 业务编码表达式
	 */
	public final static String S_AccessCodeExpr = "ACCESS_CODE_EXPR";
	/**
	 * 是否可为空
	 */
	public final static String S_IsNull = "IS_NULL";
	/**
	 * 渠道适配参数id
	 */
	public final static String S_AccessParamId = "ACCESS_PARAM_ID";
	/**
	 * 操作码表达式
	 */
	public final static String S_AccessCmdExpr = "ACCESS_CMD_EXPR";
	/**
	 * 适配参数编码
	 */
	public final static String S_ParamCode = "PARAM_CODE";
	/**
	 * 接口ID
	 */
	public final static String S_InterfaceId = "INTERFACE_ID";
	/**
	 * 登录员工ID
	 */
	public final static String S_LoginStaffId = "LOGIN_STAFF_ID";
	/**
	 * 调用方式
	 */
	public final static String S_InterfaceMode = "INTERFACE_MODE";
	/**
	 * 名称
	 */
	public final static String S_InterfaceName = "INTERFACE_NAME";
	/**
	 * 适配参数默认值
	 */
	public final static String S_ParamValueDef = "PARAM_VALUE_DEF";
	/**
	 * 排序
	 */
	public final static String S_Sort = "SORT";
	/**
	 * 编码
	 */
	public final static String S_InterfaceCode = "INTERFACE_CODE";
	/**
	 * 扩展处理类
	 */
	public final static String S_ExtraProcClass = "EXTRA_PROC_CLASS";
	/**
	 * 适配参数名称
	 */
	public final static String S_ParamName = "PARAM_NAME";
	/**
	 * 渠道适配信息ID
	 */
	public final static String S_BusiAccessId = "BUSI_ACCESS_ID";
	/**
	 * 适配类型
	 */
	public final static String S_ParamType = "PARAM_TYPE";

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
	 * 渠道适配参数值
	 */
	public String getParamValue();
	/**
	 * 业务操作码
	 */
	public String getBusiAccessCmd();
	/**
	 * 业务编码表达式
	 */
	public String getAccessCodeExpr();
	/**
	 * 是否可为空
	 */
	public String getIsNull();
	/**
	 * 渠道适配参数id
	 */
	public long getAccessParamId();
	/**
	 * 操作码表达式
	 */
	public String getAccessCmdExpr();
	/**
	 * 适配参数编码
	 */
	public String getParamCode();
	/**
	 * 接口ID
	 */
	public long getInterfaceId();
	/**
	 * 登录员工ID
	 */
	public String getLoginStaffId();
	/**
	 * 调用方式
	 */
	public String getInterfaceMode();
	/**
	 * 名称
	 */
	public String getInterfaceName();
	/**
	 * 适配参数默认值
	 */
	public String getParamValueDef();
	/**
	 * 排序
	 */
	public long getSort();
	/**
	 * 编码
	 */
	public String getInterfaceCode();
	/**
	 * 扩展处理类
	 */
	public String getExtraProcClass();
	/**
	 * 适配参数名称
	 */
	public String getParamName();
	/**
	 * 渠道适配信息ID
	 */
	public long getBusiAccessId();
	/**
	 * 适配类型
	 */
	public long getParamType();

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
	 * 渠道适配参数值
	 */
	public void setParamValue(String paramValue);
	/**
	 * 业务操作码
	 */
	public void setBusiAccessCmd(String busiAccessCmd);
	/**
	 * 业务编码表达式
	 */
	public void setAccessCodeExpr(String accessCodeExpr);
	/**
	 * 是否可为空
	 */
	public void setIsNull(String isNull);
	/**
	 * 渠道适配参数id
	 */
	public void setAccessParamId(long accessParamId);
	/**
	 * 操作码表达式
	 */
	public void setAccessCmdExpr(String accessCmdExpr);
	/**
	 * 适配参数编码
	 */
	public void setParamCode(String paramCode);
	/**
	 * 接口ID
	 */
	public void setInterfaceId(long interfaceId);
	/**
	 * 登录员工ID
	 */
	public void setLoginStaffId(String loginStaffId);
	/**
	 * 调用方式
	 */
	public void setInterfaceMode(String interfaceMode);
	/**
	 * 名称
	 */
	public void setInterfaceName(String interfaceName);
	/**
	 * 适配参数默认值
	 */
	public void setParamValueDef(String paramValueDef);
	/**
	 * 排序
	 */
	public void setSort(long sort);
	/**
	 * 编码
	 */
	public void setInterfaceCode(String interfaceCode);
	/**
	 * 扩展处理类
	 */
	public void setExtraProcClass(String extraProcClass);
	/**
	 * 适配参数名称
	 */
	public void setParamName(String paramName);
	/**
	 * 渠道适配信息ID
	 */
	public void setBusiAccessId(long busiAccessId);
	/**
	 * 适配类型
	 */
	public void setParamType(long paramType);
}
