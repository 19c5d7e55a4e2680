/*
 * Contract for loading the channel relation rows that CfgOldChannelOpRelDAOImpl returns sorted by
 * SYSTEM_ID.
 */
package com.ai.common.esb.dao.interfaces;

import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;

public interface ICfgOldChannelOpRelDAO 
{
	/**
	 * 读取所系统渠道数据
	 */
	public IBOCfgOldChannelOpRelValue[] getChannelOpRel() throws Exception;
}
