/*
 * Keeps one error-code mapping record inside an appframe2 DataContainer. It pairs an ESB code, a
 * CSF code and an I18N code, each with a description, along with a CSF service code, remarks, a
 * state, two timestamps and a numeric ERRCODE_MAP_ID. The static block resolves the object type
 * named by m_boName once at class load, every constructor hands it to the superclass, and
 * setObjectType refuses later changes. Reads convert by column type: strings through
 * DataType.getAsString, STATE_DATE and CREATE_DATE through getAsDateTime, and ERRCODE_MAP_ID
 * through getAsLong. Each field's current value comes from get and its initial value from
 * getOldObj.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOBsBusiErrCodeMapValue;

import java.sql.Timestamp;

public class BOBsBusiErrCodeMapBean extends DataContainer
    implements DataContainerInterface, IBOBsBusiErrCodeMapValue
{

    /**
     * Object-type name handed to the factory in the static block. If it cannot be resolved, class
     * initialization fails.
     */
    private static String m_boName = "com.ai.common.esb.bo.BOBsBusiErrCodeMap";

    /**
     * Column keys for callers. The accessors below repeat these strings as literals, so a renamed
     * column needs both the constant and its five methods edited.
     */
    public static final String S_I18nErrcode = "I18N_ERRCODE";
    public static final String S_State = "STATE";
    public static final String S_ErrcodeMapId = "ERRCODE_MAP_ID";
    public static final String S_CsfServiceCode = "CSF_SERVICE_CODE";
    public static final String S_Remarks = "REMARKS";
    public static final String S_EsbErrcodeDesc = "ESB_ERRCODE_DESC";
    public static final String S_CsfErrcodeDesc = "CSF_ERRCODE_DESC";
    public static final String S_StateDate = "STATE_DATE";
    public static final String S_EsbErrcode = "ESB_ERRCODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_CsfErrcode = "CSF_ERRCODE";
    public static final String S_I18nErrcodeDesc = "I18N_ERRCODE_DESC";

    /**
     * Filled exactly once by the static block, before any constructor runs. Every bean of this
     * class shares this single instance.
     */
    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // Making the lookup failure unchecked lets it abort class initialization. Without
            // this, beans could be built around a null type.
            throw new RuntimeException(e);
        }
    }

    public BOBsBusiErrCodeMapBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Always throws, so the type passed to the constructor is the only one an instance ever has.
     */
    public void setObjectType(ObjectType sType) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    public void initI18nErrcode(String inValue)
    {
        // Goes through initProperty, not set. All twelve init* methods here follow this split.
        initProperty("I18N_ERRCODE", inValue);
    }

    @Override
    public void setI18nErrcode(String i18nErrcode)
    {
        set("I18N_ERRCODE", i18nErrcode);
    }

    public void setI18nErrcodeNull()
    {
        set("I18N_ERRCODE", null);
    }

    @Override
    public String getI18nErrcode()
    {
        return DataType.getAsString(get("I18N_ERRCODE"));
    }

    public String getI18nErrcodeInitialValue()
    {
        return DataType.getAsString(getOldObj("I18N_ERRCODE"));
    }

    public void initState(String inValue)
    {
        initProperty("STATE", inValue);
    }

    @Override
    public void setState(String state)
    {
        set("STATE", state);
    }

    public void setStateNull()
    {
        set("STATE", null);
    }

    @Override
    public String getState()
    {
        return DataType.getAsString(get("STATE"));
    }

    public String getStateInitialValue()
    {
        return DataType.getAsString(getOldObj("STATE"));
    }

    public void initErrcodeMapId(long inValue)
    {
        // The long is boxed into a Long before storing, because the container holds objects. For
        // example, initErrcodeMapId(7) stores Long 7.
        initProperty("ERRCODE_MAP_ID", new Long(inValue));
    }

    /**
     * Boxes the primitive, so this setter can never store null. setErrcodeMapIdNull covers that
     * case.
     */
    @Override
    public void setErrcodeMapId(long errcodeMapId)
    {
        set("ERRCODE_MAP_ID", new Long(errcodeMapId));
    }

    /**
     * Clears ERRCODE_MAP_ID, which the long-typed setter cannot do.
     */
    public void setErrcodeMapIdNull()
    {
        set("ERRCODE_MAP_ID", null);
    }

    @Override
    public long getErrcodeMapId()
    {
        // getAsLong turns the stored object back into a primitive. After setErrcodeMapId(7), this
        // returns 7.
        return DataType.getAsLong(get("ERRCODE_MAP_ID"));
    }

    public long getErrcodeMapIdInitialValue()
    {
        // Same unboxing as getErrcodeMapId, but applied to the getOldObj value.
        return DataType.getAsLong(getOldObj("ERRCODE_MAP_ID"));
    }

    public void initCsfServiceCode(String inValue)
    {
        initProperty("CSF_SERVICE_CODE", inValue);
    }

    @Override
    public void setCsfServiceCode(String csfServiceCode)
    {
        set("CSF_SERVICE_CODE", csfServiceCode);
    }

    public void setCsfServiceCodeNull()
    {
        set("CSF_SERVICE_CODE", null);
    }

    @Override
    public String getCsfServiceCode()
    {
        return DataType.getAsString(get("CSF_SERVICE_CODE"));
    }

    public String getCsfServiceCodeInitialValue()
    {
        return DataType.getAsString(getOldObj("CSF_SERVICE_CODE"));
    }

    public void initRemarks(String inValue)
    {
        initProperty("REMARKS", inValue);
    }

    @Override
    public void setRemarks(String remarks)
    {
        set("REMARKS", remarks);
    }

    public void setRemarksNull()
    {
        set("REMARKS", null);
    }

    @Override
    public String getRemarks()
    {
        return DataType.getAsString(get("REMARKS"));
    }

    public String getRemarksInitialValue()
    {
        return DataType.getAsString(getOldObj("REMARKS"));
    }

    public void initEsbErrcodeDesc(String inValue)
    {
        initProperty("ESB_ERRCODE_DESC", inValue);
    }

    @Override
    public void setEsbErrcodeDesc(String esbErrcodeDesc)
    {
        set("ESB_ERRCODE_DESC", esbErrcodeDesc);
    }

    public void setEsbErrcodeDescNull()
    {
        set("ESB_ERRCODE_DESC", null);
    }

    @Override
    public String getEsbErrcodeDesc()
    {
        return DataType.getAsString(get("ESB_ERRCODE_DESC"));
    }

    public String getEsbErrcodeDescInitialValue()
    {
        return DataType.getAsString(getOldObj("ESB_ERRCODE_DESC"));
    }

    public void initCsfErrcodeDesc(String inValue)
    {
        initProperty("CSF_ERRCODE_DESC", inValue);
    }

    @Override
    public void setCsfErrcodeDesc(String csfErrcodeDesc)
    {
        set("CSF_ERRCODE_DESC", csfErrcodeDesc);
    }

    public void setCsfErrcodeDescNull()
    {
        set("CSF_ERRCODE_DESC", null);
    }

    @Override
    public String getCsfErrcodeDesc()
    {
        return DataType.getAsString(get("CSF_ERRCODE_DESC"));
    }

    public String getCsfErrcodeDescInitialValue()
    {
        return DataType.getAsString(getOldObj("CSF_ERRCODE_DESC"));
    }

    public void initStateDate(Timestamp inValue)
    {
        // The Timestamp is stored as given, with no conversion on the way in.
        initProperty("STATE_DATE", inValue);
    }

    @Override
    public void setStateDate(Timestamp stateDate)
    {
        set("STATE_DATE", stateDate);
    }

    /**
     * Clears STATE_DATE through set, which is the same call setStateDate(null) would make.
     */
    public void setStateDateNull()
    {
        set("STATE_DATE", null);
    }

    @Override
    public Timestamp getStateDate()
    {
        // getAsDateTime converts the stored object to the java.sql.Timestamp the interface
        // declares.
        return DataType.getAsDateTime(get("STATE_DATE"));
    }

    public Timestamp getStateDateInitialValue()
    {
        // Reads STATE_DATE's initial value from getOldObj with the same Timestamp conversion.
        return DataType.getAsDateTime(getOldObj("STATE_DATE"));
    }

    public void initEsbErrcode(String inValue)
    {
        initProperty("ESB_ERRCODE", inValue);
    }

    @Override
    public void setEsbErrcode(String esbErrcode)
    {
        set("ESB_ERRCODE", esbErrcode);
    }

    public void setEsbErrcodeNull()
    {
        set("ESB_ERRCODE", null);
    }

    @Override
    public String getEsbErrcode()
    {
        return DataType.getAsString(get("ESB_ERRCODE"));
    }

    public String getEsbErrcodeInitialValue()
    {
        return DataType.getAsString(getOldObj("ESB_ERRCODE"));
    }

    public void initCreateDate(Timestamp inValue)
    {
        // CREATE_DATE follows the same Timestamp route as STATE_DATE: stored unchanged, read back
        // through getAsDateTime.
        initProperty("CREATE_DATE", inValue);
    }

    @Override
    public void setCreateDate(Timestamp createDate)
    {
        set("CREATE_DATE", createDate);
    }

    public void setCreateDateNull()
    {
        set("CREATE_DATE", null);
    }

    @Override
    public Timestamp getCreateDate()
    {
        return DataType.getAsDateTime(get("CREATE_DATE"));
    }

    public Timestamp getCreateDateInitialValue()
    {
        // Initial CREATE_DATE comes from getOldObj, converted the same way as the current value.
        return DataType.getAsDateTime(getOldObj("CREATE_DATE"));
    }

    public void initCsfErrcode(String inValue)
    {
        initProperty("CSF_ERRCODE", inValue);
    }

    @Override
    public void setCsfErrcode(String csfErrcode)
    {
        set("CSF_ERRCODE", csfErrcode);
    }

    public void setCsfErrcodeNull()
    {
        set("CSF_ERRCODE", null);
    }

    @Override
    public String getCsfErrcode()
    {
        return DataType.getAsString(get("CSF_ERRCODE"));
    }

    public String getCsfErrcodeInitialValue()
    {
        // The CSF code's initial value comes from getOldObj, like every other *InitialValue method
        // here.
        return DataType.getAsString(getOldObj("CSF_ERRCODE"));
    }

    public void initI18nErrcodeDesc(String inValue)
    {
        initProperty("I18N_ERRCODE_DESC", inValue);
    }

    @Override
    public void setI18nErrcodeDesc(String i18nErrcodeDesc)
    {
        set("I18N_ERRCODE_DESC", i18nErrcodeDesc);
    }

    public void setI18nErrcodeDescNull()
    {
        set("I18N_ERRCODE_DESC", null);
    }

    @Override
    public String getI18nErrcodeDesc()
    {
        return DataType.getAsString(get("I18N_ERRCODE_DESC"));
    }

    public String getI18nErrcodeDescInitialValue()
    {
        // I18N_ERRCODE_DESC is the last of the twelve keys, and its methods match the other string
        // fields exactly.
        return DataType.getAsString(getOldObj("I18N_ERRCODE_DESC"));
    }

}
