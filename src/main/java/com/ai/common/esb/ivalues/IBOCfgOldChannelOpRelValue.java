package com.ai.common.esb.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * MIDDLE:系统关系表
 */
public interface IBOCfgOldChannelOpRelValue extends DataStructInterface{

	/**
	 * 上传渠道号
	 */
	public final static String S_SystemId = "SYSTEM_ID";
	/**
	 * 状态
	 */
	public final static String S_State = "STATE";
	/**
	 * 渠道编码
	 */
	public final static String S_OldChannelType = "OLD_CHANNEL_TYPE";
	/**
	 * 渠道名称
	 */
	public final static String S_SystemName = "SYSTEM_NAME";
	/**
	 * sysdate
	 */
	public final static String S_SysDate = "SYS_DATE";
	/**
	 * 关联标志
	 */
	public final static String S_RelFlag = "REL_FLAG";

	/**
	 * 上传渠道号
	 */
	public long getSystemId();
	/**
	 * 状态
	 */
	public String getState();
	/**
	 * 渠道编码
	 */
	public long getOldChannelType();
	/**
	 * 渠道名称
	 */
	public String getSystemName();
	/**
	 * sysdate
	 */
	public Timestamp getSysDate();
	/**
	 * 关联标志
	 */
	public String getRelFlag();

	/**
	 * 上传渠道号
	 */
	public void setSystemId(long systemId);
	/**
	 * 状态
	 */
	public void setState(String state);
	/**
	 * 渠道编码
	 */
	public void setOldChannelType(long oldChannelType);
	/**
	 * 渠道名称
	 */
	public void setSystemName(String systemName);
	/**
	 * sysdate
	 */
	public void setSysDate(Timestamp sysDate);
	/**
	 * 关联标志
	 */
	public void setRelFlag(String relFlag);
}
