/*
 * Serializable carrier for one service call. It holds the call's own and parent call and service
 * codes, the region, the business and done codes, the parameter type with up to three parameter
 * text slots, the exception name and message, a success flag, the operator and organization ids,
 * and two times kept as long values. It has only plain getters and setters plus toString, with no
 * checks, so String fields start as null and numeric fields as zero until set.
 */
package com.ai.common.csf.consistency.msg;

import java.io.Serializable;

public class CsfCallInfo implements Serializable{

	/**
	 * Keeping this value fixed lets streams written by earlier builds of the class still
	 * deserialize; changing it makes them unreadable.
	 */
	private static final long serialVersionUID = -5242205640678835846L;

	private long busiCallId;//业务调用ID
	
	private String parentBusiCallCode;//父业务调用
	
	private String parentCsfServiceCode;//父服务调用
	
	private String busiCallCode;
	
	/**
	 * Held as a long here, and zero until set.
	 */
	private long busiCode;
	
	private String csfServiceCode;
	
	private String regionId;
	
	private String inParamsType;
	
	/**
	 * The three slots match the inParams1 to inParams3 columns that the service layer fills on
	 * BOCsfServiceCallBean from one split parameter string.
	 */
	private String inParams1;
	
	private String inParams2;
	
	private String inParams3;
	
	private String exceptionName;
	
	private String exceptionMsg;
	
	private long doneCode;
	
	/**
	 * Success flag of the call; the service layer stores a flag like this as state S for true and
	 * E for false.
	 */
	private boolean result;
	
	private long opid;//操作OPID
	
	private long orgid;//操作组织ID
	
	/**
	 * Kept as a long rather than the Timestamp the BO beans use; this class fixes no unit for it.
	 */
	private long callDate;//访问时间/业务时间
	
	private long createDate;//操作时间/创建时间

	public long getBusiCallId() {
		return busiCallId;
	}

	public void setBusiCallId(long busiCallId) {
		this.busiCallId = busiCallId;
	}

	public String getParentBusiCallCode() {
		return parentBusiCallCode;
	}

	public void setParentBusiCallCode(String parentBusiCallCode) {
		this.parentBusiCallCode = parentBusiCallCode;
	}

	public String getParentCsfServiceCode() {
		return parentCsfServiceCode;
	}

	public void setParentCsfServiceCode(String parentCsfServiceCode) {
		this.parentCsfServiceCode = parentCsfServiceCode;
	}

	public String getBusiCallCode() {
		return busiCallCode;
	}

	public void setBusiCallCode(String busiCallCode) {
		this.busiCallCode = busiCallCode;
	}

	public long getBusiCode() {
		return busiCode;
	}

	public void setBusiCode(long busiCode) {
		this.busiCode = busiCode;
	}

	public String getCsfServiceCode() {
		return csfServiceCode;
	}

	public void setCsfServiceCode(String csfServiceCode) {
		this.csfServiceCode = csfServiceCode;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public long getCallDate() {
		return callDate;
	}

	public void setCallDate(long callDate) {
		this.callDate = callDate;
	}

	public String getInParamsType() {
		return inParamsType;
	}

	public void setInParamsType(String inParamsType) {
		this.inParamsType = inParamsType;
	}

	public String getInParams1() {
		return inParams1;
	}

	public void setInParams1(String inParams1) {
		this.inParams1 = inParams1;
	}

	public String getInParams2() {
		return inParams2;
	}

	public void setInParams2(String inParams2) {
		this.inParams2 = inParams2;
	}

	public String getInParams3() {
		return inParams3;
	}

	public void setInParams3(String inParams3) {
		this.inParams3 = inParams3;
	}

	public String getExceptionName() {
		return exceptionName;
	}

	public void setExceptionName(String exceptionName) {
		this.exceptionName = exceptionName;
	}

	public String getExceptionMsg() {
		return exceptionMsg;
	}

	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
	}

	public long getDoneCode() {
		return doneCode;
	}

	public void setDoneCode(long doneCode) {
		this.doneCode = doneCode;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public long getOpid() {
		return opid;
	}

	public void setOpid(long opid) {
		this.opid = opid;
	}

	public long getOrgid() {
		return orgid;
	}

	public void setOrgid(long orgid) {
		this.orgid = orgid;
	}

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	/**
	 * Prints every field, including the full parameter text and exception message, so the output
	 * can be long.
	 */
	@Override
	public String toString() {
		return "CsfCallInfo [busiCallId=" + busiCallId
				+ ", parentBusiCallCode=" + parentBusiCallCode
				+ ", parentCsfServiceCode=" + parentCsfServiceCode
				+ ", busiCallCode=" + busiCallCode + ", busiCode=" + busiCode
				+ ", csfServiceCode=" + csfServiceCode + ", regionId="
				+ regionId + ", callDate=" + callDate + ", inParamsType="
				+ inParamsType + ", inParams1=" + inParams1 + ", inParams2="
				+ inParams2 + ", inParams3=" + inParams3 + ", exceptionName="
				+ exceptionName + ", exceptionMsg=" + exceptionMsg
				+ ", doneCode=" + doneCode + ", result=" + result + ", opid="
				+ opid + ", orgid=" + orgid + ", createDate=" + createDate
				+ "]";
	}
	
	
}
