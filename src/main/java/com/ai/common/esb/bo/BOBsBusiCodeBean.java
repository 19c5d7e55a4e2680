/*
 * Keeps one record of seven string fields (business code, its name, a state and four catalog
 * levels) inside an appframe2 DataContainer bound to the object type registered under m_boName.
 * The static block looks that type up once when the class loads, and every constructor passes it
 * to the superclass. setObjectType refuses any later change, so each instance keeps that one type.
 * Each field has the same four routes: init* goes through initProperty, set* and set*Null go
 * through set, get* reads get, and get*InitialValue reads getOldObj, with DataType.getAsString
 * converting the raw object on both reads.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.esb.ivalues.IBOBsBusiCodeValue;

public class BOBsBusiCodeBean extends DataContainer
    implements DataContainerInterface, IBOBsBusiCodeValue
{

    /**
     * Key handed to the object-type factory. It must name a type the factory can resolve, or the
     * static block below fails and the class cannot be used at all.
     */
    private static String m_boName = "com.ai.common.esb.bo.BOBsBusiCode";

    /**
     * Column keys for callers. The accessors below repeat these literals instead of using the
     * constants, so renaming a column means editing both the constant and every matching accessor.
     */
    public static final String S_Catalog1 = "CATALOG_1";
    public static final String S_State = "STATE";
    public static final String S_Catalog4 = "CATALOG_4";
    public static final String S_Catalog3 = "CATALOG_3";
    public static final String S_BusiCode = "BUSI_CODE";
    public static final String S_Catalog2 = "CATALOG_2";
    public static final String S_BusiCodeName = "BUSI_CODE_NAME";

    /**
     * Set once by the static block, which the JVM runs before any constructor can run. It can stay
     * null only if the lookup threw, and in that case class initialization fails.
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
            // Rethrowing unchecked lets the failure escape the static initializer as a class
            // initialization error. The first use of the class then fails, instead of beans being
            // built with no type.
            throw new RuntimeException(e);
        }
    }

    public BOBsBusiCodeBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Always throws, so S_TYPE from the constructor stays the only type an instance ever carries.
     */
    public void setObjectType(ObjectType sType) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    public void initCatalog1(String inValue)
    {
        // Uses initProperty instead of set. Every init* method in this class takes this same
        // route, separate from the setter's.
        initProperty("CATALOG_1", inValue);
    }

    @Override
    public void setCatalog1(String catalog1)
    {
        set("CATALOG_1", catalog1);
    }

    /**
     * Clearing is just set with null, the same call the plain setter makes. Calling
     * setCatalog1(null) has the same effect.
     */
    public void setCatalog1Null()
    {
        set("CATALOG_1", null);
    }

    @Override
    public String getCatalog1()
    {
        // get returns a raw Object, and getAsString turns it into the String this interface getter
        // promises.
        return DataType.getAsString(get("CATALOG_1"));
    }

    public String getCatalog1InitialValue()
    {
        // Reads getOldObj instead of get. This is the split every *InitialValue method below
        // follows.
        return DataType.getAsString(getOldObj("CATALOG_1"));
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

    public void initCatalog4(String inValue)
    {
        initProperty("CATALOG_4", inValue);
    }

    @Override
    public void setCatalog4(String catalog4)
    {
        set("CATALOG_4", catalog4);
    }

    public void setCatalog4Null()
    {
        set("CATALOG_4", null);
    }

    @Override
    public String getCatalog4()
    {
        return DataType.getAsString(get("CATALOG_4"));
    }

    public String getCatalog4InitialValue()
    {
        return DataType.getAsString(getOldObj("CATALOG_4"));
    }

    public void initCatalog3(String inValue)
    {
        initProperty("CATALOG_3", inValue);
    }

    @Override
    public void setCatalog3(String catalog3)
    {
        set("CATALOG_3", catalog3);
    }

    public void setCatalog3Null()
    {
        set("CATALOG_3", null);
    }

    @Override
    public String getCatalog3()
    {
        return DataType.getAsString(get("CATALOG_3"));
    }

    public String getCatalog3InitialValue()
    {
        return DataType.getAsString(getOldObj("CATALOG_3"));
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

    public void initCatalog2(String inValue)
    {
        initProperty("CATALOG_2", inValue);
    }

    @Override
    public void setCatalog2(String catalog2)
    {
        set("CATALOG_2", catalog2);
    }

    public void setCatalog2Null()
    {
        set("CATALOG_2", null);
    }

    @Override
    public String getCatalog2()
    {
        return DataType.getAsString(get("CATALOG_2"));
    }

    public String getCatalog2InitialValue()
    {
        return DataType.getAsString(getOldObj("CATALOG_2"));
    }

    public void initBusiCodeName(String inValue)
    {
        // BUSI_CODE_NAME is the last of the seven keys. A new field would need a constant, these
        // five methods and, for the @Override pair, a matching declaration in IBOBsBusiCodeValue.
        initProperty("BUSI_CODE_NAME", inValue);
    }

    @Override
    public void setBusiCodeName(String busiCodeName)
    {
        set("BUSI_CODE_NAME", busiCodeName);
    }

    public void setBusiCodeNameNull()
    {
        set("BUSI_CODE_NAME", null);
    }

    @Override
    public String getBusiCodeName()
    {
        return DataType.getAsString(get("BUSI_CODE_NAME"));
    }

    public String getBusiCodeNameInitialValue()
    {
        return DataType.getAsString(getOldObj("BUSI_CODE_NAME"));
    }

}
