/*
 * Returns the channel-to-operator relation rows by fetching an ICfgOldChannelOpRelDAO from
 * ServiceFactory on each call and passing its result straight through.
 */
package com.ai.common.esb.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.dao.interfaces.ICfgOldChannelOpRelDAO;
import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;
import com.ai.common.esb.service.interfaces.ICfgOldChannelOpRelSV;

import java.rmi.RemoteException;

public class CfgOldChannelOpRelSVImpl implements ICfgOldChannelOpRelSV {
	/**
	 * 记载渠道标识与用户标识关系.
	 * 
	 * @return an array of IBOCfgOldChannelOpRelValue
	 */
	@Override
	public IBOCfgOldChannelOpRelValue[] getChannelOpRel()
			throws Exception, RemoteException {

		ICfgOldChannelOpRelDAO dao = (ICfgOldChannelOpRelDAO) ServiceFactory.getService(ICfgOldChannelOpRelDAO.class);

		// Whatever the DAO returns, including null or an empty array, reaches the caller
		// unchanged.
		return dao.getChannelOpRel();

		
	}

}
