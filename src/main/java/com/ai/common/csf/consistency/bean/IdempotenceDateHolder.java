/*
 * Result of looking up a stored idempotence record: a flag for a failed lookup, plus the service
 * return value found, which stays null until set.
 */
package com.ai.common.csf.consistency.bean;

public class IdempotenceDateHolder
{
  /**
   * 是否未查到幂等数据
   */
  private boolean selectError;
  /**
   * 查到的服务返回值
   */
  private Object returnValue;

  public boolean isSelectError()
  {
    return selectError;
  }
  public void setSelectError(boolean selectError)
  {
    this.selectError = selectError;
  }
  public Object getReturnValue()
  {
    return returnValue;
  }
  public void setReturnValue(Object returnValue)
  {
    this.returnValue = returnValue;
  }
}
