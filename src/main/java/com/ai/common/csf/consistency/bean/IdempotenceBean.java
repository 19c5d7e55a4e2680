/*
 * Holds one idempotence record of a CSF service call. The business serial number, service code,
 * region and call time identify the call. The service's return type and return value are kept as
 * strings, alongside operator, department, completion code, creation time and node number. Its
 * fields line up with the properties BOCsfServiceBecallBean exposes, with returnValue standing
 * where that bean uses RETURN. The three long fields read 0 until set, and every other field reads
 * null.
 */
package com.ai.common.csf.consistency.bean;

import java.sql.Timestamp;

public class IdempotenceBean
{
  /**
   * 业务流水号
   */
  private String busiCallCode;
  /**
   * 业务标识
   */
  private long busiCode;
  /**
   * 服务名
   */
  private String csfServiceCode;
  /**
   * 地域
   */
  private String regionId;
  /**
   * 调用时间
   */
  private Timestamp callDate;
  /**
   * 返回值类型 csf服务的
   */
  private String returnType;
  /**
   * 返回值 csf服务的
   */
  private String returnValue;
  /**
   * 完成代码
   */
  private long doneCode;
  /**
   * 操作人
   */
  private long opid;
  /**
   * 操作人部门
   */
  private long orgid;
  /**
   * 创建日期
   */
  private Timestamp createDate;
  /**
   * 节点号码
   */
  private String soNrb;
  
  public String getBusiCallCode()
  {
    return busiCallCode;
  }
  public void setBusiCallCode(String busiCallCode)
  {
    this.busiCallCode = busiCallCode;
  }
  /**
   * busiCode is a primitive long, so an unset code and a real code of 0 look the same to readers.
   */
  public long getBusiCode()
  {
    return busiCode;
  }
  public void setBusiCode(long busiCode)
  {
    this.busiCode = busiCode;
  }
  public String getCsfServiceCode()
  {
    return csfServiceCode;
  }
  public void setCsfServiceCode(String csfServiceCode)
  {
    this.csfServiceCode = csfServiceCode;
  }
  public String getRegionId()
  {
    return regionId;
  }
  public void setRegionId(String regionId)
  {
    this.regionId = regionId;
  }
  public Timestamp getCallDate()
  {
    return callDate;
  }
  public void setCallDate(Timestamp callDate)
  {
    this.callDate = callDate;
  }
  public String getReturnType()
  {
    return returnType;
  }
  public void setReturnType(String returnType)
  {
    this.returnType = returnType;
  }
  public String getReturnValue()
  {
    return returnValue;
  }
  public void setReturnValue(String returnValue)
  {
    this.returnValue = returnValue;
  }
  public long getDoneCode()
  {
    return doneCode;
  }
  public void setDoneCode(long doneCode)
  {
    this.doneCode = doneCode;
  }
  public long getOpid()
  {
    return opid;
  }
  public void setOpid(long opid)
  {
    this.opid = opid;
  }
  public long getOrgid()
  {
    return orgid;
  }
  public void setOrgid(long orgid)
  {
    this.orgid = orgid;
  }
  public Timestamp getCreateDate()
  {
    return createDate;
  }
  public void setCreateDate(Timestamp createDate)
  {
    this.createDate = createDate;
  }
  public String getSoNrb()
  {
    return soNrb;
  }
  public void setSoNrb(String soNrb)
  {
    this.soNrb = soNrb;
  }
  @Override
  public String toString()
  {
    // Builds a one-line dump of all twelve fields in declaration order. Null fields print as the
    // word null and Timestamp fields use Timestamp.toString, so the text suits logs rather than
    // parsing back.
    return "IdempotenceBean [busiCallCode=" + busiCallCode + ", busiCode=" + busiCode + ", csfServiceCode="
        + csfServiceCode + ", regionId=" + regionId + ", callDate=" + callDate + ", returnType=" + returnType
        + ", returnValue=" + returnValue + ", doneCode=" + doneCode + ", opid=" + opid + ", orgid=" + orgid
        + ", createDate=" + createDate + ", soNrb=" + soNrb + "]";
  }
  
}
