/*
 * Wraps a generic DataContainer as a typed record of eleven named columns, bound at class load to
 * the object type that the framework's factory returns for m_boName. Every column has an init
 * method that stores through initProperty, a setter and a null-setter that store through set, a
 * getter that converts what get returns, and an InitialValue getter that converts what getOldObj
 * returns. Whole-number columns travel as long and are boxed to Long on the way in, text as String
 * and dates as Timestamp, each converted back out by the matching DataType method. Every instance
 * is built on the one shared ObjectType, and setObjectType refuses to swap it.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOBsBusiParamMapValue;

import java.sql.Timestamp;

public class BOBsBusiParamMapBean extends DataContainer implements
        DataContainerInterface, IBOBsBusiParamMapValue {
    /**
     * Key handed to the object-type factory in the static block; it selects the type definition
     * that every instance of this class is built on.
     */
    private static String m_boName = "com.ai.common.esb.bo.BOBsBusiParamMap";

    /**
     * Column-name constants for callers; the accessors below spell the same names as string
     * literals rather than using these fields, so renaming a column means changing both places.
     */
    public static final String S_InterfaceId = "INTERFACE_ID";

    public static final String S_State = "STATE";

    public static final String S_ParamValueDesc = "PARAM_VALUE_DESC";

    public static final String S_ParamValueMapDesc = "PARAM_VALUE_MAP_DESC";

    public static final String S_ParamValue = "PARAM_VALUE";

    public static final String S_BusiParamId = "BUSI_PARAM_ID";

    public static final String S_StateDate = "STATE_DATE";

    public static final String S_Remarks = "REMARKS";

    public static final String S_ParamValueMap = "PARAM_VALUE_MAP";

    public static final String S_CreateDate = "CREATE_DATE";

    public static final String S_BusiParamMapId = "BUSI_PARAM_MAP_ID";

    public static ObjectType S_TYPE = null;

    // ----------------------------------
    // Initialize the static ObjectType
    // ----------------------------------
    static {
        try {
            // Runs once, when the class is initialized, so every instance shares the same
            // ObjectType object.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
                    m_boName);
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so the failure is wrapped; the
            // class then fails to initialize, the first use raises ExceptionInInitializerError and
            // later uses raise NoClassDefFoundError.
            throw new RuntimeException(e);
        }
    }

    public BOBsBusiParamMapBean() throws AIException {
        // The constructor takes no arguments, so callers cannot choose a type; each bean gets
        // whatever S_TYPE holds when the constructor runs.
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    public void setObjectType(ObjectType objType) throws AIException {
        // Always throws, whatever the argument, so the type fixed by the constructor cannot be
        // replaced through this method.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initInterfaceId(long value) {
        // The long is boxed to Long before storing; init methods store through initProperty,
        // whereas setters store through set, so the method a caller picks decides which container
        // method receives the value.
        initProperty("INTERFACE_ID", new Long(value));
    }

    public void setInterfaceId(long value) {
        set("INTERFACE_ID", new Long(value));
    }

    /**
     * Because setInterfaceId takes a primitive long, this is the only accessor that can put null
     * into INTERFACE_ID.
     */
    public void setInterfaceIdNull() {
        set("INTERFACE_ID", null);
    }

    public long getInterfaceId() {
        // Returns a primitive long, so a column cleared with setInterfaceIdNull cannot come back
        // as null; the result then depends on how DataType.getAsLong handles null.
        return DataType.getAsLong(get("INTERFACE_ID"));
    }

    public long getInterfaceIdInitialValue() {
        // Reads INTERFACE_ID through getOldObj instead of get, then converts it with the same
        // getAsLong call as the plain getter.
        return DataType.getAsLong(getOldObj("INTERFACE_ID"));
    }

    public void initState(String value) {
        initProperty("STATE", value);
    }

    public void setState(String value) {
        set("STATE", value);
    }

    public void setStateNull() {
        set("STATE", null);
    }

    public String getState() {
        return DataType.getAsString(get("STATE"));
    }

    public String getStateInitialValue() {
        return DataType.getAsString(getOldObj("STATE"));
    }

    public void initParamValueDesc(String value) {
        initProperty("PARAM_VALUE_DESC", value);
    }

    public void setParamValueDesc(String value) {
        set("PARAM_VALUE_DESC", value);
    }

    public void setParamValueDescNull() {
        set("PARAM_VALUE_DESC", null);
    }

    public String getParamValueDesc() {
        return DataType.getAsString(get("PARAM_VALUE_DESC"));
    }

    public String getParamValueDescInitialValue() {
        return DataType.getAsString(getOldObj("PARAM_VALUE_DESC"));
    }

    public void initParamValueMapDesc(String value) {
        initProperty("PARAM_VALUE_MAP_DESC", value);
    }

    public void setParamValueMapDesc(String value) {
        set("PARAM_VALUE_MAP_DESC", value);
    }

    public void setParamValueMapDescNull() {
        set("PARAM_VALUE_MAP_DESC", null);
    }

    public String getParamValueMapDesc() {
        return DataType.getAsString(get("PARAM_VALUE_MAP_DESC"));
    }

    public String getParamValueMapDescInitialValue() {
        return DataType.getAsString(getOldObj("PARAM_VALUE_MAP_DESC"));
    }

    /**
     * PARAM_VALUE and PARAM_VALUE_MAP are separate String columns; this class stores each as given
     * and performs no mapping between them.
     */
    public void initParamValue(String value) {
        initProperty("PARAM_VALUE", value);
    }

    public void setParamValue(String value) {
        set("PARAM_VALUE", value);
    }

    public void setParamValueNull() {
        set("PARAM_VALUE", null);
    }

    public String getParamValue() {
        return DataType.getAsString(get("PARAM_VALUE"));
    }

    public String getParamValueInitialValue() {
        return DataType.getAsString(getOldObj("PARAM_VALUE"));
    }

    public void initBusiParamId(long value) {
        initProperty("BUSI_PARAM_ID", new Long(value));
    }

    public void setBusiParamId(long value) {
        set("BUSI_PARAM_ID", new Long(value));
    }

    public void setBusiParamIdNull() {
        set("BUSI_PARAM_ID", null);
    }

    public long getBusiParamId() {
        return DataType.getAsLong(get("BUSI_PARAM_ID"));
    }

    public long getBusiParamIdInitialValue() {
        return DataType.getAsLong(getOldObj("BUSI_PARAM_ID"));
    }

    public void initStateDate(Timestamp value) {
        initProperty("STATE_DATE", value);
    }

    public void setStateDate(Timestamp value) {
        set("STATE_DATE", value);
    }

    public void setStateDateNull() {
        set("STATE_DATE", null);
    }

    public Timestamp getStateDate() {
        return DataType.getAsDateTime(get("STATE_DATE"));
    }

    public Timestamp getStateDateInitialValue() {
        return DataType.getAsDateTime(getOldObj("STATE_DATE"));
    }

    public void initRemarks(String value) {
        initProperty("REMARKS", value);
    }

    public void setRemarks(String value) {
        set("REMARKS", value);
    }

    public void setRemarksNull() {
        set("REMARKS", null);
    }

    public String getRemarks() {
        return DataType.getAsString(get("REMARKS"));
    }

    public String getRemarksInitialValue() {
        return DataType.getAsString(getOldObj("REMARKS"));
    }

    public void initParamValueMap(String value) {
        initProperty("PARAM_VALUE_MAP", value);
    }

    public void setParamValueMap(String value) {
        set("PARAM_VALUE_MAP", value);
    }

    public void setParamValueMapNull() {
        set("PARAM_VALUE_MAP", null);
    }

    public String getParamValueMap() {
        return DataType.getAsString(get("PARAM_VALUE_MAP"));
    }

    public String getParamValueMapInitialValue() {
        return DataType.getAsString(getOldObj("PARAM_VALUE_MAP"));
    }

    public void initCreateDate(Timestamp value) {
        initProperty("CREATE_DATE", value);
    }

    public void setCreateDate(Timestamp value) {
        set("CREATE_DATE", value);
    }

    public void setCreateDateNull() {
        set("CREATE_DATE", null);
    }

    public Timestamp getCreateDate() {
        return DataType.getAsDateTime(get("CREATE_DATE"));
    }

    public Timestamp getCreateDateInitialValue() {
        return DataType.getAsDateTime(getOldObj("CREATE_DATE"));
    }

    /**
     * BUSI_PARAM_MAP_ID follows the same long pattern as INTERFACE_ID and BUSI_PARAM_ID: boxed on
     * the way in, converted by getAsLong on the way out.
     */
    public void initBusiParamMapId(long value) {
        initProperty("BUSI_PARAM_MAP_ID", new Long(value));
    }

    public void setBusiParamMapId(long value) {
        set("BUSI_PARAM_MAP_ID", new Long(value));
    }

    public void setBusiParamMapIdNull() {
        set("BUSI_PARAM_MAP_ID", null);
    }

    public long getBusiParamMapId() {
        return DataType.getAsLong(get("BUSI_PARAM_MAP_ID"));
    }

    public long getBusiParamMapIdInitialValue() {
        return DataType.getAsLong(getOldObj("BUSI_PARAM_MAP_ID"));
    }

}
