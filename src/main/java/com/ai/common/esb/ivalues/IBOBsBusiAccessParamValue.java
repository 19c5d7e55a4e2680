package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * 渠道适配参数表
 */
public interface IBOBsBusiAccessParamValue extends DataStructInterface{
    /**
     * 状态
     */
    public final static String S_State = "STATE";
    /**
     * 渠道适配参数值
     */
    public final static String S_ParamValue = "PARAM_VALUE";
    /**
     * 描述
     */
    public final static String S_Remarks = "REMARKS";
    /**
     * 状态时间
     */
    public final static String S_StateDate = "STATE_DATE";
    /**
     * 是否可为空
     */
    public final static String S_IsNull = "IS_NULL";
    /**
     * 创建时间
     */
    public final static String S_CreateDate = "CREATE_DATE";
    /**
     * 渠道适配参数id
     */
    public final static String S_AccessParamId = "ACCESS_PARAM_ID";
    /**
     * 适配参数编码
     */
    public final static String S_ParamCode = "PARAM_CODE";
    /**
     * 适配参数默认值
     */
    public final static String S_ParamValueDef = "PARAM_VALUE_DEF";
    /**
     * 排序
     */
    public final static String S_Sort = "SORT";
    /**
     * 渠道适配信息id
     */
    public final static String S_BusiAccessId = "BUSI_ACCESS_ID";
    /**
     * 适配参数名称
     */
    public final static String S_ParamName = "PARAM_NAME";
    /**
     * 适配类型
     */
    public final static String S_ParamType = "PARAM_TYPE";

    /**
     * 获得状态
     */
    public String getState();
    /**
     * 获得渠道适配参数值
     */
    public String getParamValue();
    /**
     * 获得描述
     */
    public String getRemarks();
    /**
     * 获得状态时间
     */
    public Timestamp getStateDate();
    /**
     * 获得是否可为空
     */
    public String getIsNull();
    /**
     * 获得创建时间
     */
    public Timestamp getCreateDate();
    /**
     * 获得渠道适配参数id
     */
    public long getAccessParamId();
    /**
     * 获得适配参数编码
     */
    public String getParamCode();
    /**
     * 获得适配参数默认值
     */
    public String getParamValueDef();
    /**
     * 获得排序
     */
    public int getSort();
    /**
     * 获得渠道适配信息id
     */
    public long getBusiAccessId();
    /**
     * 获得适配参数名称
     */
    public String getParamName();
    /**
     * 获得类型
     */
    public int getParamType();

    /**
     * 设置状态
     */
    public void setState(String state);
    /**
     * 设置渠道适配参数值
     */
    public void setParamValue(String paramValue);
    /**
     * 设置描述
     */
    public void setRemarks(String remarks);
    /**
     * 设置状态时间
     */
    public void setStateDate(Timestamp stateDate);
    /**
     * 设置是否可为空
     */
    public void setIsNull(String isNull);
    /**
     * 设置创建时间
     */
    public void setCreateDate(Timestamp createDate);
    /**
     * 设置渠道适配参数id
     */
    public void setAccessParamId(long accessParamId);
    /**
     * 设置适配参数编码
     */
    public void setParamCode(String paramCode);
    /**
     * 设置适配参数默认值
     */
    public void setParamValueDef(String paramValueDef);
    /**
     * 设置排序
     */
    public void setSort(int sort);
    /**
     * 设置渠道适配信息id
     */
    public void setBusiAccessId(long busiAccessId);
    /**
     * 设置适配参数名称
     */
    public void setParamName(String paramName);
    /**
     * 设置类型
     */
    public void setParamType(int paramType);
}
