/*
 * Declares four read-all lookups over the interface table, the base business code table and their
 * relation tables. BaseInterfaceDAOImpl answers each one with the rows whose STATE is "U".
 */
package com.ai.common.esb.dao.interfaces;

import com.ai.common.esb.ivalues.IBOBsBusiCodeBusiRelValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceBusiRelValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceValue;

import java.rmi.RemoteException;

/**
 * Two methods also declare RemoteException, which Exception already covers, so callers need only
 * catch Exception.
 */
public interface IBaseInterfaceDAO 
{
	/**
	 * 返回已配置的所有接口数据对象
	 * @throws Exception,RemoteException
	 */
	public IQBOBsInterfaceValue[] getAllInterfaceValues() throws Exception,RemoteException;
	
	/**
	 * 基础业务编码表数据
	 */
	public IBOBsBusiCodeValue[] getAllBsBusiCodeValues() throws Exception;
	
	/**
	 * 读取所有接口、基础业务关系
	 */
	public IQBOBsInterfaceBusiRelValue[] getAllBsInterfaceBusiRelValues() throws Exception;
	
	/**
	 * 读取所有基础业务、下级系统业务关系
	 */
	public IBOBsBusiCodeBusiRelValue[] getAllBsBusiCodeBusiRelValues() throws Exception,RemoteException;
}
