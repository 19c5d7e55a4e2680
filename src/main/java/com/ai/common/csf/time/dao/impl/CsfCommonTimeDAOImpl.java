/*
 * Implements ICsfCommonTimeDAO by returning the system date reported by the ServiceManager's id
 * generator.
 */
package com.ai.common.csf.time.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.csf.time.dao.interfaces.ICsfCommonTimeDAO;

import java.sql.Timestamp;

public class CsfCommonTimeDAOImpl implements ICsfCommonTimeDAO {
	
	@Override
	public Timestamp getSysTime() throws Exception {
		return ServiceManager.getIdGenerator().getSysDate();
	}

}
