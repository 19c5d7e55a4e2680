/*
 * Holds one parameter row of a busi-access as a DataContainer whose object type is fetched once by
 * name when the class loads; its BUSI_ACCESS_ID key is the same string the busi-access bean uses.
 * Each column is reached through its S_ key. Init methods store through initProperty, setters
 * through set, getters read get and convert with DataType, and the InitialValue getters read
 * getOldObj. SORT and PARAM_TYPE are int columns boxed as Integer, the id columns are long values
 * boxed as Long, and IS_NULL is kept as a String rather than a boolean.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;

import java.sql.Timestamp;

public class BOBsBusiAccessParamBean extends DataContainer implements DataContainerInterface, IBOBsBusiAccessParamValue {

	 /**
	  * Looked up only in the static block, to obtain S_TYPE.
	  */
	 private static String m_boName = "com.ai.common.esb.bo.BOBsBusiAccessParam";

	 public final static String S_State = "STATE";
	 public final static String S_ParamValue = "PARAM_VALUE";
	 public final static String S_Remarks = "REMARKS";
	 public final static String S_StateDate = "STATE_DATE";
	 /**
	  * IS_NULL is declared as a String column; its accessors take and return String.
	  */
	 public final static String S_IsNull = "IS_NULL";
	 public final static String S_CreateDate = "CREATE_DATE";
	 public final static String S_AccessParamId = "ACCESS_PARAM_ID";
	 public final static String S_ParamCode = "PARAM_CODE";
	 public final static String S_ParamValueDef = "PARAM_VALUE_DEF";
	 public final static String S_Sort = "SORT";
	 /**
	  * Same key string as BOBsBusiAccessBean.S_BusiAccessId.
	  */
	 public final static String S_BusiAccessId = "BUSI_ACCESS_ID";
	 public final static String S_ParamName = "PARAM_NAME";
	 public final static String S_ParamType = "PARAM_TYPE";

	/**
	 * Null until the static block sets it; shared by every instance.
	 */
	public static ObjectType S_TYPE = null;

	static {
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		} catch (Exception e) {
			// A failed lookup is rethrown unchecked, which fails class initialization so that no
			// instance can be created.
			throw new RuntimeException(e);
		}
	}

	public BOBsBusiAccessParamBean() throws AIException {
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	public void setObjectType(ObjectType value) throws AIException {
		// Always throws, which keeps the type given in the constructor.
		throw new AIException("Cannot reset ObjectType");
	}

	/**
	 * 初始化 [状态]
	 */
	public void initState(String value) {
		// Stored through initProperty rather than set; getStateInitialValue reads it back through
		// getOldObj.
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
		// getAsString converts the object held under STATE, which may be null after setStateNull.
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
	 * 初始化 [参数值]
	 */
	public void initParamValue(String value) {
		this.initProperty(S_ParamValue, value);
	}

	/**
	 * 设置 [参数值]
	 */
	@Override
	public void setParamValue(String value) {
		set(S_ParamValue, value);
	}

	/**
	 * 设置 [参数值]为空
	 * 
	 */
	public void setParamValueNull() {
		set(S_ParamValue, null);
	}

	/**
	 * 获取 [参数值]
	 * 
	 */
	@Override
	public String getParamValue() {
		// Returns the current PARAM_VALUE as a String; PARAM_VALUE_DEF is a separate column with
		// its own accessors.
		return DataType.getAsString(this.get(S_ParamValue));
	}

	/**
	 * 初始化值 [参数值]
	 * 
	 */
	public String getParamValueInitialValue() {
		return DataType.getAsString(this.getOldObj(S_ParamValue));
	}

	/**
	 * 初始化 [备注]
	 */
	public void initRemarks(String value) {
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
	 * 初始化 [状态时间]
	 */
	public void initStateDate(Timestamp value) {
		// The Timestamp is stored as given, with no boxing.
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
	 * 初始化 [是否可以为空]
	 */
	public void initIsNull(String value) {
		// The value is stored as the String given, with no conversion to a flag.
		this.initProperty(S_IsNull, value);
	}

	/**
	 * 设置 [是否可以为空]
	 */
	@Override
	public void setIsNull(String value) {
		set(S_IsNull, value);
	}

	/**
	 * 设置 [是否可以为空]为空
	 * 
	 */
	public void setIsNullNull() {
		set(S_IsNull, null);
	}

	/**
	 * 获取 [是否可以为空]
	 * 
	 */
	@Override
	public String getIsNull() {
		return DataType.getAsString(this.get(S_IsNull));
	}

	/**
	 * 初始化值 [是否可以为空]
	 * 
	 */
	public String getIsNullInitialValue() {
		return DataType.getAsString(this.getOldObj(S_IsNull));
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
	 * 初始化 [参数ID]
	 */
	public void initAccessParamId(long value) {
		// Boxes the long as a Long before initProperty.
		this.initProperty(S_AccessParamId, new Long(value));
	}

	/**
	 * 设置 [参数ID]
	 */
	@Override
	public void setAccessParamId(long value) {
		set(S_AccessParamId, new Long(value));
	}

	/**
	 * 设置 [参数ID]为空
	 * 
	 */
	public void setAccessParamIdNull() {
		set(S_AccessParamId, null);
	}

	/**
	 * 获取 [参数ID]
	 * 
	 */
	@Override
	public long getAccessParamId() {
		// Unboxes through getAsLong, so a null set by setAccessParamIdNull cannot show up in the
		// primitive result.
		return DataType.getAsLong(this.get(S_AccessParamId));
	}

	/**
	 * 初始化值 [参数ID]
	 * 
	 */
	public long getAccessParamIdInitialValue() {
		return DataType.getAsLong(this.getOldObj(S_AccessParamId));
	}

	/**
	 * 初始化 [参数编码]
	 */
	public void initParamCode(String value) {
		this.initProperty(S_ParamCode, value);
	}

	/**
	 * 设置 [参数编码]
	 */
	@Override
	public void setParamCode(String value) {
		set(S_ParamCode, value);
	}

	/**
	 * 设置 [参数编码]为空
	 * 
	 */
	public void setParamCodeNull() {
		set(S_ParamCode, null);
	}

	/**
	 * 获取 [参数编码]
	 * 
	 */
	@Override
	public String getParamCode() {
		return DataType.getAsString(this.get(S_ParamCode));
	}

	/**
	 * 初始化值 [参数编码]
	 * 
	 */
	public String getParamCodeInitialValue() {
		return DataType.getAsString(this.getOldObj(S_ParamCode));
	}

	/**
	 * 初始化 [参数默认值]
	 */
	public void initParamValueDef(String value) {
		this.initProperty(S_ParamValueDef, value);
	}

	/**
	 * 设置 [参数默认值]
	 */
	@Override
	public void setParamValueDef(String value) {
		set(S_ParamValueDef, value);
	}

	/**
	 * 设置 [参数默认值]为空
	 * 
	 */
	public void setParamValueDefNull() {
		set(S_ParamValueDef, null);
	}

	/**
	 * 获取 [参数默认值]
	 * 
	 */
	@Override
	public String getParamValueDef() {
		// Reads PARAM_VALUE_DEF independently of PARAM_VALUE; nothing here falls back from one to
		// the other.
		return DataType.getAsString(this.get(S_ParamValueDef));
	}

	/**
	 * 初始化值 [参数默认值]
	 * 
	 */
	public String getParamValueDefInitialValue() {
		return DataType.getAsString(this.getOldObj(S_ParamValueDef));
	}

	/**
	 * 初始化 [排序]
	 */
	public void initSort(int value) {
		// SORT is boxed as an Integer, not a Long, to match the int accessors.
		this.initProperty(S_Sort, new Integer(value));
	}

	/**
	 * 设置 [排序]
	 */
	@Override
	public void setSort(int value) {
		set(S_Sort, new Integer(value));
	}

	/**
	 * 设置 [排序]为空
	 * 
	 */
	public void setSortNull() {
		set(S_Sort, null);
	}

	/**
	 * 获取 [排序]
	 * 
	 */
	@Override
	public int getSort() {
		// getAsInt turns the stored object into a primitive int, so a null SORT cannot be told
		// apart from whatever value getAsInt returns for it.
		return DataType.getAsInt(this.get(S_Sort));
	}

	/**
	 * 初始化值 [排序]
	 * 
	 */
	public int getSortInitialValue() {
		// Reads the value held by getOldObj, which can differ from getSort after a set.
		return DataType.getAsInt(this.getOldObj(S_Sort));
	}

	/**
	 * 初始化 [业务访问ID]
	 */
	public void initBusiAccessId(long value) {
		// Boxed as a Long, like ACCESS_PARAM_ID.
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
		return DataType.getAsLong(this.get(S_BusiAccessId));
	}

	/**
	 * 初始化值 [业务访问ID]
	 * 
	 */
	public long getBusiAccessIdInitialValue() {
		// Initial BUSI_ACCESS_ID, read through getOldObj and getAsLong.
		return DataType.getAsLong(this.getOldObj(S_BusiAccessId));
	}

	/**
	 * 初始化 [参数名称]
	 */
	public void initParamName(String value) {
		this.initProperty(S_ParamName, value);
	}

	/**
	 * 设置 [参数名称]
	 */
	@Override
	public void setParamName(String value) {
		set(S_ParamName, value);
	}

	/**
	 * 设置 [参数名称]为空
	 * 
	 */
	public void setParamNameNull() {
		set(S_ParamName, null);
	}

	/**
	 * 获取 [参数名称]
	 * 
	 */
	@Override
	public String getParamName() {
		return DataType.getAsString(this.get(S_ParamName));
	}

	/**
	 * 初始化值 [参数名称]
	 * 
	 */
	public String getParamNameInitialValue() {
		return DataType.getAsString(this.getOldObj(S_ParamName));
	}

	/**
	 * 初始化 [参数类型]
	 */
	public void initParamType(int value) {
		// PARAM_TYPE is boxed as an Integer, like SORT.
		this.initProperty(S_ParamType, new Integer(value));
	}

	/**
	 * 设置 [参数类型]
	 */
	@Override
	public void setParamType(int value) {
		set(S_ParamType, new Integer(value));
	}

	/**
	 * 设置 [参数类型]为空
	 * 
	 */
	public void setParamTypeNull() {
		set(S_ParamType, null);
	}

	/**
	 * 获取 [参数类型]
	 * 
	 */
	@Override
	public int getParamType() {
		// Same int conversion as getSort, through DataType.getAsInt.
		return DataType.getAsInt(this.get(S_ParamType));
	}

	/**
	 * 初始化值 [参数类型]
	 * 
	 */
	public int getParamTypeInitialValue() {
		// Initial PARAM_TYPE, read through getOldObj and converted with getAsInt.
		return DataType.getAsInt(this.getOldObj(S_ParamType));
	}

}
