/*
 * Keeps one record linking a business code to a business, channel, offer type and batch flag,
 * keyed by a numeric RELAT_ID, inside an appframe2 DataContainer. As in the other beans, the
 * static block resolves the object type named by m_boName once at class load, and every
 * constructor passes it up. setObjectType refuses replacement. Nine fields are strings read
 * through DataType.getAsString. RELAT_ID alone is a long, boxed into a Long before it is stored
 * and unboxed with DataType.getAsLong when read. Every field's current value comes from get and
 * its initial value from getOldObj.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOBsBusiCodeBusiRelValue;

public class BOBsBusiCodeBusiRelBean extends DataContainer
    implements DataContainerInterface, IBOBsBusiCodeBusiRelValue
{

    /**
     * Must name a type the object-type factory knows. A wrong name makes the static block throw,
     * and the whole class becomes unusable.
     */
    private static String m_boName = "com.ai.common.esb.bo.BOBsBusiCodeBusiRel";

    /**
     * Column keys exposed to callers. The accessors spell the same literals out again, so both
     * must change together.
     */
    public static final String S_RelatAlias = "RELAT_ALIAS";
    public static final String S_BusinessId = "BUSINESS_ID";
    public static final String S_State = "STATE";
    public static final String S_BusinessName = "BUSINESS_NAME";
    public static final String S_ExtendAttr = "EXTEND_ATTR";
    public static final String S_ChannelId = "CHANNEL_ID";
    public static final String S_BusiCode = "BUSI_CODE";
    public static final String S_IsBatch = "IS_BATCH";
    public static final String S_RelatId = "RELAT_ID";
    public static final String S_OfferType = "OFFER_TYPE";

    /**
     * Assigned only by the static block below, before any instance exists. The constructor depends
     * on it being set.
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
            // An unchecked rethrow from a static initializer fails class initialization. No bean
            // can then be created with a null type.
            throw new RuntimeException(e);
        }
    }

    public BOBsBusiCodeBusiRelBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Always throws, so every instance keeps the type it got from the constructor.
     */
    public void setObjectType(ObjectType sType) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    public void initRelatAlias(String inValue)
    {
        // Stores through initProperty rather than set. Every init* method in this class follows
        // this same pattern.
        initProperty("RELAT_ALIAS", inValue);
    }

    @Override
    public void setRelatAlias(String relatAlias)
    {
        set("RELAT_ALIAS", relatAlias);
    }

    public void setRelatAliasNull()
    {
        set("RELAT_ALIAS", null);
    }

    @Override
    public String getRelatAlias()
    {
        return DataType.getAsString(get("RELAT_ALIAS"));
    }

    public String getRelatAliasInitialValue()
    {
        // Current values come from get, initial ones from getOldObj. Both pass through the same
        // getAsString conversion.
        return DataType.getAsString(getOldObj("RELAT_ALIAS"));
    }

    public void initBusinessId(String inValue)
    {
        initProperty("BUSINESS_ID", inValue);
    }

    @Override
    public void setBusinessId(String businessId)
    {
        set("BUSINESS_ID", businessId);
    }

    public void setBusinessIdNull()
    {
        set("BUSINESS_ID", null);
    }

    @Override
    public String getBusinessId()
    {
        return DataType.getAsString(get("BUSINESS_ID"));
    }

    public String getBusinessIdInitialValue()
    {
        return DataType.getAsString(getOldObj("BUSINESS_ID"));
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

    public void initBusinessName(String inValue)
    {
        initProperty("BUSINESS_NAME", inValue);
    }

    @Override
    public void setBusinessName(String businessName)
    {
        set("BUSINESS_NAME", businessName);
    }

    public void setBusinessNameNull()
    {
        set("BUSINESS_NAME", null);
    }

    @Override
    public String getBusinessName()
    {
        return DataType.getAsString(get("BUSINESS_NAME"));
    }

    public String getBusinessNameInitialValue()
    {
        return DataType.getAsString(getOldObj("BUSINESS_NAME"));
    }

    public void initExtendAttr(String inValue)
    {
        initProperty("EXTEND_ATTR", inValue);
    }

    @Override
    public void setExtendAttr(String extendAttr)
    {
        set("EXTEND_ATTR", extendAttr);
    }

    public void setExtendAttrNull()
    {
        set("EXTEND_ATTR", null);
    }

    @Override
    public String getExtendAttr()
    {
        return DataType.getAsString(get("EXTEND_ATTR"));
    }

    public String getExtendAttrInitialValue()
    {
        return DataType.getAsString(getOldObj("EXTEND_ATTR"));
    }

    public void initChannelId(String inValue)
    {
        initProperty("CHANNEL_ID", inValue);
    }

    @Override
    public void setChannelId(String channelId)
    {
        set("CHANNEL_ID", channelId);
    }

    public void setChannelIdNull()
    {
        set("CHANNEL_ID", null);
    }

    @Override
    public String getChannelId()
    {
        return DataType.getAsString(get("CHANNEL_ID"));
    }

    public String getChannelIdInitialValue()
    {
        return DataType.getAsString(getOldObj("CHANNEL_ID"));
    }

    public void initBusiCode(String inValue)
    {
        initProperty("BUSI_CODE", inValue);
    }

    @Override
    public void setBusiCode(String busiCode)
    {
        set("BUSI_CODE", busiCode);
    }

    public void setBusiCodeNull()
    {
        set("BUSI_CODE", null);
    }

    @Override
    public String getBusiCode()
    {
        return DataType.getAsString(get("BUSI_CODE"));
    }

    public String getBusiCodeInitialValue()
    {
        return DataType.getAsString(getOldObj("BUSI_CODE"));
    }

    public void initIsBatch(String inValue)
    {
        initProperty("IS_BATCH", inValue);
    }

    @Override
    public void setIsBatch(String isBatch)
    {
        set("IS_BATCH", isBatch);
    }

    public void setIsBatchNull()
    {
        set("IS_BATCH", null);
    }

    @Override
    public String getIsBatch()
    {
        return DataType.getAsString(get("IS_BATCH"));
    }

    public String getIsBatchInitialValue()
    {
        return DataType.getAsString(getOldObj("IS_BATCH"));
    }

    /**
     * The primitive argument is boxed into a Long because the container stores objects. For
     * example, initRelatId(42) stores Long 42.
     */
    public void initRelatId(long inValue)
    {
        initProperty("RELAT_ID", new Long(inValue));
    }

    /**
     * Boxes the long before storing. Since a primitive cannot be null, this setter can never clear
     * the field.
     */
    @Override
    public void setRelatId(long relatId)
    {
        set("RELAT_ID", new Long(relatId));
    }

    /**
     * The only way to store null in RELAT_ID, because setRelatId takes a primitive long.
     */
    public void setRelatIdNull()
    {
        set("RELAT_ID", null);
    }

    @Override
    public long getRelatId()
    {
        // getAsLong unboxes the stored object back to a primitive. A value set by setRelatId(42)
        // reads back as 42.
        return DataType.getAsLong(get("RELAT_ID"));
    }

    public long getRelatIdInitialValue()
    {
        // Same conversion as getRelatId, applied to the object kept by getOldObj instead of get.
        return DataType.getAsLong(getOldObj("RELAT_ID"));
    }

    public void initOfferType(String inValue)
    {
        // OFFER_TYPE is the last of the ten keys. Its methods follow the same string pattern as
        // every field except RELAT_ID.
        initProperty("OFFER_TYPE", inValue);
    }

    @Override
    public void setOfferType(String offerType)
    {
        set("OFFER_TYPE", offerType);
    }

    public void setOfferTypeNull()
    {
        set("OFFER_TYPE", null);
    }

    @Override
    public String getOfferType()
    {
        return DataType.getAsString(get("OFFER_TYPE"));
    }

    public String getOfferTypeInitialValue()
    {
        return DataType.getAsString(getOldObj("OFFER_TYPE"));
    }

}
