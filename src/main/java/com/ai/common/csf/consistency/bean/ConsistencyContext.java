/*
 * Holds mutable per-call state for the consistency handling of one CSF service invocation. Flags
 * choose whether idempotence and uniformity records are kept. Serial numbers link this call to its
 * parent, and the context also carries the inputs, the response and a list of UniformityBean
 * entries. Every member is a plain accessor except addUniformityBean, which appends to that list.
 * The boolean flags start false except needJudgeInterfaceType, which starts true, so
 * interface-type checking happens unless a caller turns it off.
 */
package com.ai.common.csf.consistency.bean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ConsistencyContext
{
  /**
   * 表示是否记录幂等性信息
   */
  private boolean recordIdempotence = false;
  /**
   * 表示是否记录一致性信息
   */
  private boolean recordUniFormity = false;
  /**
   * 是否需要判断接口类型
   */
  private boolean needJudgeInterfaceType = true;
  /**
   * 接口类型判断完毕之后，接口是否需要再次调用
   */
  private boolean interfaceInvokeAgain = false;
  /**
   * csf服务名
   */
  private String serviceCode;
  /**
   * 是否为第一个CSF调用
   */
  private boolean firstRequest;
  /**
   * 服务的传参值集合
   */
  private List<Object> inParamInstances;
  
  /**
   * 服务的返回值
   */
  private Object response;
  /**
   * 服务的上级服务业务流水号
   */
  private String parentBusiCallCode;
  /**
   * 业务流水号
   */
  private String busiCallCode;
  /**
   * 标识此业务代码是否是当前服务生成
   */
  private boolean thisGenerate;
  /**
   * 地域值
   */
  private String regionId;
  /**
   * 生成业务流水的时间
   */
  private Timestamp time;
  /**
   * 中心
   */
  private String center;
  /**
   * 所在节点的号码
   */
  private String soNrb;
  /**
   * 服务涉及的调用点对应的UniFormity
   */
  private List<UniformityBean> clientCallInfo;
  
  
  {
    // The list is created for every instance before any constructor body runs, so
    // addUniformityBean works on a fresh object without a setup call.
    clientCallInfo = new ArrayList<UniformityBean>();
  }
  
  public String getBusiCallCode()
  {
    return busiCallCode;
  }
  public void setBusiCallCode(String busiCallCode)
  {
    this.busiCallCode = busiCallCode;
  }
  public String getRegionId()
  {
    return regionId;
  }
  public void setRegionId(String regionId)
  {
    this.regionId = regionId;
  }
  public Timestamp getTime()
  {
    return time;
  }
  public void setTime(Timestamp time)
  {
    this.time = time;
  }
  public String getCenter()
  {
    return center;
  }
  public void setCenter(String center)
  {
    this.center = center;
  }
  
  
  public boolean isRecordIdempotence()
  {
    return recordIdempotence;
  }
  public void setRecordIdempotence(boolean recordIdempotence)
  {
    this.recordIdempotence = recordIdempotence;
  }
  public boolean isRecordUniFormity()
  {
    return recordUniFormity;
  }
  public void setRecordUniFormity(boolean recordUniFormity)
  {
    this.recordUniFormity = recordUniFormity;
  }
  /**
   * Appends to the current list in call order and keeps duplicates. If setClientCallInfo earlier
   * stored null, this throws NullPointerException; if it stored an unmodifiable list, the add
   * throws UnsupportedOperationException.
   */
  public void addUniformityBean(UniformityBean ubean)
  {
    clientCallInfo.add(ubean);
  }
  /**
   * Returns the live list, not a copy, so entries a caller adds or removes through it change this
   * context.
   */
  public List<UniformityBean> getClientCallInfo()
  {
    return clientCallInfo;
  }
  public String getParentBusiCallCode()
  {
    return parentBusiCallCode;
  }
  public void setParentBusiCallCode(String parentBusiCallCode)
  {
    this.parentBusiCallCode = parentBusiCallCode;
  }
  public boolean isThisGenerate()
  {
    return thisGenerate;
  }
  public void setThisGenerate(boolean thisGenerate)
  {
    this.thisGenerate = thisGenerate;
  }
  public String getServiceCode()
  {
    return serviceCode;
  }
  public void setServiceCode(String serviceCode)
  {
    this.serviceCode = serviceCode;
  }
  public boolean isFirstRequest()
  {
    return firstRequest;
  }
  public void setFirstRequest(boolean firstRequest)
  {
    this.firstRequest = firstRequest;
  }
  public List<Object> getInParamInstances()
  {
    return inParamInstances;
  }
  public void setInParamInstances(List<Object> inParamInstances)
  {
    this.inParamInstances = inParamInstances;
  }
  public Object getResponse()
  {
    return response;
  }
  public void setResponse(Object response)
  {
    this.response = response;
  }
  public String getSoNrb()
  {
    return soNrb;
  }
  public void setSoNrb(String soNrb)
  {
    this.soNrb = soNrb;
  }
  public boolean isNeedJudgeInterfaceType()
  {
    return needJudgeInterfaceType;
  }
  public void setNeedJudgeInterfaceType(boolean needJudgeInterfaceType)
  {
    this.needJudgeInterfaceType = needJudgeInterfaceType;
  }
  /**
   * Replaces the list reference outright. Entries added before are no longer reachable from this
   * context, and later addUniformityBean calls write into the given list.
   */
  public void setClientCallInfo(List<UniformityBean> clientCallInfo)
  {
    this.clientCallInfo = clientCallInfo;
  }
  public boolean isInterfaceInvokeAgain()
  {
    return interfaceInvokeAgain;
  }
  public void setInterfaceInvokeAgain(boolean interfaceInvokeAgain)
  {
    this.interfaceInvokeAgain = interfaceInvokeAgain;
  }
}
