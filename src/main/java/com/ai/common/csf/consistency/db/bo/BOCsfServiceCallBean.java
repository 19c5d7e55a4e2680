/*
 * Exposes one row of the business object type named by m_boName as typed properties over the
 * generic DataContainer storage. The ObjectType is looked up once in a static initializer and
 * handed to every instance through the constructor, and setObjectType refuses any later change.
 * Each of the twenty column-name keys gets five methods: init* loads a value through initProperty,
 * set* and set*Null write through set, the plain getter converts the Object from get with a
 * DataType helper, and the *InitialValue getter converts getOldObj the same way. Five columns are
 * long and are boxed as Long on the way in; two are Timestamp.
 */
package com.ai.common.csf.consistency.db.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

import java.sql.Timestamp;

/**
 * Extends DataContainer for storage and implements IBOCsfServiceCallValue, so callers can hold a
 * bean through the interface. Through that type only the plain getters and setters are reachable;
 * the init, Null and InitialValue variants need this class type.
 */
public class BOCsfServiceCallBean extends DataContainer  implements DataContainerInterface,IBOCsfServiceCallValue
{
    /**
     * Key passed to the ObjectTypeFactory in the static initializer; if the factory cannot resolve
     * it, the class fails to load.
     */
    private static String m_boName = "com.ai.common.csf.bo.BOCsfServiceCall";
    
    /**
     * Column-name keys used with get, set, initProperty and getOldObj. They hold the same text as
     * the like-named constants in IBOCsfServiceCallValue, such as OP_ID, so either constant
     * reaches the same property.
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
     * Shared by every instance: each constructor passes this object to DataContainer, and
     * getObjectTypeStatic returns it.
     */
    public static ObjectType S_TYPE;

    static
    {
        try
        {
            // The factory is asked once per class load, and every later construction reuses the
            // result.
            S_TYPE =  ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch(Exception e)
        {
            // A failure of any kind is rethrown unchecked, which makes class initialization fail
            // with ExceptionInInitializerError. After that the JVM throws NoClassDefFoundError on
            // each use of the class, so no bean can be built without a type.
            throw new RuntimeException(e);
        }
    }

    /**
     * Binds the bean to the shared type at creation; callers must handle the declared AIException.
     */
    public BOCsfServiceCallBean() throws AIException
    {
        super(S_TYPE);
    }
    
    /**
     * Gives code the type without needing an instance; it is the same object each constructor
     * hands to super.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Overrides the inherited setter so the type chosen in the constructor stays fixed for the
     * bean's whole life.
     */
    public void setObjectType( ObjectType value ) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }
    
    
    /**
     * The init variants call initProperty rather than set, so loading a starting value and
     * changing a value go through different DataContainer calls. The long is boxed because the
     * container holds Objects.
     */
    public void initOpId(long value)
    {
        initProperty(S_OpId,new Long(value));
    }
        
    /**
     * A primitive parameter cannot express absence, which is why setOpIdNull exists beside this
     * setter.
     */
    public void setOpId(long value)
    {
        set(S_OpId,new Long(value));
    }
    
            
    /**
     * Writing null is the only way this class offers to clear a long column.
     */
    public void setOpIdNull()
    {
        set(S_OpId, null);
    }
    
    public long getOpId()
    {
        // get returns an Object, so DataType.getAsLong turns it back into a primitive. The other
        // getters follow the same pattern with getAsString or getAsDateTime.
        return DataType.getAsLong(get(S_OpId));
    }
    
    /**
     * Applies the same conversion as getOpId, but to getOldObj instead of get, so the value kept
     * by the container and the current value of OP_ID are read separately.
     */
    public long getOpIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OpId));
    }
    
    
    
    public void initBusiCallCode(String value)
    {
        initProperty(S_BusiCallCode,value);
    }
        
    public void setBusiCallCode(String value)
    {
        set(S_BusiCallCode,value);
    }
    
            
    public void setBusiCallCodeNull()
    {
        set(S_BusiCallCode, null);
    }
    
    public String getBusiCallCode()
    {
        return DataType.getAsString(get(S_BusiCallCode));
    }
    
    public String getBusiCallCodeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_BusiCallCode));
    }
    
    
    
    /**
     * String columns need no boxing, so the value goes to initProperty unchanged.
     */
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
        set(S_State, null);
    }
    
    public String getState()
    {
        return DataType.getAsString(get(S_State));
    }
    
    public String getStateInitialValue()
    {
        return DataType.getAsString(getOldObj(S_State));
    }
    
    
    
    /**
     * Timestamps are stored as given, and both CreatDate getters convert back with getAsDateTime.
     */
    public void initCreatDate(Timestamp value)
    {
        initProperty(S_CreatDate,value);
    }
        
    public void setCreatDate(Timestamp value)
    {
        set(S_CreatDate,value);
    }
    
            
    public void setCreatDateNull()
    {
        set(S_CreatDate, null);
    }
    
    public Timestamp getCreatDate()
    {
        return DataType.getAsDateTime(get(S_CreatDate));
    }
    
    public Timestamp getCreatDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_CreatDate));
    }
    
    
    
    public void initInParams1(String value)
    {
        initProperty(S_InParams1,value);
    }
        
    public void setInParams1(String value)
    {
        set(S_InParams1,value);
    }
    
            
    public void setInParams1Null()
    {
        set(S_InParams1, null);
    }
    
    public String getInParams1()
    {
        return DataType.getAsString(get(S_InParams1));
    }
    
    public String getInParams1InitialValue()
    {
        return DataType.getAsString(getOldObj(S_InParams1));
    }
    
    
    
    /**
     * Second long column, boxed the same way as OP_ID.
     */
    public void initBusiCode(long value)
    {
        initProperty(S_BusiCode,new Long(value));
    }
        
    public void setBusiCode(long value)
    {
        set(S_BusiCode,new Long(value));
    }
    
            
    /**
     * Clears BUSI_CODE, which setBusiCode cannot do because it takes a primitive.
     */
    public void setBusiCodeNull()
    {
        set(S_BusiCode, null);
    }
    
    public long getBusiCode()
    {
        return DataType.getAsLong(get(S_BusiCode));
    }
    
    public long getBusiCodeInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_BusiCode));
    }
    
    
    
    public void initInParams2(String value)
    {
        initProperty(S_InParams2,value);
    }
        
    public void setInParams2(String value)
    {
        set(S_InParams2,value);
    }
    
            
    public void setInParams2Null()
    {
        set(S_InParams2, null);
    }
    
    public String getInParams2()
    {
        return DataType.getAsString(get(S_InParams2));
    }
    
    public String getInParams2InitialValue()
    {
        return DataType.getAsString(getOldObj(S_InParams2));
    }
    
    
    
    public void initInParams3(String value)
    {
        initProperty(S_InParams3,value);
    }
        
    public void setInParams3(String value)
    {
        set(S_InParams3,value);
    }
    
            
    public void setInParams3Null()
    {
        set(S_InParams3, null);
    }
    
    public String getInParams3()
    {
        return DataType.getAsString(get(S_InParams3));
    }
    
    public String getInParams3InitialValue()
    {
        return DataType.getAsString(getOldObj(S_InParams3));
    }
    
    
    
    public void initOpState(String value)
    {
        initProperty(S_OpState,value);
    }
        
    public void setOpState(String value)
    {
        set(S_OpState,value);
    }
    
            
    public void setOpStateNull()
    {
        set(S_OpState, null);
    }
    
    public String getOpState()
    {
        return DataType.getAsString(get(S_OpState));
    }
    
    public String getOpStateInitialValue()
    {
        return DataType.getAsString(getOldObj(S_OpState));
    }
    
    
    
    /**
     * Same Timestamp handling as CREAT_DATE, under the CALL_DATE key.
     */
    public void initCallDate(Timestamp value)
    {
        initProperty(S_CallDate,value);
    }
        
    public void setCallDate(Timestamp value)
    {
        set(S_CallDate,value);
    }
    
            
    public void setCallDateNull()
    {
        set(S_CallDate, null);
    }
    
    public Timestamp getCallDate()
    {
        return DataType.getAsDateTime(get(S_CallDate));
    }
    
    public Timestamp getCallDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj(S_CallDate));
    }
    
    
    
    public void initPCsfServiceCode(String value)
    {
        initProperty(S_PCsfServiceCode,value);
    }
        
    public void setPCsfServiceCode(String value)
    {
        set(S_PCsfServiceCode,value);
    }
    
            
    public void setPCsfServiceCodeNull()
    {
        set(S_PCsfServiceCode, null);
    }
    
    public String getPCsfServiceCode()
    {
        return DataType.getAsString(get(S_PCsfServiceCode));
    }
    
    public String getPCsfServiceCodeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_PCsfServiceCode));
    }
    
    
    
    /**
     * ORG_ID is the third long column and is boxed on every init and set.
     */
    public void initOrgId(long value)
    {
        initProperty(S_OrgId,new Long(value));
    }
        
    public void setOrgId(long value)
    {
        set(S_OrgId,new Long(value));
    }
    
            
    public void setOrgIdNull()
    {
        set(S_OrgId, null);
    }
    
    public long getOrgId()
    {
        return DataType.getAsLong(get(S_OrgId));
    }
    
    public long getOrgIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_OrgId));
    }
    
    
    
    /**
     * REGION_ID is typed String here, unlike ORG_ID, so callers pass text and getRegionId converts
     * with getAsString.
     */
    public void initRegionId(String value)
    {
        initProperty(S_RegionId,value);
    }
        
    public void setRegionId(String value)
    {
        set(S_RegionId,value);
    }
    
            
    public void setRegionIdNull()
    {
        set(S_RegionId, null);
    }
    
    public String getRegionId()
    {
        return DataType.getAsString(get(S_RegionId));
    }
    
    public String getRegionIdInitialValue()
    {
        return DataType.getAsString(getOldObj(S_RegionId));
    }
    
    
    
    public void initCsfServiceCode(String value)
    {
        initProperty(S_CsfServiceCode,value);
    }
        
    public void setCsfServiceCode(String value)
    {
        set(S_CsfServiceCode,value);
    }
    
            
    public void setCsfServiceCodeNull()
    {
        set(S_CsfServiceCode, null);
    }
    
    public String getCsfServiceCode()
    {
        return DataType.getAsString(get(S_CsfServiceCode));
    }
    
    public String getCsfServiceCodeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_CsfServiceCode));
    }
    
    
    
    public void initExceptionName(String value)
    {
        initProperty(S_ExceptionName,value);
    }
        
    public void setExceptionName(String value)
    {
        set(S_ExceptionName,value);
    }
    
            
    public void setExceptionNameNull()
    {
        set(S_ExceptionName, null);
    }
    
    public String getExceptionName()
    {
        return DataType.getAsString(get(S_ExceptionName));
    }
    
    public String getExceptionNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_ExceptionName));
    }
    
    
    
    public void initPBusiCallCode(String value)
    {
        initProperty(S_PBusiCallCode,value);
    }
        
    public void setPBusiCallCode(String value)
    {
        set(S_PBusiCallCode,value);
    }
    
            
    public void setPBusiCallCodeNull()
    {
        set(S_PBusiCallCode, null);
    }
    
    public String getPBusiCallCode()
    {
        return DataType.getAsString(get(S_PBusiCallCode));
    }
    
    public String getPBusiCallCodeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_PBusiCallCode));
    }
    
    
    
    /**
     * EXCEPTION_MSG and EXCEPTION_NAME are separate String columns, and each is written and read
     * independently.
     */
    public void initExceptionMsg(String value)
    {
        initProperty(S_ExceptionMsg,value);
    }
        
    public void setExceptionMsg(String value)
    {
        set(S_ExceptionMsg,value);
    }
    
            
    public void setExceptionMsgNull()
    {
        set(S_ExceptionMsg, null);
    }
    
    public String getExceptionMsg()
    {
        return DataType.getAsString(get(S_ExceptionMsg));
    }
    
    public String getExceptionMsgInitialValue()
    {
        return DataType.getAsString(getOldObj(S_ExceptionMsg));
    }
    
    
    
    public void initInParamsType(String value)
    {
        initProperty(S_InParamsType,value);
    }
        
    public void setInParamsType(String value)
    {
        set(S_InParamsType,value);
    }
    
            
    public void setInParamsTypeNull()
    {
        set(S_InParamsType, null);
    }
    
    public String getInParamsType()
    {
        return DataType.getAsString(get(S_InParamsType));
    }
    
    public String getInParamsTypeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_InParamsType));
    }
    
    
    
    /**
     * Fourth long column, with the same Long boxing.
     */
    public void initDoneCode(long value)
    {
        initProperty(S_DoneCode,new Long(value));
    }
        
    public void setDoneCode(long value)
    {
        set(S_DoneCode,new Long(value));
    }
    
            
    public void setDoneCodeNull()
    {
        set(S_DoneCode, null);
    }
    
    public long getDoneCode()
    {
        return DataType.getAsLong(get(S_DoneCode));
    }
    
    public long getDoneCodeInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_DoneCode));
    }
    
    
    
    /**
     * BUSI_CALL_ID is the last of the five long columns.
     */
    public void initBusiCallId(long value)
    {
        initProperty(S_BusiCallId,new Long(value));
    }
        
    public void setBusiCallId(long value)
    {
        set(S_BusiCallId,new Long(value));
    }
    
            
    public void setBusiCallIdNull()
    {
        set(S_BusiCallId, null);
    }
    
    public long getBusiCallId()
    {
        return DataType.getAsLong(get(S_BusiCallId));
    }
    
    public long getBusiCallIdInitialValue()
    {
        // Reads BUSI_CALL_ID through getOldObj, like every other InitialValue getter in the class.
        return DataType.getAsLong(getOldObj(S_BusiCallId));
    }
    
    
    
}
