/*
 * Loads every error-code mapping row with STATE "U", sorted by CSF_SERVICE_CODE so that the rows
 * for one service come out next to each other.
 */
package com.ai.common.esb.dao.impl;

import com.ai.common.esb.bo.BOBsBusiErrCodeMapEngine;
import com.ai.common.esb.dao.interfaces.IBusiErrCodeMapDAO;
import com.ai.common.esb.ivalues.IBOBsBusiErrCodeMapValue;

import java.util.HashMap;

public class BusiErrCodeMapDAOImpl implements IBusiErrCodeMapDAO
{
	/**
	 * 读取所有接口错误码映射数据
	 */
	public IBOBsBusiErrCodeMapValue[] getBusiErrCodeMap() throws Exception
	{
		HashMap valMap = new HashMap();
		StringBuilder where = new StringBuilder();
		where.append(" 1=1 ").append(" and ").append(IBOBsBusiErrCodeMapValue.S_State).append(" =:STATE ");
		valMap.put("STATE", "U");
		where.append(" order ").append(" by ").append(IBOBsBusiErrCodeMapValue.S_CsfServiceCode);
		
		// The order-by clause is part of the same string as the condition, so it must be appended
		// after the last condition.
		return (BOBsBusiErrCodeMapEngine.getBeans(where.toString(), valMap));
	}
	
}
