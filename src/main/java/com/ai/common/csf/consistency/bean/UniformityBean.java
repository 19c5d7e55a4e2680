/*
 * Describes one call made from within a CSF service, kept for consistency tracking. It links the
 * call to its parent serial number and parent service, and records the call's own serial number,
 * service, region and time. The input arguments appear both as an Object array and as a string
 * type/value pair. The outcome is a success flag plus the thrown exception and its name and
 * message. ConsistencyContext collects these in its client call list. result starts false, so an
 * entry counts as unsuccessful until setResult(true) is called.
 */
package com.ai.common.csf.consistency.bean;

import java.sql.Timestamp;
import java.util.Arrays;

public class UniformityBean
{
  /**
   * 父类业务流水号
   */
  private String parentBusiCallCode;
  /**
   * 父服务号
   */
  private String parentCsfServiceCode;
  /**
   * 业务流水号
   */
  private String busiCallCode;
  /**
   * 业务表示
   */
  private long busiCode;
  /**
   * CSF服务表示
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
   * 调用的传入参数
   */
  private Object[] inParems;
  /**
   * 传参类型
   */
  private String paramsType;
  /**
   * 参数值
   */
  private String paramsValue;
  /**
   * 完成代码
   */
  private long doneCode;
  /**
   * 系统操作人
   */
  private long opid;
  /**
   * 操作部门代码
   */
  private long orgid;
  /**
   * 创建时间
   */
  private Timestamp createDate;
  /**
   * 操作完成与否的状态
   */
  private boolean result;
  /**
   * 异常值
   */
  private Throwable throwable;
  /**
   * 异常名字
   */
  private String exceptionName;
  /**
   * 异常信息
   */
  private String exceptionMsg;
  
  public String getBusiCallCode()
  {
    return busiCallCode;
  }
  public void setBusiCallCode(String busiCallCode)
  {
    this.busiCallCode = busiCallCode;
  }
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
  /**
   * Returns the stored array itself, so element changes made through it show up here and in
   * toString.
   */
  public Object[] getInParems()
  {
    return inParems;
  }
  /**
   * Stores the caller's array reference without copying, so later changes the caller makes to its
   * elements are visible through this bean.
   */
  public void setInParems(Object[] inParems)
  {
    this.inParems = inParems;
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
  /**
   * Reads false both for a call that failed and for one whose outcome was never recorded.
   */
  public boolean isResult()
  {
    return result;
  }
  public void setResult(boolean result)
  {
    this.result = result;
  }
  public Throwable getThrowable()
  {
    return throwable;
  }
  /**
   * The Throwable is kept alongside exceptionName and exceptionMsg. Setting one does not fill in
   * the others, so callers that need all three must set each.
   */
  public void setThrowable(Throwable throwable)
  {
    this.throwable = throwable;
  }
  public String getParentBusiCallCode()
  {
    return parentBusiCallCode;
  }
  public void setParentBusiCallCode(String parentBusiCallCode)
  {
    this.parentBusiCallCode = parentBusiCallCode;
  }
  public String getParamsType()
  {
    return paramsType;
  }
  public void setParamsType(String paramsType)
  {
    this.paramsType = paramsType;
  }
  public String getParamsValue()
  {
    return paramsValue;
  }
  public void setParamsValue(String paramsValue)
  {
    this.paramsValue = paramsValue;
  }
  public String getExceptionName()
  {
    return exceptionName;
  }
  public void setExceptionName(String exceptionName)
  {
    this.exceptionName = exceptionName;
  }
  public String getExceptionMsg()
  {
    return exceptionMsg;
  }
  public void setExceptionMsg(String exceptionMsg)
  {
    this.exceptionMsg = exceptionMsg;
  }
  public String getParentCsfServiceCode()
  {
    return parentCsfServiceCode;
  }
  public void setParentCsfServiceCode(String parentCsfServiceCode)
  {
    this.parentCsfServiceCode = parentCsfServiceCode;
  }
  @Override
  public String toString()
  {
    // Prints every field. inParems goes through Arrays.toString, so element values appear instead
    // of an array identity and a null array prints as null. throwable prints through its own
    // toString, which gives its class name and message.
    return "UniformityBean [parentBusiCallCode=" + parentBusiCallCode + ", parentCsfServiceCode="
        + parentCsfServiceCode + ", busiCallCode=" + busiCallCode + ", busiCode=" + busiCode + ", csfServiceCode="
        + csfServiceCode + ", regionId=" + regionId + ", callDate=" + callDate + ", inParems="
        + Arrays.toString(inParems) + ", paramsType=" + paramsType + ", paramsValue=" + paramsValue + ", doneCode="
        + doneCode + ", opid=" + opid + ", orgid=" + orgid + ", createDate=" + createDate + ", result=" + result
        + ", throwable=" + throwable + ", exceptionName=" + exceptionName + ", exceptionMsg=" + exceptionMsg + "]";
  }
  
  
}
