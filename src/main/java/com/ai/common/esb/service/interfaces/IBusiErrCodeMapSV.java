package com.ai.common.esb.service.interfaces;

import com.ai.common.esb.ivalues.IBOBsBusiErrCodeMapValue;

import java.rmi.RemoteException;

/**
 * The implementation reads the database on every call; no result is cached.
 */
public interface IBusiErrCodeMapSV {
	/**
	 * 从数据库查询系统映射表.
	 * 
	 * @return an array of IBOBsBusiErrCodeMapValue
	 * @throws RemoteException
	 */
	public IBOBsBusiErrCodeMapValue[] getBusiErrCodeMap()
			throws Exception, RemoteException;
	
}
