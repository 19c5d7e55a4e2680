package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * ESB基础业务编码表
 */
public interface IBOBsBusiCodeValue extends DataStructInterface{

	/**
	 * 一级名称
	 */
	public final static String S_Catalog1 = "CATALOG_1";
	/**
	 * 状态(U:有效；D：删除)
	 */
	public final static String S_State = "STATE";
	/**
	 * 四级名称
	 */
	public final static String S_Catalog4 = "CATALOG_4";
	/**
	 * 三级名称
	 */
	public final static String S_Catalog3 = "CATALOG_3";
	/**
	 * PRIMARY KEY
	 */
	public final static String S_BusiCode = "BUSI_CODE";
	/**
	 * 二级名称
	 */
	public final static String S_Catalog2 = "CATALOG_2";
	/**
	 * 业务名称
	 */
	public final static String S_BusiCodeName = "BUSI_CODE_NAME";

	/**
	 * 一级名称
	 */
	public String getCatalog1();
	/**
	 * 状态(U:有效；D：删除)
	 */
	public String getState();
	/**
	 * 四级名称
	 */
	public String getCatalog4();
	/**
	 * 三级名称
	 */
	public String getCatalog3();
	/**
	 * PRIMARY KEY
	 */
	public String getBusiCode();
	/**
	 * 二级名称
	 */
	public String getCatalog2();
	/**
	 * 业务名称
	 */
	public String getBusiCodeName();

	/**
	 * 一级名称
	 */
	public void setCatalog1(String catalog1);
	/**
	 * 状态(U:有效；D：删除)
	 */
	public void setState(String state);
	/**
	 * 四级名称
	 */
	public void setCatalog4(String catalog4);
	/**
	 * 三级名称
	 */
	public void setCatalog3(String catalog3);
	/**
	 * PRIMARY KEY
	 */
	public void setBusiCode(String busiCode);
	/**
	 * 二级名称
	 */
	public void setCatalog2(String catalog2);
	/**
	 * 业务名称
	 */
	public void setBusiCodeName(String busiCodeName);
}
