/*
 * Wraps a generic DataContainer as a typed record of six named columns, bound at class load to the
 * object type named by m_boName. SYSTEM_ID and OLD_CHANNEL_TYPE are long columns boxed to Long on
 * write, SYS_DATE is a Timestamp, and STATE, SYSTEM_NAME and REL_FLAG are Strings. Each column has
 * init (initProperty), set and set-null (set), get (get) and InitialValue (getOldObj) accessors,
 * with reads converted by DataType.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;

import java.sql.Timestamp;

public class BOCfgOldChannelOpRelBean extends DataContainer implements
        DataContainerInterface, IBOCfgOldChannelOpRelValue {
    /**
     * Factory key for the static lookup; it fixes the type every instance is built on.
     */
    private static String m_boName = "com.ai.common.esb.bo.BOCfgOldChannelOpRel";

    /**
     * The accessors use literal copies of these names rather than the constants, so the two must
     * be kept in step.
     */
    public static final String S_SystemId = "SYSTEM_ID";

    public static final String S_State = "STATE";

    public static final String S_OldChannelType = "OLD_CHANNEL_TYPE";

    public static final String S_SystemName = "SYSTEM_NAME";

    public static final String S_SysDate = "SYS_DATE";

    public static final String S_RelFlag = "REL_FLAG";

    public static ObjectType S_TYPE = null;

    // ----------------------------------
    // Initialize the static ObjectType
    // ----------------------------------
    static {
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
                    m_boName);
        } catch (Exception e) {
            // Any lookup failure aborts class initialization, so no instance can be constructed
            // afterwards.
            throw new RuntimeException(e);
        }
    }

    public BOCfgOldChannelOpRelBean() throws AIException {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    public void setObjectType(ObjectType objType) throws AIException {
        // Always throws; the type set by the constructor stays in place.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initSystemId(long value) {
        initProperty("SYSTEM_ID", new Long(value));
    }

    public void setSystemId(long value) {
        set("SYSTEM_ID", new Long(value));
    }

    public void setSystemIdNull() {
        set("SYSTEM_ID", null);
    }

    public long getSystemId() {
        return DataType.getAsLong(get("SYSTEM_ID"));
    }

    public long getSystemIdInitialValue() {
        return DataType.getAsLong(getOldObj("SYSTEM_ID"));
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
     * OLD_CHANNEL_TYPE is numeric, stored as a boxed Long rather than as a String code.
     */
    public void initOldChannelType(long value) {
        initProperty("OLD_CHANNEL_TYPE", new Long(value));
    }

    public void setOldChannelType(long value) {
        set("OLD_CHANNEL_TYPE", new Long(value));
    }

    /**
     * The only way to null OLD_CHANNEL_TYPE, since setOldChannelType takes a primitive long.
     */
    public void setOldChannelTypeNull() {
        set("OLD_CHANNEL_TYPE", null);
    }

    public long getOldChannelType() {
        return DataType.getAsLong(get("OLD_CHANNEL_TYPE"));
    }

    public long getOldChannelTypeInitialValue() {
        return DataType.getAsLong(getOldObj("OLD_CHANNEL_TYPE"));
    }

    public void initSystemName(String value) {
        initProperty("SYSTEM_NAME", value);
    }

    public void setSystemName(String value) {
        set("SYSTEM_NAME", value);
    }

    public void setSystemNameNull() {
        set("SYSTEM_NAME", null);
    }

    public String getSystemName() {
        return DataType.getAsString(get("SYSTEM_NAME"));
    }

    public String getSystemNameInitialValue() {
        return DataType.getAsString(getOldObj("SYSTEM_NAME"));
    }

    public void initSysDate(Timestamp value) {
        initProperty("SYS_DATE", value);
    }

    public void setSysDate(Timestamp value) {
        set("SYS_DATE", value);
    }

    public void setSysDateNull() {
        set("SYS_DATE", null);
    }

    public Timestamp getSysDate() {
        return DataType.getAsDateTime(get("SYS_DATE"));
    }

    public Timestamp getSysDateInitialValue() {
        return DataType.getAsDateTime(getOldObj("SYS_DATE"));
    }

    /**
     * REL_FLAG is a free String; no set of allowed flag values is enforced here.
     */
    public void initRelFlag(String value) {
        initProperty("REL_FLAG", value);
    }

    public void setRelFlag(String value) {
        set("REL_FLAG", value);
    }

    public void setRelFlagNull() {
        set("REL_FLAG", null);
    }

    public String getRelFlag() {
        return DataType.getAsString(get("REL_FLAG"));
    }

    public String getRelFlagInitialValue() {
        // Reads REL_FLAG through getOldObj rather than get, with the same getAsString conversion
        // as getRelFlag.
        return DataType.getAsString(getOldObj("REL_FLAG"));
    }

}
