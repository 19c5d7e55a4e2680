/*
 * Typed holder for the QBOBsInterface business object. The static initializer looks up its
 * ObjectType by name once, and the constructor hands that shared type to DataContainer. Each
 * property is reached through a string key constant and has five accessors that all go through the
 * inherited container: init* calls initProperty, set* and set*Null call set, plain getters read
 * get, and *InitialValue getters read getOldObj. Getters convert the stored object with
 * DataType.getAsString or DataType.getAsLong, so a getter's return type comes from which converter
 * its property uses.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IQBOBsInterfaceValue;

/**
 * Implements IQBOBsInterfaceValue only through the key constants and accessors below; values live
 * in the inherited container, and this class declares no instance fields of its own.
 */
public class QBOBsInterfaceBean extends DataContainer implements DataContainerInterface , IQBOBsInterfaceValue
{

	
	/**
	 * Depends on S_TYPE already being set by the static block; if the lookup there threw, the
	 * class fails to initialize and no instance can be built.
	 */
	public QBOBsInterfaceBean() throws AIException
	{
		super(S_TYPE);
	}
	
	
	/**
	 * Name passed to the object type factory; the factory must know a business object by exactly
	 * this name, or static initialization throws.
	 */
	private static String m_boName = "com.ai.common.esb.bo.QBOBsInterface";
	/**
	 * Property keys used by the accessors below. Each key is shared by its init, set, set-null,
	 * get and initial-value methods, so changing one string changes which stored value all five of
	 * them touch.
	 */
	public static final String S_State = "STATE";
	public static final String S_BusiAccessName = "BUSI_ACCESS_NAME";
	public static final String S_BusiId = "BUSI_ID";
	public static final String S_BusiAccessCode = "BUSI_ACCESS_CODE";
	public static final String S_ParamValue = "PARAM_VALUE";
	public static final String S_BusiAccessCmd = "BUSI_ACCESS_CMD";
	public static final String S_AccessCodeExpr = "ACCESS_CODE_EXPR";
	public static final String S_IsNull = "IS_NULL";
	public static final String S_AccessParamId = "ACCESS_PARAM_ID";
	public static final String S_AccessCmdExpr = "ACCESS_CMD_EXPR";
	public static final String S_ParamCode = "PARAM_CODE";
	public static final String S_InterfaceId = "INTERFACE_ID";
	public static final String S_LoginStaffId = "LOGIN_STAFF_ID";
	public static final String S_InterfaceMode = "INTERFACE_MODE";
	public static final String S_InterfaceName = "INTERFACE_NAME";
	public static final String S_ParamValueDef = "PARAM_VALUE_DEF";
	public static final String S_Sort = "SORT";
	public static final String S_InterfaceCode = "INTERFACE_CODE";
	public static final String S_ExtraProcClass = "EXTRA_PROC_CLASS";
	public static final String S_ParamName = "PARAM_NAME";
	public static final String S_BusiAccessId = "BUSI_ACCESS_ID";
	public static final String S_ParamType = "PARAM_TYPE";


	/**
	 * One type object shared by every instance, assigned in the static block and passed to the
	 * superclass constructor.
	 */
	public static ObjectType S_TYPE = null;
	
	/**
	 * Runs once when the class loads; any exception from the factory is wrapped in a
	 * RuntimeException so that class loading fails rather than going on with S_TYPE left null.
	 */
	static
	{
		try
		{
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gives the type without needing an instance; the body only reads the static field, though
	 * AIException is declared.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	/**
	 * The type is fixed at construction from S_TYPE, so this override rejects every attempt to
	 * change it by throwing unconditionally.
	 */
	public void setObjectType(ObjectType value) throws AIException
	{
		throw new AIException("Cannot reset ObjectType");
	}

	
	/**
	 * Writes through initProperty, whereas setState writes through set; getStateInitialValue reads
	 * getOldObj rather than get, so the two getters read different container lookups.
	 */
	public void initState(String value)
	{
		initProperty(S_State,value);
	}
	
	public void setState(String value)
	{
		set(S_State,value);
	}
	
	/**
	 * Stores a null object under the key rather than an empty string; the getter then returns
	 * whatever DataType.getAsString yields for null.
	 */
	public void setStateNull()
	{
		set(S_State,null);
	}


	/**
	 * The stored object is passed through DataType.getAsString rather than cast, so the getter
	 * does not assume the container holds a String under this key.
	 */
	public String getState()
	{
		return DataType.getAsString(get(S_State));
	}
	
	/**
	 * Same conversion as getState, applied to getOldObj instead of get.
	 */
	public String getStateInitialValue()
	{
		return DataType.getAsString(getOldObj(S_State));
	}

	public void initBusiAccessName(String value)
	{
		initProperty(S_BusiAccessName,value);
	}
	
	public void setBusiAccessName(String value)
	{
		set(S_BusiAccessName,value);
	}
	
	public void setBusiAccessNameNull()
	{
		set(S_BusiAccessName,null);
	}


	public String getBusiAccessName()
	{
		return DataType.getAsString(get(S_BusiAccessName));
	}
	
	public String getBusiAccessNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BusiAccessName));
	}

	/**
	 * The long parameter is boxed with new Long before storing, since the container holds objects;
	 * setBusiIdNull is the only way to store null here, because a primitive long argument cannot
	 * be null.
	 */
	public void initBusiId(long value)
	{
		initProperty(S_BusiId,new Long(value));
	}
	
	public void setBusiId(long value)
	{
		set(S_BusiId,new Long(value));
	}
	
	public void setBusiIdNull()
	{
		set(S_BusiId,null);
	}


	/**
	 * DataType.getAsLong turns the stored object back into a primitive long; the return type has
	 * no null, so after setBusiIdNull this returns whatever getAsLong yields for null.
	 */
	public long getBusiId()
	{
		return DataType.getAsLong(get(S_BusiId));
	}
	
	public long getBusiIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_BusiId));
	}

	public void initBusiAccessCode(String value)
	{
		initProperty(S_BusiAccessCode,value);
	}
	
	public void setBusiAccessCode(String value)
	{
		set(S_BusiAccessCode,value);
	}
	
	public void setBusiAccessCodeNull()
	{
		set(S_BusiAccessCode,null);
	}


	public String getBusiAccessCode()
	{
		return DataType.getAsString(get(S_BusiAccessCode));
	}
	
	public String getBusiAccessCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BusiAccessCode));
	}

	public void initParamValue(String value)
	{
		initProperty(S_ParamValue,value);
	}
	
	public void setParamValue(String value)
	{
		set(S_ParamValue,value);
	}
	
	public void setParamValueNull()
	{
		set(S_ParamValue,null);
	}


	public String getParamValue()
	{
		return DataType.getAsString(get(S_ParamValue));
	}
	
	public String getParamValueInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ParamValue));
	}

	public void initBusiAccessCmd(String value)
	{
		initProperty(S_BusiAccessCmd,value);
	}
	
	public void setBusiAccessCmd(String value)
	{
		set(S_BusiAccessCmd,value);
	}
	
	public void setBusiAccessCmdNull()
	{
		set(S_BusiAccessCmd,null);
	}


	public String getBusiAccessCmd()
	{
		return DataType.getAsString(get(S_BusiAccessCmd));
	}
	
	public String getBusiAccessCmdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BusiAccessCmd));
	}

	public void initAccessCodeExpr(String value)
	{
		initProperty(S_AccessCodeExpr,value);
	}
	
	public void setAccessCodeExpr(String value)
	{
		set(S_AccessCodeExpr,value);
	}
	
	public void setAccessCodeExprNull()
	{
		set(S_AccessCodeExpr,null);
	}


	public String getAccessCodeExpr()
	{
		return DataType.getAsString(get(S_AccessCodeExpr));
	}
	
	public String getAccessCodeExprInitialValue()
	{
		return DataType.getAsString(getOldObj(S_AccessCodeExpr));
	}

	/**
	 * IS_NULL is an ordinary string property like the others; its accessors neither test nor
	 * interpret the string they store.
	 */
	public void initIsNull(String value)
	{
		initProperty(S_IsNull,value);
	}
	
	public void setIsNull(String value)
	{
		set(S_IsNull,value);
	}
	
	/**
	 * Stores null under the IS_NULL key, in the same pattern as every other set*Null method.
	 */
	public void setIsNullNull()
	{
		set(S_IsNull,null);
	}


	public String getIsNull()
	{
		return DataType.getAsString(get(S_IsNull));
	}
	
	public String getIsNullInitialValue()
	{
		return DataType.getAsString(getOldObj(S_IsNull));
	}

	/**
	 * Same boxing pattern as BusiId. The six long-typed properties, BUSI_ID, ACCESS_PARAM_ID,
	 * INTERFACE_ID, SORT, BUSI_ACCESS_ID and PARAM_TYPE, all take and return primitive long.
	 */
	public void initAccessParamId(long value)
	{
		initProperty(S_AccessParamId,new Long(value));
	}
	
	public void setAccessParamId(long value)
	{
		set(S_AccessParamId,new Long(value));
	}
	
	public void setAccessParamIdNull()
	{
		set(S_AccessParamId,null);
	}


	public long getAccessParamId()
	{
		return DataType.getAsLong(get(S_AccessParamId));
	}
	
	public long getAccessParamIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_AccessParamId));
	}

	public void initAccessCmdExpr(String value)
	{
		initProperty(S_AccessCmdExpr,value);
	}
	
	public void setAccessCmdExpr(String value)
	{
		set(S_AccessCmdExpr,value);
	}
	
	public void setAccessCmdExprNull()
	{
		set(S_AccessCmdExpr,null);
	}


	public String getAccessCmdExpr()
	{
		return DataType.getAsString(get(S_AccessCmdExpr));
	}
	
	public String getAccessCmdExprInitialValue()
	{
		return DataType.getAsString(getOldObj(S_AccessCmdExpr));
	}

	public void initParamCode(String value)
	{
		initProperty(S_ParamCode,value);
	}
	
	public void setParamCode(String value)
	{
		set(S_ParamCode,value);
	}
	
	public void setParamCodeNull()
	{
		set(S_ParamCode,null);
	}


	public String getParamCode()
	{
		return DataType.getAsString(get(S_ParamCode));
	}
	
	public String getParamCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ParamCode));
	}

	public void initInterfaceId(long value)
	{
		initProperty(S_InterfaceId,new Long(value));
	}
	
	public void setInterfaceId(long value)
	{
		set(S_InterfaceId,new Long(value));
	}
	
	public void setInterfaceIdNull()
	{
		set(S_InterfaceId,null);
	}


	public long getInterfaceId()
	{
		return DataType.getAsLong(get(S_InterfaceId));
	}
	
	public long getInterfaceIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_InterfaceId));
	}

	/**
	 * LOGIN_STAFF_ID is kept as a String, unlike the long-typed id properties, so its accessors
	 * use getAsString.
	 */
	public void initLoginStaffId(String value)
	{
		initProperty(S_LoginStaffId,value);
	}
	
	public void setLoginStaffId(String value)
	{
		set(S_LoginStaffId,value);
	}
	
	public void setLoginStaffIdNull()
	{
		set(S_LoginStaffId,null);
	}


	public String getLoginStaffId()
	{
		return DataType.getAsString(get(S_LoginStaffId));
	}
	
	public String getLoginStaffIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_LoginStaffId));
	}

	public void initInterfaceMode(String value)
	{
		initProperty(S_InterfaceMode,value);
	}
	
	public void setInterfaceMode(String value)
	{
		set(S_InterfaceMode,value);
	}
	
	public void setInterfaceModeNull()
	{
		set(S_InterfaceMode,null);
	}


	public String getInterfaceMode()
	{
		return DataType.getAsString(get(S_InterfaceMode));
	}
	
	public String getInterfaceModeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_InterfaceMode));
	}

	public void initInterfaceName(String value)
	{
		initProperty(S_InterfaceName,value);
	}
	
	public void setInterfaceName(String value)
	{
		set(S_InterfaceName,value);
	}
	
	public void setInterfaceNameNull()
	{
		set(S_InterfaceName,null);
	}


	public String getInterfaceName()
	{
		return DataType.getAsString(get(S_InterfaceName));
	}
	
	public String getInterfaceNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_InterfaceName));
	}

	public void initParamValueDef(String value)
	{
		initProperty(S_ParamValueDef,value);
	}
	
	public void setParamValueDef(String value)
	{
		set(S_ParamValueDef,value);
	}
	
	public void setParamValueDefNull()
	{
		set(S_ParamValueDef,null);
	}


	public String getParamValueDef()
	{
		return DataType.getAsString(get(S_ParamValueDef));
	}
	
	public String getParamValueDefInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ParamValueDef));
	}

	/**
	 * Both init and set box the argument as a Long; getSort converts it back with
	 * DataType.getAsLong.
	 */
	public void initSort(long value)
	{
		initProperty(S_Sort,new Long(value));
	}
	
	public void setSort(long value)
	{
		set(S_Sort,new Long(value));
	}
	
	public void setSortNull()
	{
		set(S_Sort,null);
	}


	public long getSort()
	{
		return DataType.getAsLong(get(S_Sort));
	}
	
	public long getSortInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_Sort));
	}

	public void initInterfaceCode(String value)
	{
		initProperty(S_InterfaceCode,value);
	}
	
	public void setInterfaceCode(String value)
	{
		set(S_InterfaceCode,value);
	}
	
	public void setInterfaceCodeNull()
	{
		set(S_InterfaceCode,null);
	}


	public String getInterfaceCode()
	{
		return DataType.getAsString(get(S_InterfaceCode));
	}
	
	public String getInterfaceCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_InterfaceCode));
	}

	/**
	 * EXTRA_PROC_CLASS is stored as a plain string; no method here loads or checks a class by that
	 * name.
	 */
	public void initExtraProcClass(String value)
	{
		initProperty(S_ExtraProcClass,value);
	}
	
	public void setExtraProcClass(String value)
	{
		set(S_ExtraProcClass,value);
	}
	
	public void setExtraProcClassNull()
	{
		set(S_ExtraProcClass,null);
	}


	public String getExtraProcClass()
	{
		return DataType.getAsString(get(S_ExtraProcClass));
	}
	
	public String getExtraProcClassInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ExtraProcClass));
	}

	public void initParamName(String value)
	{
		initProperty(S_ParamName,value);
	}
	
	public void setParamName(String value)
	{
		set(S_ParamName,value);
	}
	
	public void setParamNameNull()
	{
		set(S_ParamName,null);
	}


	public String getParamName()
	{
		return DataType.getAsString(get(S_ParamName));
	}
	
	public String getParamNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_ParamName));
	}

	public void initBusiAccessId(long value)
	{
		initProperty(S_BusiAccessId,new Long(value));
	}
	
	public void setBusiAccessId(long value)
	{
		set(S_BusiAccessId,new Long(value));
	}
	
	public void setBusiAccessIdNull()
	{
		set(S_BusiAccessId,null);
	}


	public long getBusiAccessId()
	{
		return DataType.getAsLong(get(S_BusiAccessId));
	}
	
	public long getBusiAccessIdInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_BusiAccessId));
	}

	/**
	 * PARAM_TYPE is numeric, not a string: its setters box a long, and its getters convert with
	 * getAsLong.
	 */
	public void initParamType(long value)
	{
		initProperty(S_ParamType,new Long(value));
	}
	
	public void setParamType(long value)
	{
		set(S_ParamType,new Long(value));
	}
	
	public void setParamTypeNull()
	{
		set(S_ParamType,null);
	}


	public long getParamType()
	{
		return DataType.getAsLong(get(S_ParamType));
	}
	
	/**
	 * Like every *InitialValue getter, this reads getOldObj and applies the same converter as the
	 * matching plain getter.
	 */
	public long getParamTypeInitialValue()
	{
		return DataType.getAsLong(getOldObj(S_ParamType));
	}

	
}
