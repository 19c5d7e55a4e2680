/*
 * Represents one row of the business-object type named in m_boName, built on the appframe
 * DataContainer. Every property lives in the container under an upper-case key and is read and
 * written through set, get, initProperty and getOldObj, not through Java fields. The static block
 * resolves the ObjectType once when the class loads, each constructor hands that type to
 * DataContainer, and setObjectType refuses any later change. Each property has an init method, a
 * setter, a null setter, a getter that converts through DataType, and an initial-value getter that
 * reads getOldObj.
 */
package com.ai.common.csf.consistency.db.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

import java.sql.Timestamp;

public class BOCsfServiceBecallBean extends DataContainer implements DataContainerInterface, IBOCsfServiceBecallValue
{
  private static String m_boName = "com.ai.common.csf.bo.BOCsfServiceBecall";
  /**
   * These constants name the container keys, but the accessors below repeat the same strings as
   * literals. Renaming a key therefore means changing both the constant and every accessor that
   * uses it.
   */
  public static final String S_BusiCallCode = "BUSI_CALL_CODE";
  public static final String S_OpId = "OP_ID";
  public static final String S_CreatDate = "CREAT_DATE";
  public static final String S_BusiCode = "BUSI_CODE";
  public static final String S_CallDate = "CALL_DATE";
  public static final String S_OrgId = "ORG_ID";
  public static final String S_Return = "RETURN";
  public static final String S_RegionId = "REGION_ID";
  public static final String S_CsfServiceCode = "CSF_SERVICE_CODE";
  public static final String S_DoneCode = "DONE_CODE";
  public static final String S_BusiCallId = "BUSI_CALL_ID";
  public static final String S_SoNbr = "SO_NBR";
  public static final String S_ReturnType = "RETURN_TYPE";
  /**
   * Assigned by the static block below, and the class only finishes loading once getInstance
   * returns without throwing.
   */
  public static ObjectType S_TYPE = null;

  static
  {
    try
    {
      // Any failure looking up the type is rethrown unchecked from the static initializer. The
      // class then fails to initialize, and every later use of it throws instead of running with
      // no type.
      S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public BOCsfServiceBecallBean() throws AIException
  {
    // Every instance is tied to the one type resolved at class load.
    super(S_TYPE);
  }

  public static ObjectType getObjectTypeStatic() throws AIException
  {
    return S_TYPE;
  }

  public void setObjectType(ObjectType type) throws AIException
  {
    // Always throws, so the type fixed by the constructor cannot be swapped afterwards.
    throw new AIException("Cannot reset ObjectType");
  }

  public void initBusiCallCode(String busicallcode)
  {
    // Writes through initProperty, unlike setBusiCallCode, which writes through set. The matching
    // InitialValue getter reads through getOldObj instead of get.
    initProperty("BUSI_CALL_CODE", busicallcode);
  }
  @Override
  public void setBusiCallCode(String busicallcode)
  {
    set("BUSI_CALL_CODE", busicallcode);
  }
  /**
   * Stores a null value under the key instead of removing it.
   */
  public void setBusiCallCodeNull()
  {
    set("BUSI_CALL_CODE", null);
  }

  @Override
  public String getBusiCallCode()
  {
    return DataType.getAsString(get("BUSI_CALL_CODE"));
  }

  public String getBusiCallCodeInitialValue()
  {
    return DataType.getAsString(getOldObj("BUSI_CALL_CODE"));
  }

  public void initOpId(long opid)
  {
    // long values are boxed into Long before storage, and the getter turns the stored object back
    // into a long through DataType.getAsLong. The same boxing applies to every long property.
    initProperty("OP_ID", new Long(opid));
  }
  @Override
  public void setOpId(long opid)
  {
    set("OP_ID", new Long(opid));
  }
  public void setOpIdNull()
  {
    set("OP_ID", null);
  }

  @Override
  public long getOpId()
  {
    // What comes back after setOpIdNull depends on how DataType.getAsLong treats null, since a
    // primitive long cannot hold null.
    return DataType.getAsLong(get("OP_ID"));
  }

  public long getOpIdInitialValue()
  {
    return DataType.getAsLong(getOldObj("OP_ID"));
  }

  public void initCreatDate(Timestamp creatdate)
  {
    initProperty("CREAT_DATE", creatdate);
  }
  @Override
  public void setCreatDate(Timestamp creatdate)
  {
    set("CREAT_DATE", creatdate);
  }
  public void setCreatDateNull()
  {
    set("CREAT_DATE", null);
  }

  @Override
  public Timestamp getCreatDate()
  {
    // Timestamps are stored as given and read back through DataType.getAsDateTime.
    return DataType.getAsDateTime(get("CREAT_DATE"));
  }

  public Timestamp getCreatDateInitialValue()
  {
    return DataType.getAsDateTime(getOldObj("CREAT_DATE"));
  }

  public void initBusiCode(long buscode)
  {
    initProperty("BUSI_CODE", new Long(buscode));
  }
  @Override
  public void setBusiCode(long buscode)
  {
    set("BUSI_CODE", new Long(buscode));
  }
  public void setBusiCodeNull()
  {
    set("BUSI_CODE", null);
  }

  @Override
  public long getBusiCode()
  {
    return DataType.getAsLong(get("BUSI_CODE"));
  }

  public long getBusiCodeInitialValue()
  {
    return DataType.getAsLong(getOldObj("BUSI_CODE"));
  }

  public void initCallDate(Timestamp calldate)
  {
    initProperty("CALL_DATE", calldate);
  }
  @Override
  public void setCallDate(Timestamp calldate)
  {
    set("CALL_DATE", calldate);
  }
  public void setCallDateNull()
  {
    set("CALL_DATE", null);
  }

  @Override
  public Timestamp getCallDate()
  {
    return DataType.getAsDateTime(get("CALL_DATE"));
  }

  public Timestamp getCallDateInitialValue()
  {
    return DataType.getAsDateTime(getOldObj("CALL_DATE"));
  }

  public void initOrgId(long orgid)
  {
    initProperty("ORG_ID", new Long(orgid));
  }
  @Override
  public void setOrgId(long orgid)
  {
    set("ORG_ID", new Long(orgid));
  }
  public void setOrgIdNull()
  {
    set("ORG_ID", null);
  }

  @Override
  public long getOrgId()
  {
    return DataType.getAsLong(get("ORG_ID"));
  }

  public long getOrgIdInitialValue()
  {
    return DataType.getAsLong(getOldObj("ORG_ID"));
  }

  public void initReturn(String returnvalue)
  {
    // RETURN and RETURN_TYPE are both plain strings, so any conversion of a service's result to
    // text happens before these setters are called.
    initProperty("RETURN", returnvalue);
  }
  @Override
  public void setReturn(String returnvalue)
  {
    set("RETURN", returnvalue);
  }
  public void setReturnNull()
  {
    set("RETURN", null);
  }
  @Override
  public String getReturn()
  {
    return DataType.getAsString(get("RETURN"));
  }

  public String getReturnInitialValue()
  {
    return DataType.getAsString(getOldObj("RETURN"));
  }

  public void initRegionId(String regionid)
  {
    initProperty("REGION_ID", regionid);
  }
  @Override
  public void setRegionId(String regionid)
  {
    set("REGION_ID", regionid);
  }
  public void setRegionIdNull()
  {
    set("REGION_ID", null);
  }

  @Override
  public String getRegionId()
  {
    return DataType.getAsString(get("REGION_ID"));
  }

  public String getRegionIdInitialValue()
  {
    return DataType.getAsString(getOldObj("REGION_ID"));
  }

  public void initCsfServiceCode(String csfservicecode)
  {
    initProperty("CSF_SERVICE_CODE", csfservicecode);
  }
  @Override
  public void setCsfServiceCode(String csfservicecode)
  {
    set("CSF_SERVICE_CODE", csfservicecode);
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

  public void initDoneCode(long donecode)
  {
    initProperty("DONE_CODE", new Long(donecode));
  }
  @Override
  public void setDoneCode(long donecode)
  {
    set("DONE_CODE", new Long(donecode));
  }
  public void setDoneCodeNull()
  {
    set("DONE_CODE", null);
  }

  @Override
  public long getDoneCode()
  {
    return DataType.getAsLong(get("DONE_CODE"));
  }

  public long getDoneCodeInitialValue()
  {
    return DataType.getAsLong(getOldObj("DONE_CODE"));
  }

  /**
   * BUSI_CALL_ID is a long kept apart from the string BUSI_CALL_CODE. The two are set
   * independently, and nothing here keeps them in step.
   */
  public void initBusiCallId(long buscallid)
  {
    initProperty("BUSI_CALL_ID", new Long(buscallid));
  }
  @Override
  public void setBusiCallId(long buscallid)
  {
    set("BUSI_CALL_ID", new Long(buscallid));
  }
  public void setBusiCallIdNull()
  {
    set("BUSI_CALL_ID", null);
  }

  @Override
  public long getBusiCallId()
  {
    return DataType.getAsLong(get("BUSI_CALL_ID"));
  }

  public long getBusiCallIdInitialValue()
  {
    return DataType.getAsLong(getOldObj("BUSI_CALL_ID"));
  }

  public void initSoNbr(String sonbr)
  {
    initProperty("SO_NBR", sonbr);
  }
  @Override
  public void setSoNbr(String sonbr)
  {
    set("SO_NBR", sonbr);
  }
  public void setSoNbrNull()
  {
    set("SO_NBR", null);
  }

  /**
   * The key is SO_NBR, while IdempotenceBean and ConsistencyContext spell the matching field
   * soNrb.
   */
  @Override
  public String getSoNbr()
  {
    return DataType.getAsString(get("SO_NBR"));
  }

  public String getSoNbrInitialValue()
  {
    return DataType.getAsString(getOldObj("SO_NBR"));
  }

  public void initReturnType(String returntype)
  {
    initProperty("RETURN_TYPE", returntype);
  }
  @Override
  public void setReturnType(String returntype)
  {
    set("RETURN_TYPE", returntype);
  }
  public void setReturnTypeNull()
  {
    set("RETURN_TYPE", null);
  }

  @Override
  public String getReturnType()
  {
    return DataType.getAsString(get("RETURN_TYPE"));
  }

  public String getReturnTypeInitialValue()
  {
    return DataType.getAsString(getOldObj("RETURN_TYPE"));
  }
}
