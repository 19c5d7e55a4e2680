/*
 * Wraps a generic DataContainer as a typed record of twelve named columns, with the object type
 * resolved once at class load from m_boName. Each column has an init method writing through
 * initProperty, a setter and null-setter writing through set, a getter reading get and an
 * InitialValue getter reading getOldObj, with every read converted by DataType. INTERFACE_ID is
 * the only long column, STATE_DATE and CREATE_DATE are Timestamps, and the rest, LOGIN_STAFF_ID
 * included, are Strings. The constructor passes the shared ObjectType to the superclass, and
 * setObjectType cannot replace it.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOBsInterfaceValue;

import java.sql.Timestamp;

public class BOBsInterfaceBean extends DataContainer implements
        DataContainerInterface, IBOBsInterfaceValue {
    /**
     * Factory key read by the static block; all instances of the class are built on the type it
     * names.
     */
    private static String m_boName = "com.ai.common.esb.bo.BOBsInterface";

    /**
     * Column-name constants; the accessor bodies repeat these names as literals, so both must
     * change together if a column is renamed.
     */
    public static final String S_InterfaceId = "INTERFACE_ID";

    public static final String S_State = "STATE";

    public static final String S_LoginStaffId = "LOGIN_STAFF_ID";

    public static final String S_InterfaceMode = "INTERFACE_MODE";

    public static final String S_StateDate = "STATE_DATE";

    public static final String S_Remarks = "REMARKS";

    public static final String S_InterfaceName = "INTERFACE_NAME";

    public static final String S_AccessCodeExpr = "ACCESS_CODE_EXPR";

    public static final String S_CreateDate = "CREATE_DATE";

    public static final String S_InterfaceCode = "INTERFACE_CODE";

    public static final String S_ExtraProcClass = "EXTRA_PROC_CLASS";

    public static final String S_AccessCmdExpr = "ACCESS_CMD_EXPR";

    public static ObjectType S_TYPE = null;

    // ----------------------------------
    // Initialize the static ObjectType
    // ----------------------------------
    static {
        try {
            // Executed once during class initialization; the resulting ObjectType object is shared
            // by every instance.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
                    m_boName);
        } catch (Exception e) {
            // Wrapping lets a checked failure leave the static initializer; class initialization
            // then fails, and every later attempt to use the class fails too.
            throw new RuntimeException(e);
        }
    }

    public BOBsInterfaceBean() throws AIException {
        // No argument is taken, so callers cannot pick a type; every bean gets S_TYPE as it stands
        // when the constructor runs.
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    public void setObjectType(ObjectType objType) throws AIException {
        // Throws unconditionally, which keeps the constructor-time type in place.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initInterfaceId(long value) {
        // Boxes the primitive to Long; setInterfaceIdNull is the only path that stores null in
        // this column.
        initProperty("INTERFACE_ID", new Long(value));
    }

    public void setInterfaceId(long value) {
        set("INTERFACE_ID", new Long(value));
    }

    public void setInterfaceIdNull() {
        set("INTERFACE_ID", null);
    }

    public long getInterfaceId() {
        // A primitive long return cannot carry null, so after setInterfaceIdNull the result
        // depends on how DataType.getAsLong handles null.
        return DataType.getAsLong(get("INTERFACE_ID"));
    }

    public long getInterfaceIdInitialValue() {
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

    /**
     * LOGIN_STAFF_ID is a String column, unlike INTERFACE_ID, so it needs no boxing and a null can
     * be passed straight to this method.
     */
    public void initLoginStaffId(String value) {
        initProperty("LOGIN_STAFF_ID", value);
    }

    public void setLoginStaffId(String value) {
        set("LOGIN_STAFF_ID", value);
    }

    public void setLoginStaffIdNull() {
        set("LOGIN_STAFF_ID", null);
    }

    public String getLoginStaffId() {
        return DataType.getAsString(get("LOGIN_STAFF_ID"));
    }

    public String getLoginStaffIdInitialValue() {
        return DataType.getAsString(getOldObj("LOGIN_STAFF_ID"));
    }

    /**
     * INTERFACE_MODE is plain text; this class accepts any String and checks it against no list of
     * modes.
     */
    public void initInterfaceMode(String value) {
        initProperty("INTERFACE_MODE", value);
    }

    public void setInterfaceMode(String value) {
        set("INTERFACE_MODE", value);
    }

    public void setInterfaceModeNull() {
        set("INTERFACE_MODE", null);
    }

    public String getInterfaceMode() {
        return DataType.getAsString(get("INTERFACE_MODE"));
    }

    public String getInterfaceModeInitialValue() {
        return DataType.getAsString(getOldObj("INTERFACE_MODE"));
    }

    /**
     * The Timestamp goes to initProperty unchanged, with no boxing; getStateDate converts it back
     * through DataType.getAsDateTime.
     */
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

    public void initInterfaceName(String value) {
        initProperty("INTERFACE_NAME", value);
    }

    public void setInterfaceName(String value) {
        set("INTERFACE_NAME", value);
    }

    public void setInterfaceNameNull() {
        set("INTERFACE_NAME", null);
    }

    public String getInterfaceName() {
        return DataType.getAsString(get("INTERFACE_NAME"));
    }

    public String getInterfaceNameInitialValue() {
        return DataType.getAsString(getOldObj("INTERFACE_NAME"));
    }

    /**
     * ACCESS_CODE_EXPR, like ACCESS_CMD_EXPR and EXTRA_PROC_CLASS, is only stored and returned as
     * a String here; nothing in this class parses, evaluates or loads it.
     */
    public void initAccessCodeExpr(String value) {
        initProperty("ACCESS_CODE_EXPR", value);
    }

    public void setAccessCodeExpr(String value) {
        set("ACCESS_CODE_EXPR", value);
    }

    public void setAccessCodeExprNull() {
        set("ACCESS_CODE_EXPR", null);
    }

    public String getAccessCodeExpr() {
        return DataType.getAsString(get("ACCESS_CODE_EXPR"));
    }

    public String getAccessCodeExprInitialValue() {
        return DataType.getAsString(getOldObj("ACCESS_CODE_EXPR"));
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

    public void initInterfaceCode(String value) {
        initProperty("INTERFACE_CODE", value);
    }

    public void setInterfaceCode(String value) {
        set("INTERFACE_CODE", value);
    }

    public void setInterfaceCodeNull() {
        set("INTERFACE_CODE", null);
    }

    public String getInterfaceCode() {
        return DataType.getAsString(get("INTERFACE_CODE"));
    }

    public String getInterfaceCodeInitialValue() {
        return DataType.getAsString(getOldObj("INTERFACE_CODE"));
    }

    /**
     * EXTRA_PROC_CLASS holds text only; whether it names a real class is not checked when it is
     * set.
     */
    public void initExtraProcClass(String value) {
        initProperty("EXTRA_PROC_CLASS", value);
    }

    public void setExtraProcClass(String value) {
        set("EXTRA_PROC_CLASS", value);
    }

    public void setExtraProcClassNull() {
        set("EXTRA_PROC_CLASS", null);
    }

    public String getExtraProcClass() {
        return DataType.getAsString(get("EXTRA_PROC_CLASS"));
    }

    public String getExtraProcClassInitialValue() {
        return DataType.getAsString(getOldObj("EXTRA_PROC_CLASS"));
    }

    public void initAccessCmdExpr(String value) {
        initProperty("ACCESS_CMD_EXPR", value);
    }

    public void setAccessCmdExpr(String value) {
        set("ACCESS_CMD_EXPR", value);
    }

    public void setAccessCmdExprNull() {
        set("ACCESS_CMD_EXPR", null);
    }

    public String getAccessCmdExpr() {
        return DataType.getAsString(get("ACCESS_CMD_EXPR"));
    }

    public String getAccessCmdExprInitialValue() {
        // Reads ACCESS_CMD_EXPR through getOldObj rather than get, converting with the same
        // getAsString call as getAccessCmdExpr.
        return DataType.getAsString(getOldObj("ACCESS_CMD_EXPR"));
    }

}
