package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 渠道错误码映射表
 */
public interface IBOBsBusiErrCodeMapValue extends DataStructInterface{

	/**
	 * 国际化错误码
	 */
	public final static String S_I18nErrcode = "I18N_ERRCODE";
	/**
	 * 状态
	 */
	public final static String S_State = "STATE";
	/**
	 * 渠道错误码映射ID
	 */
	public final static String S_ErrcodeMapId = "ERRCODE_MAP_ID";
	/**
	 * CSF接口代码
	 */
	public final static String S_CsfServiceCode = "CSF_SERVICE_CODE";
	/**
	 * 描述
	 */
	public final static String S_Remarks = "REMARKS";
	/**
	 * ESB错误码描述
	 */
	public final static String S_EsbErrcodeDesc = "ESB_ERRCODE_DESC";
	/**
	 * CSF错误码描述
	 */
	public final static String S_CsfErrcodeDesc = "CSF_ERRCODE_DESC";
	/**
	 * 状态时间
	 */
	public final static String S_StateDate = "STATE_DATE";
	/**
	 * ESB错误码
	 */
	public final static String S_EsbErrcode = "ESB_ERRCODE";
	/**
	 * 创建时间
	 */
	public final static String S_CreateDate = "CREATE_DATE";
	/**
	 * CSF错误码
	 */
	public final static String S_CsfErrcode = "CSF_ERRCODE";
	/**
	 * 国际化错误描述
	 */
	public final static String S_I18nErrcodeDesc = "I18N_ERRCODE_DESC";

	/**
	 * 国际化错误码
	 */
	public String getI18nErrcode();
	/**
	 * 状态
	 */
	public String getState();
	/**
	 * 渠道错误码映射ID
	 */
	public long getErrcodeMapId();
	/**
	 * CSF接口代码
	 */
	public String getCsfServiceCode();
	/**
	 * 描述
	 */
	public String getRemarks();
	/**
	 * ESB错误码描述
	 */
	public String getEsbErrcodeDesc();
	/**
	 * CSF错误码描述
	 */
	public String getCsfErrcodeDesc();
	/**
	 * 状态时间
	 */
	public Timestamp getStateDate();
	/**
	 * ESB错误码
	 */
	public String getEsbErrcode();
	/**
	 * 创建时间
	 */
	public Timestamp getCreateDate();
	/**
	 * CSF错误码
	 */
	public String getCsfErrcode();
	/**
	 * 国际化错误描述
	 */
	public String getI18nErrcodeDesc();

	/**
	 * 国际化错误码
	 */
	public void setI18nErrcode(String i18nErrcode);
	/**
	 * 状态
	 */
	public void setState(String state);
	/**
	 * 渠道错误码映射ID
	 */
	public void setErrcodeMapId(long errcodeMapId);
	/**
	 * CSF接口代码
	 */
	public void setCsfServiceCode(String csfServiceCode);
	/**
	 * 描述
	 */
	public void setRemarks(String remarks);
	/**
	 * ESB错误码描述
	 */
	public void setEsbErrcodeDesc(String esbErrcodeDesc);
	/**
	 * CSF错误码描述
	 */
	public void setCsfErrcodeDesc(String csfErrcodeDesc);
	/**
	 * 状态时间
	 */
	public void setStateDate(Timestamp stateDate);
	/**
	 * ESB错误码
	 */
	public void setEsbErrcode(String esbErrcode);
	/**
	 * 创建时间
	 */
	public void setCreateDate(Timestamp createDate);
	/**
	 * CSF错误码
	 */
	public void setCsfErrcode(String csfErrcode);
	/**
	 * 国际化错误描述
	 */
	public void setI18nErrcodeDesc(String i18nErrcodeDesc);
}
