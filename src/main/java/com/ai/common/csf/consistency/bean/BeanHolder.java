/*
 * Mutable holder for one record waiting to be stored: the payload, a flag telling which kind of
 * payload it is, and its region.
 */
package com.ai.common.csf.consistency.bean;

public class BeanHolder
{
  /**
   * 待保存的数据: IdempotenceBean 或 UniformityBean列表
   */
  private Object bean;
  /**
   * 数据类型: 1 幂等性, 2 一致性
   */
  private int type;
  /**
   * 地域
   */
  private String regionId;

  public Object getBean()
  {
    return bean;
  }
  public void setBean(Object bean)
  {
    this.bean = bean;
  }
  public int getType()
  {
    return type;
  }
  public void setType(int type)
  {
    this.type = type;
  }
  public String getRegionId()
  {
    return regionId;
  }
  public void setRegionId(String regionId)
  {
    this.regionId = regionId;
  }
  @Override
  public String toString()
  {
    // The bean is printed through its own toString, so what appears depends on the payload's
    // class.
    return "BeanHolder [type=" + type + ", regionId=" + regionId + ", bean=" + bean + "]";
  }
}
