/*
 * Declares the typed contract for the service-call record that BOCsfServiceCallBean implements: a
 * column-name key plus a getter and a setter for each of its twenty columns. Code that holds a
 * record through this type sees only current values, because the bean's init, null-clearing and
 * initial-value methods are not part of this interface.
 */
package com.ai.common.csf.consistency.db.bo;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOCsfServiceCallValue extends DataStructInterface
{
    /**
     * The bean redeclares these same strings. A column renamed in one place must be renamed in
     * both, or lookups through the two constants stop reaching the same property.
     */
    public static final String S_OpId="OP_ID";
    public static final String S_BusiCallCode="BUSI_CALL_CODE";
    public static final String S_State="STATE";
    public static final String S_CreatDate="CREAT_DATE";
    public static final String S_InParams1="IN_PARAMS1";
    public static final String S_BusiCode="BUSI_CODE";
    public static final String S_InParams2="IN_PARAMS2";
    public static final String S_InParams3="IN_PARAMS3";
    public static final String S_OpState="OP_STATE";
    public static final String S_CallDate="CALL_DATE";
    public static final String S_PCsfServiceCode="P_CSF_SERVICE_CODE";
    public static final String S_OrgId="ORG_ID";
    public static final String S_RegionId="REGION_ID";
    public static final String S_CsfServiceCode="CSF_SERVICE_CODE";
    public static final String S_ExceptionName="EXCEPTION_NAME";
    public static final String S_PBusiCallCode="P_BUSI_CALL_CODE";
    public static final String S_ExceptionMsg="EXCEPTION_MSG";
    public static final String S_InParamsType="IN_PARAMS_TYPE";
    public static final String S_DoneCode="DONE_CODE";
    public static final String S_BusiCallId="BUSI_CALL_ID";


    /**
     * Five columns are typed long and two are Timestamp; the rest are String. REGION_ID is String,
     * while ORG_ID is long.
     */
    long getOpId();
    String getBusiCallCode();
    String getState();
    java.sql.Timestamp getCreatDate();
    String getInParams1();
    long getBusiCode();
    String getInParams2();
    String getInParams3();
    String getOpState();
    java.sql.Timestamp getCallDate();
    String getPCsfServiceCode();
    long getOrgId();
    String getRegionId();
    String getCsfServiceCode();
    String getExceptionName();
    String getPBusiCallCode();
    String getExceptionMsg();
    String getInParamsType();
    long getDoneCode();
    long getBusiCallId();

    /**
     * The long setters take primitives, so clearing one of those columns needs the implementing
     * class's Null variant.
     */
    void setOpId(long value);
    void setBusiCallCode(String value);
    void setState(String value);
    void setCreatDate(java.sql.Timestamp value);
    void setInParams1(String value);
    void setBusiCode(long value);
    void setInParams2(String value);
    void setInParams3(String value);
    void setOpState(String value);
    void setCallDate(java.sql.Timestamp value);
    void setPCsfServiceCode(String value);
    void setOrgId(long value);
    void setRegionId(String value);
    void setCsfServiceCode(String value);
    void setExceptionName(String value);
    void setPBusiCallCode(String value);
    void setExceptionMsg(String value);
    void setInParamsType(String value);
    void setDoneCode(long value);
    void setBusiCallId(long value);
}
