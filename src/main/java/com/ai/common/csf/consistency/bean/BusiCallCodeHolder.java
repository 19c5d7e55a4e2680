/*
 * Holds a business call serial number together with its region and the time the call started. All
 * three fields stay null until they are set, and nothing here checks or derives them.
 */
package com.ai.common.csf.consistency.bean;

import java.util.Date;

public class BusiCallCodeHolder
{
  /**
   * 数据发起的时间
   */
  private Date callDate;
  /**
   * 地域
   */
  private String regionId;
  /**
   * 业务流水号
   */
  private String busiCallCode;
  
  public Date getCallDate()
  {
    return callDate;
  }
  public void setCallDate(Date callDate)
  {
    this.callDate = callDate;
  }
  public String getRegionId()
  {
    return regionId;
  }
  public void setRegionId(String regionId)
  {
    this.regionId = regionId;
  }
  public String getBusiCallCode()
  {
    return busiCallCode;
  }
  public void setBusiCallCode(String busiCallCode)
  {
    this.busiCallCode = busiCallCode;
  }
  
}
