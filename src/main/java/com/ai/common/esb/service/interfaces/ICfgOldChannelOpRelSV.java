package com.ai.common.esb.service.interfaces;

import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;

import java.rmi.RemoteException;

/**
 * The implementation reads the database on every call; no result is cached.
 */
public interface ICfgOldChannelOpRelSV {

	/**
	 * 从数据库中查询出渠道的所有操作.
	 * @return an array of IBOCfgOldChannelOpRelValue
	 * @throws RemoteException
	 */
	public IBOCfgOldChannelOpRelValue[] getChannelOpRel()
			throws Exception, RemoteException;
}
