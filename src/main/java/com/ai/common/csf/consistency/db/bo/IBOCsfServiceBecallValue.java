/*
 * Declares the typed accessors for a record that shares several column keys with
 * IBOCsfServiceCallValue, such as BUSI_CALL_ID and CSF_SERVICE_CODE. In place of that interface's
 * state, input-parameter and exception columns, it has RETURN, RETURN_TYPE and SO_NBR.
 */
package com.ai.common.csf.consistency.db.bo;

import com.ai.appframe2.common.DataStructInterface;

/**
 * Only plain getters and setters are declared here; there are no init, null-clearing or
 * initial-value methods.
 */
public interface IBOCsfServiceBecallValue extends DataStructInterface
{
	public static final String S_BusiCallCode = "BUSI_CALL_CODE";
    public static final String S_OpId = "OP_ID";
    public static final String S_CreatDate = "CREAT_DATE";
    public static final String S_BusiCode = "BUSI_CODE";
    public static final String S_CallDate = "CALL_DATE";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_Return = "RETURN";
    public static final String S_RegionId = "REGION_ID";
    public static final String S_CsfServiceCode = "CSF_SERVICE_CODE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_BusiCallId = "BUSI_CALL_ID";
    public static final String S_SoNbr = "SO_NBR";
    public static final String S_ReturnType = "RETURN_TYPE";


    /**
     * Getters for the long columns return primitives, so this contract has no way to report an
     * absent value.
     */
    long getOpId();
    String getBusiCallCode();
    java.sql.Timestamp getCreatDate();
    long getBusiCode();
    java.sql.Timestamp getCallDate();
    long getOrgId();
    String getReturn();
    String getRegionId();
    String getCsfServiceCode();
    long getDoneCode();
    long getBusiCallId();
    String getSoNbr();
    String getReturnType();

	void setBusiCallCode(String value);
	void setOpId(long value);
	void setCreatDate(java.sql.Timestamp value);
	void setBusiCode(long value);
	void setCallDate(java.sql.Timestamp value);
	void setOrgId(long value);
	void setReturn(String value);
	void setRegionId(String value);
	void setCsfServiceCode(String value);
	void setDoneCode(long value);
	void setBusiCallId(long value);
	void setSoNbr(String value);
	void setReturnType(String value);
}
