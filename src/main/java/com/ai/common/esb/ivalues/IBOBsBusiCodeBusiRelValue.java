package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * 业务编码和报文映射关系表
 */
public interface IBOBsBusiCodeBusiRelValue extends DataStructInterface{

	/**
	 * 业务种类映射
	 */
	public final static String S_RelatAlias = "RELAT_ALIAS";
	/**
	 * 受理业务ID
	 */
	public final static String S_BusinessId = "BUSINESS_ID";
	/**
	 * 状态
	 */
	public final static String S_State = "STATE";
	/**
	 * 受理业务名称
	 */
	public final static String S_BusinessName = "BUSINESS_NAME";
	/**
	 * 扩展属性
	 */
	public final static String S_ExtendAttr = "EXTEND_ATTR";
	/**
	 * 接入端ID
	 */
	public final static String S_ChannelId = "CHANNEL_ID";
	/**
	 * ESB基础业务编码
	 */
	public final static String S_BusiCode = "BUSI_CODE";
	/**
	 * 是否批量
	 */
	public final static String S_IsBatch = "IS_BATCH";
	/**
	 * 业务关系ID
	 */
	public final static String S_RelatId = "RELAT_ID";
	/**
	 * 业务类型
	 */
	public final static String S_OfferType = "OFFER_TYPE";

	/**
	 * 业务种类映射
	 */
	public String getRelatAlias();
	/**
	 * 受理业务ID
	 */
	public String getBusinessId();
	/**
	 * 状态
	 */
	public String getState();
	/**
	 * 受理业务名称
	 */
	public String getBusinessName();
	/**
	 * 扩展属性
	 */
	public String getExtendAttr();
	/**
	 * 接入端ID
	 */
	public String getChannelId();
	/**
	 * ESB基础业务编码
	 */
	public String getBusiCode();
	/**
	 * 是否批量
	 */
	public String getIsBatch();
	/**
	 * 业务关系ID
	 */
	public long getRelatId();
	/**
	 * 业务类型
	 */
	public String getOfferType();

	/**
	 * 业务种类映射
	 */
	public void setRelatAlias(String relatAlias);
	/**
	 * 受理业务ID
	 */
	public void setBusinessId(String businessId);
	/**
	 * 状态
	 */
	public void setState(String state);
	/**
	 * 受理业务名称
	 */
	public void setBusinessName(String businessName);
	/**
	 * 扩展属性
	 */
	public void setExtendAttr(String extendAttr);
	/**
	 * 接入端ID
	 */
	public void setChannelId(String channelId);
	/**
	 * ESB基础业务编码
	 */
	public void setBusiCode(String busiCode);
	/**
	 * 是否批量
	 */
	public void setIsBatch(String isBatch);
	/**
	 * 业务关系ID
	 */
	public void setRelatId(long relatId);
	/**
	 * 业务类型
	 */
	public void setOfferType(String offerType);
}
