package com.ai.common.esb.service.interfaces;

import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;
import com.ai.common.esb.ivalues.IBOBsBusiAccessValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeBusiRelValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeValue;
import com.ai.common.esb.ivalues.IBOBsInterfaceValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceBusiRelValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceValue;

import java.rmi.RemoteException;

/**
 * In BaseInterfaceSVImpl the lookup methods read from cache and return null when a key is missing,
 * while the getAll methods query the database on each call. getBusiAccessValue and
 * getSortedAccParamValue key their data by interface id, then access code, then access command. A
 * caller must pass the code and command exactly as stored, and a blank command matches only
 * entries stored under "NULL".
 */
public interface IBaseInterfaceSV {
	/**
	 * 根据参数interfaceId查找表bs_interface的一条记录.
	 * @param interfaceId
	 * @return an object IBOBsInterfaceValue
	 * @throws RemoteException
	 */
    public IBOBsInterfaceValue getInterfaceInfoByInterId(String interfaceId)
			throws Exception, RemoteException;

    /**
	 * 从缓存中查询出接入参数的集合, accessCmd为空时按"NULL"查找。
	 * @param interfaceId
     * @param accessCmd 接入命令
     * @param accessCode 接入代码
	 * @param paramType
	 * @return an array of IBOBsBusiAccessParamValue
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOBsBusiAccessParamValue[] getAccessParamByInterInfo(String interfaceId,String accessCmd,String accessCode,int paramType)
			throws Exception, RemoteException ;
	
	/**
	 * 从缓存中查询出入参参数的集合, accessCmd为空时按"NULL"查找。
	 * @param interfaceId
     * @param accessCmd 接入命令
     * @param accessCode 接入代码
	 * @param paramType
	 * @return an array of IBOBsBusiAccessParamValue
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOBsBusiAccessParamValue[] getSortedAccParamValue(String interfaceId,String accessCmd,String accessCode,int paramType)
			throws Exception, RemoteException ;
	/**
	 * 从数据库查询出bs_interface的所有记录.
	 * @return an array of IQBOBsInterfaceValue
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IQBOBsInterfaceValue[] getAllInterfaceValues()throws Exception, RemoteException;
	
	
	 /**
     * 从缓存中查询出接入参数, accessCmd为空时按"NULL"查找.
     * @param interfaceId
     * @param accessCmd 接入命令
     * @param accessCode 接入代码
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOBsBusiAccessValue getBusiAccessValue(String interfaceId, String accessCmd,
            String accessCode) throws Exception,RemoteException;
	
	/**
	 * 返回业务编码, 即参数accessCode.
	 * @param interfaceId
	 * @param accessCmd
	 * @param accessCode
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public String getBusiCodeByInterInfo(String interfaceId, String accessCmd,
            String accessCode)
			throws Exception, RemoteException;
	 /**
     * 获取业务编码表记录.
     * 
     * @return an array of IBOBsBusiCodeValue
     */
    public IBOBsBusiCodeValue[] getAllBsBusiCodeValues() throws Exception, RemoteException;
    
    /**
     * 获取接口与业务编码对照表的集合
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOBsInterfaceBusiRelValue[] getAllBsInterfaceBusiRelValues() throws Exception ,RemoteException;
    /**
     * 获取业务编码表和渠道接口业务编码对照表的连接查询的集合
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOBsBusiCodeBusiRelValue[] getAllBsBusiCodeBusiRelValues() throws Exception ,RemoteException;
    
    
}
