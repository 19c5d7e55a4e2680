/*
 * Typed holder for the QBOBsInterfaceBusiRel business object, built the same way as the other bean
 * classes: a static block resolves the ObjectType once by name, the constructor passes it to
 * DataContainer, and string key constants select values in the inherited container. All eight
 * properties are strings. Each has init, set, set-null, get and initial-value accessors, which
 * call initProperty, set, get and getOldObj and convert results with DataType.getAsString.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IQBOBsInterfaceBusiRelValue;

/**
 * Implements IQBOBsInterfaceBusiRelValue through the accessors below; values are held by the
 * inherited DataContainer rather than by fields here.
 */
public class QBOBsInterfaceBusiRelBean extends DataContainer implements DataContainerInterface , IQBOBsInterfaceBusiRelValue
{

	
	/**
	 * Uses the S_TYPE resolved in the static block; if that lookup failed, the class cannot
	 * initialize and this constructor never runs.
	 */
	public QBOBsInterfaceBusiRelBean() throws AIException
	{
		super(S_TYPE);
	}
	
	
	/**
	 * Must match a business object name known to the object type factory; an unknown name makes
	 * the static initializer throw.
	 */
	private static String m_boName = "com.ai.common.esb.bo.QBOBsInterfaceBusiRel";
	/**
	 * Keys shared by each property's five accessors; changing a string changes what all of them
	 * read and write.
	 */
	public static final String S_RelatAlias = "RELAT_ALIAS";
	public static final String S_EsbInterfaceCode = "ESB_INTERFACE_CODE";
	/**
	 * BUSINESS_ID is handled as a String here, so its accessors take and return String and convert
	 * with getAsString.
	 */
	public static final String S_BusinessId = "BUSINESS_ID";
	public static final String S_State = "STATE";
	public static final String S_BusinessName = "BUSINESS_NAME";
	public static final String S_DirectBusiCode = "DIRECT_BUSI_CODE";
	public static final String S_BusiCode = "BUSI_CODE";
	public static final String S_BusiAlias = "BUSI_ALIAS";


	public static ObjectType S_TYPE = null;
	
	static
	{
		try
		{
			// Wrapping the factory's exception makes class loading fail outright instead of
			// leaving S_TYPE null for later constructors.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static ObjectType getObjectTypeStatic() throws AIException
	{
		return S_TYPE;
	}

	/**
	 * The type is fixed from S_TYPE at construction, so every call here throws.
	 */
	public void setObjectType(ObjectType value) throws AIException
	{
		throw new AIException("Cannot reset ObjectType");
	}

	
	/**
	 * Writes through initProperty, while setRelatAlias writes through set;
	 * getRelatAliasInitialValue reads getOldObj rather than get.
	 */
	public void initRelatAlias(String value)
	{
		initProperty(S_RelatAlias,value);
	}
	
	public void setRelatAlias(String value)
	{
		set(S_RelatAlias,value);
	}
	
	/**
	 * Stores a null object under the key, not an empty string; getRelatAlias then returns whatever
	 * getAsString yields for null.
	 */
	public void setRelatAliasNull()
	{
		set(S_RelatAlias,null);
	}


	public String getRelatAlias()
	{
		return DataType.getAsString(get(S_RelatAlias));
	}
	
	public String getRelatAliasInitialValue()
	{
		return DataType.getAsString(getOldObj(S_RelatAlias));
	}

	public void initEsbInterfaceCode(String value)
	{
		initProperty(S_EsbInterfaceCode,value);
	}
	
	public void setEsbInterfaceCode(String value)
	{
		set(S_EsbInterfaceCode,value);
	}
	
	public void setEsbInterfaceCodeNull()
	{
		set(S_EsbInterfaceCode,null);
	}


	public String getEsbInterfaceCode()
	{
		return DataType.getAsString(get(S_EsbInterfaceCode));
	}
	
	public String getEsbInterfaceCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_EsbInterfaceCode));
	}

	public void initBusinessId(String value)
	{
		initProperty(S_BusinessId,value);
	}
	
	public void setBusinessId(String value)
	{
		set(S_BusinessId,value);
	}
	
	public void setBusinessIdNull()
	{
		set(S_BusinessId,null);
	}


	/**
	 * Passes the stored object through DataType.getAsString rather than casting it.
	 */
	public String getBusinessId()
	{
		return DataType.getAsString(get(S_BusinessId));
	}
	
	public String getBusinessIdInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BusinessId));
	}

	public void initState(String value)
	{
		initProperty(S_State,value);
	}
	
	public void setState(String value)
	{
		set(S_State,value);
	}
	
	public void setStateNull()
	{
		set(S_State,null);
	}


	public String getState()
	{
		return DataType.getAsString(get(S_State));
	}
	
	public String getStateInitialValue()
	{
		return DataType.getAsString(getOldObj(S_State));
	}

	public void initBusinessName(String value)
	{
		initProperty(S_BusinessName,value);
	}
	
	public void setBusinessName(String value)
	{
		set(S_BusinessName,value);
	}
	
	public void setBusinessNameNull()
	{
		set(S_BusinessName,null);
	}


	public String getBusinessName()
	{
		return DataType.getAsString(get(S_BusinessName));
	}
	
	public String getBusinessNameInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BusinessName));
	}

	/**
	 * DIRECT_BUSI_CODE and BUSI_CODE are separate keys, so setting one leaves the other's stored
	 * value untouched.
	 */
	public void initDirectBusiCode(String value)
	{
		initProperty(S_DirectBusiCode,value);
	}
	
	public void setDirectBusiCode(String value)
	{
		set(S_DirectBusiCode,value);
	}
	
	public void setDirectBusiCodeNull()
	{
		set(S_DirectBusiCode,null);
	}


	public String getDirectBusiCode()
	{
		return DataType.getAsString(get(S_DirectBusiCode));
	}
	
	public String getDirectBusiCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_DirectBusiCode));
	}

	public void initBusiCode(String value)
	{
		initProperty(S_BusiCode,value);
	}
	
	public void setBusiCode(String value)
	{
		set(S_BusiCode,value);
	}
	
	public void setBusiCodeNull()
	{
		set(S_BusiCode,null);
	}


	public String getBusiCode()
	{
		return DataType.getAsString(get(S_BusiCode));
	}
	
	public String getBusiCodeInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BusiCode));
	}

	public void initBusiAlias(String value)
	{
		initProperty(S_BusiAlias,value);
	}
	
	public void setBusiAlias(String value)
	{
		set(S_BusiAlias,value);
	}
	
	public void setBusiAliasNull()
	{
		set(S_BusiAlias,null);
	}


	public String getBusiAlias()
	{
		return DataType.getAsString(get(S_BusiAlias));
	}
	
	/**
	 * Same converter as getBusiAlias, applied to getOldObj instead of get.
	 */
	public String getBusiAliasInitialValue()
	{
		return DataType.getAsString(getOldObj(S_BusiAlias));
	}


}
