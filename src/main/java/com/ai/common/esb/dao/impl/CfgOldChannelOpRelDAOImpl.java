/*
 * Loads every channel relation row with STATE "U", sorted by SYSTEM_ID, using the same
 * placeholder-and-map call as the other DAO implementations.
 */
package com.ai.common.esb.dao.impl;

import com.ai.common.esb.bo.BOCfgOldChannelOpRelEngine;
import com.ai.common.esb.dao.interfaces.ICfgOldChannelOpRelDAO;
import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;

import java.util.HashMap;

public class CfgOldChannelOpRelDAOImpl implements ICfgOldChannelOpRelDAO
{
	/**
	 * 读取所系统渠道数据
	 */
	public IBOCfgOldChannelOpRelValue[] getChannelOpRel() throws Exception
	{
		HashMap valMap = new HashMap();
		// The finished text reads " 1=1  and STATE =:STATE  order  by SYSTEM_ID". The leading 1=1
		// lets each condition start with "and".
		StringBuilder where = new StringBuilder();
		where.append(" 1=1 ").append(" and ").append(IBOCfgOldChannelOpRelValue.S_State).append(" =:STATE ");
		valMap.put("STATE", "U");
		where.append(" order ").append(" by ").append(IBOCfgOldChannelOpRelValue.S_SystemId);
		
		return (BOCfgOldChannelOpRelEngine.getBeans(where.toString(), valMap));
	}
	
}
