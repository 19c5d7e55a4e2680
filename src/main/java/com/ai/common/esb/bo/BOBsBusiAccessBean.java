/*
 * Holds one busi-access record as a DataContainer whose object type is looked up once by name when
 * the class loads. Each column is reached through its S_ key. Init methods load a value with
 * initProperty, set methods change it with set, get methods read the current value with get and
 * convert it through DataType, and the InitialValue getters read getOldObj instead. Long values
 * are boxed on the way in and unboxed on the way out, while Timestamp and String values are stored
 * as given.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOBsBusiAccessValue;

import java.sql.Timestamp;

public class BOBsBusiAccessBean extends DataContainer implements DataContainerInterface, IBOBsBusiAccessValue {

	 /**
	  * Name of the object type fetched in the static block below; it is used nowhere else here.
	  */
	 private static String m_boName = "com.ai.common.esb.bo.BOBsBusiAccess";

	 /**
	  * Each S_ key is the property name that every accessor below passes to the container.
	  */
	 public final static String S_InterfaceId = "INTERFACE_ID";
	 public final static String S_State = "STATE";
	 public final static String S_BusiAccessName = "BUSI_ACCESS_NAME";
	 public final static String S_BusiId = "BUSI_ID";
	 public final static String S_BusiAccessCode = "BUSI_ACCESS_CODE";
	 public final static String S_BusiAccessCmd = "BUSI_ACCESS_CMD";
	 public final static String S_StateDate = "STATE_DATE";
	 public final static String S_Remarks = "REMARKS";
	 public final static String S_CreateDate = "CREATE_DATE";
	 public final static String S_BusiAccessId = "BUSI_ACCESS_ID";

	/**
	 * Null until the static block runs; every instance and getObjectTypeStatic share this one
	 * value.
	 */
	public static ObjectType S_TYPE = null;

	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// A lookup failure is rethrown unchecked, so the class fails to initialize and no bean
			// of this type can be built.
			throw new RuntimeException(e);
		}
	}

	public BOBsBusiAccessBean() throws AIException {
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException {
		// Always throws, so the type set by the constructor cannot be replaced later.
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * 初始化 [接口ID]
	 */
	public void initInterfaceId(long value) {
		// Boxes the long and stores it through initProperty rather than through set, which is the
		// path the setter takes.
		this.initProperty(S_InterfaceId, new Long(value));
	}

	/**
	 * 设置 [接口ID]
	 */
	@Override
	public void setInterfaceId(long value) {
		set(S_InterfaceId, new Long(value));
	}

	/**
	 * 设置 [接口ID]为空
	 * 
	 */
	public void setInterfaceIdNull() {
		set(S_InterfaceId, null);
	}

	/**
	 * 获取 [接口ID]
	 * 
	 */
	@Override
	public long getInterfaceId() {
		// Converts whatever is stored to a primitive long, so a null left by setInterfaceIdNull
		// cannot be told apart here; the caller gets whatever DataType.getAsLong returns for it.
		return DataType.getAsLong(this.get(S_InterfaceId));
	}

	/**
	 * 初始化值 [接口ID]
	 * 
	 */
	public long getInterfaceIdInitialValue() {
		// Reads getOldObj rather than get, so the result can differ from getInterfaceId after a
		// set.
		return DataType.getAsLong(this.getOldObj(S_InterfaceId));
	}

	/**
	 * 初始化 [状态]
	 */
	public void initState(String value) {
		this.initProperty(S_State, value);
	}

	/**
	 * 设置 [状态]
	 */
	@Override
	public void setState(String value) {
		set(S_State, value);
	}

	/**
	 * 设置 [状态]为空
	 * 
	 */
	public void setStateNull() {
		set(S_State, null);
	}

	/**
	 * 获取 [状态]
	 * 
	 */
	@Override
	public String getState() {
		// getAsString converts the stored object, which is passed in as null after setStateNull.
		return DataType.getAsString(this.get(S_State));
	}

	/**
	 * 初始化值 [状态]
	 * 
	 */
	public String getStateInitialValue() {
		return DataType.getAsString(this.getOldObj(S_State));
	}

	/**
	 * 初始化 [接口名称]
	 */
	public void initBusiAccessName(String value) {
		this.initProperty(S_BusiAccessName, value);
	}

	/**
	 * 设置 [接口名称]
	 */
	@Override
	public void setBusiAccessName(String value) {
		set(S_BusiAccessName, value);
	}

	/**
	 * 设置 [接口名称]为空
	 * 
	 */
	public void setBusiAccessNameNull() {
		set(S_BusiAccessName, null);
	}

	/**
	 * 获取 [接口名称]
	 * 
	 */
	@Override
	public String getBusiAccessName() {
		return DataType.getAsString(this.get(S_BusiAccessName));
	}

	/**
	 * 初始化值 [接口名称]
	 * 
	 */
	public String getBusiAccessNameInitialValue() {
		return DataType.getAsString(this.getOldObj(S_BusiAccessName));
	}

	/**
	 * 初始化 [业务ID]
	 */
	public void initBusiId(long value) {
		// Boxed to Long before initProperty, as with the other long columns.
		this.initProperty(S_BusiId, new Long(value));
	}

	/**
	 * 设置 [业务ID]
	 */
	@Override
	public void setBusiId(long value) {
		set(S_BusiId, new Long(value));
	}

	/**
	 * 设置 [业务ID]为空
	 * 
	 */
	public void setBusiIdNull() {
		set(S_BusiId, null);
	}

	/**
	 * 获取 [业务ID]
	 * 
	 */
	@Override
	public long getBusiId() {
		return DataType.getAsLong(this.get(S_BusiId));
	}

	/**
	 * 初始化值 [业务ID]
	 * 
	 */
	public long getBusiIdInitialValue() {
		// Initial value of BUSI_ID from getOldObj, converted the same way as the current one.
		return DataType.getAsLong(this.getOldObj(S_BusiId));
	}

	/**
	 * 初始化 [AccessCode]
	 */
	public void initBusiAccessCode(String value) {
		this.initProperty(S_BusiAccessCode, value);
	}

	/**
	 * 设置 [AccessCode]
	 */
	@Override
	public void setBusiAccessCode(String value) {
		set(S_BusiAccessCode, value);
	}

	/**
	 * 设置 [AccessCode]为空
	 * 
	 */
	public void setBusiAccessCodeNull() {
		set(S_BusiAccessCode, null);
	}

	/**
	 * 获取 [AccessCode]
	 * 
	 */
	@Override
	public String getBusiAccessCode() {
		return DataType.getAsString(this.get(S_BusiAccessCode));
	}

	/**
	 * 初始化值 [AccessCode]
	 * 
	 */
	public String getBusiAccessCodeInitialValue() {
		return DataType.getAsString(this.getOldObj(S_BusiAccessCode));
	}

	/**
	 * 初始化 [AccessCmd]
	 */
	public void initBusiAccessCmd(String value) {
		this.initProperty(S_BusiAccessCmd, value);
	}

	/**
	 * 设置 [AccessCmd]
	 */
	@Override
	public void setBusiAccessCmd(String value) {
		set(S_BusiAccessCmd, value);
	}

	/**
	 * 设置 [AccessCmd]为空
	 * 
	 */
	public void setBusiAccessCmdNull() {
		set(S_BusiAccessCmd, null);
	}

	/**
	 * 获取 [AccessCmd]
	 * 
	 */
	@Override
	public String getBusiAccessCmd() {
		return DataType.getAsString(this.get(S_BusiAccessCmd));
	}

	/**
	 * 初始化值 [AccessCmd]
	 * 
	 */
	public String getBusiAccessCmdInitialValue() {
		return DataType.getAsString(this.getOldObj(S_BusiAccessCmd));
	}

	/**
	 * 初始化 [状态时间]
	 */
	public void initStateDate(Timestamp value) {
		// The Timestamp is stored as given, with no boxing or conversion in this method.
		this.initProperty(S_StateDate, value);
	}

	/**
	 * 设置 [状态时间]
	 */
	@Override
	public void setStateDate(Timestamp value) {
		set(S_StateDate, value);
	}

	/**
	 * 设置 [状态时间]为空
	 * 
	 */
	public void setStateDateNull() {
		set(S_StateDate, null);
	}

	/**
	 * 获取 [状态时间]
	 * 
	 */
	@Override
	public Timestamp getStateDate() {
		// getAsDateTime converts the stored object back to a Timestamp.
		return DataType.getAsDateTime(this.get(S_StateDate));
	}

	/**
	 * 初始化值 [状态时间]
	 * 
	 */
	public Timestamp getStateDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj(S_StateDate));
	}

	/**
	 * 初始化 [备注]
	 */
	public void initRemarks(String value) {
		// String columns such as REMARKS go into initProperty unconverted.
		this.initProperty(S_Remarks, value);
	}

	/**
	 * 设置 [备注]
	 */
	@Override
	public void setRemarks(String value) {
		set(S_Remarks, value);
	}

	/**
	 * 设置 [备注]为空
	 * 
	 */
	public void setRemarksNull() {
		set(S_Remarks, null);
	}

	/**
	 * 获取 [备注]
	 * 
	 */
	@Override
	public String getRemarks() {
		return DataType.getAsString(this.get(S_Remarks));
	}

	/**
	 * 初始化值 [备注]
	 * 
	 */
	public String getRemarksInitialValue() {
		return DataType.getAsString(this.getOldObj(S_Remarks));
	}

	/**
	 * 初始化 [创建时间]
	 */
	public void initCreateDate(Timestamp value) {
		this.initProperty(S_CreateDate, value);
	}

	/**
	 * 设置 [创建时间]
	 */
	@Override
	public void setCreateDate(Timestamp value) {
		set(S_CreateDate, value);
	}

	/**
	 * 设置 [创建时间]为空
	 * 
	 */
	public void setCreateDateNull() {
		set(S_CreateDate, null);
	}

	/**
	 * 获取 [创建时间]
	 * 
	 */
	@Override
	public Timestamp getCreateDate() {
		// Converted through getAsDateTime, like STATE_DATE.
		return DataType.getAsDateTime(this.get(S_CreateDate));
	}

	/**
	 * 初始化值 [创建时间]
	 * 
	 */
	public Timestamp getCreateDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj(S_CreateDate));
	}

	/**
	 * 初始化 [业务访问ID]
	 */
	public void initBusiAccessId(long value) {
		// Same boxing as initInterfaceId, applied to the BUSI_ACCESS_ID column.
		this.initProperty(S_BusiAccessId, new Long(value));
	}

	/**
	 * 设置 [业务访问ID]
	 */
	@Override
	public void setBusiAccessId(long value) {
		set(S_BusiAccessId, new Long(value));
	}

	/**
	 * 设置 [业务访问ID]为空
	 * 
	 */
	public void setBusiAccessIdNull() {
		set(S_BusiAccessId, null);
	}

	/**
	 * 获取 [业务访问ID]
	 * 
	 */
	@Override
	public long getBusiAccessId() {
		// As with getInterfaceId, a null value becomes whatever DataType.getAsLong returns for it.
		return DataType.getAsLong(this.get(S_BusiAccessId));
	}

	/**
	 * 初始化值 [业务访问ID]
	 * 
	 */
	public long getBusiAccessIdInitialValue() {
		// Reads the value held by getOldObj for BUSI_ACCESS_ID.
		return DataType.getAsLong(this.getOldObj(S_BusiAccessId));
	}

}
