/*
 * Loads the business error code mapping rows by delegating to the IBusiErrCodeMapDAO that
 * ServiceFactory supplies, with no caching or filtering here.
 */
package com.ai.common.esb.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.dao.interfaces.IBusiErrCodeMapDAO;
import com.ai.common.esb.ivalues.IBOBsBusiErrCodeMapValue;
import com.ai.common.esb.service.interfaces.IBusiErrCodeMapSV;

import java.rmi.RemoteException;

public class BusiErrCodeMapSVImpl implements IBusiErrCodeMapSV {
	/**
	 * 从数据库查询出系统映射表.
	 * 
	 * @return an array of IBOBsBusiErrCodeMapValue
	 */
	@Override
	public IBOBsBusiErrCodeMapValue[] getBusiErrCodeMap()  throws Exception,RemoteException {
		// The DAO is fetched on each call instead of being held in a field.
		IBusiErrCodeMapDAO dao = (IBusiErrCodeMapDAO) ServiceFactory.getService(IBusiErrCodeMapDAO.class);
		return dao.getBusiErrCodeMap();
	}
}
