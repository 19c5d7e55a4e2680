/*
 * Reads four ESB configuration tables and keeps only rows whose STATE column is "U". Every method
 * takes the same path: build a where fragment with a named placeholder, put the bound value in a
 * map under that placeholder's name, then pass both to an engine class's static getBeans and
 * return its array as is. The methods share no state and can be called in any order.
 */
package com.ai.common.esb.dao.impl;

import com.ai.common.esb.bo.BOBsBusiCodeBusiRelEngine;
import com.ai.common.esb.bo.BOBsBusiCodeEngine;
import com.ai.common.esb.bo.QBOBsInterfaceBusiRelEngine;
import com.ai.common.esb.bo.QBOBsInterfaceEngine;
import com.ai.common.esb.dao.interfaces.IBaseInterfaceDAO;
import com.ai.common.esb.ivalues.IBOBsBusiCodeBusiRelValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeValue;
import com.ai.common.esb.ivalues.IBOBsInterfaceValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceBusiRelValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so each call builds its own condition and map and does not depend on earlier
 * calls.
 */
public class BaseInterfaceDAOImpl implements IBaseInterfaceDAO
{
	/**
	 * 返回已配置的所有接口数据对象
	 * @throws Exception,RemoteException
	 */
	public IQBOBsInterfaceValue[] getAllInterfaceValues() throws Exception,RemoteException
	{
		// The column name comes from IBOBsInterfaceValue because IQBOBsInterfaceValue, the
		// returned type, declares no STATE constant, and the finished text is "STATE = :state".
		StringBuilder where = new StringBuilder();
		Map valMap = new HashMap ();
		where.append(IBOBsInterfaceValue.S_State).append(" = :state");
		// The key here is lower-case "state" to match the ":state" placeholder above, while the
		// other three methods use "STATE". Rename the key and the placeholder together.
		valMap.put("state", "U");
		return QBOBsInterfaceEngine.getBeans(where.toString(), valMap);
	}
	
	/**
	 * 基础业务编码表数据
	 */
	public IBOBsBusiCodeValue[] getAllBsBusiCodeValues() throws Exception
	{
		HashMap valMap = new HashMap();
		StringBuilder where = new StringBuilder();
		where.append(IBOBsBusiCodeValue.S_State).append(" =:STATE ");
		valMap.put("STATE", "U");
		
		return (BOBsBusiCodeEngine.getBeans(where.toString(), valMap));
	}
	
	/**
	 * 读取所有接口、基础业务关系
	 */
	public IQBOBsInterfaceBusiRelValue[] getAllBsInterfaceBusiRelValues() throws Exception
	{
		HashMap valMap = new HashMap();
		StringBuilder where = new StringBuilder();
		where.append(IQBOBsInterfaceBusiRelValue.S_State).append(" =:STATE ");
		valMap.put("STATE", "U");
		
		return (QBOBsInterfaceBusiRelEngine.getBeans(where.toString(), valMap));
	}
	
	/**
	 * 读取所有基础业务、下级系统业务关系
	 */
	public IBOBsBusiCodeBusiRelValue[] getAllBsBusiCodeBusiRelValues() throws Exception,RemoteException
	{
		HashMap valMap = new HashMap();
		StringBuilder where = new StringBuilder();
		where.append(IBOBsBusiCodeBusiRelValue.S_State).append(" =:STATE ");
		valMap.put("STATE", "U");
		
		return (BOBsBusiCodeBusiRelEngine.getBeans(where.toString(), valMap));
	}
	
}
