/*
 * Answers lookups of ESB interface configuration. The per-request lookups read nested maps that
 * CacheFactory holds for BaseInterfaceCacheImpl under the keys INTERFACE, BUSI_ACC and
 * BUSI_ACC_PARAM. They walk interface id, then access code, then access command, and return null
 * as soon as a level is missing. The getAll methods skip the cache and load whole tables through
 * the IBaseInterfaceDAO obtained from ServiceFactory. getAccessParamByInterInfo reaches
 * getSortedAccParamValue through the locally obtained service rather than through this instance.
 */
package com.ai.common.esb.service.impl;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.cache.BaseInterfaceCacheImpl;
import com.ai.common.esb.dao.interfaces.IBaseInterfaceDAO;
import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;
import com.ai.common.esb.ivalues.IBOBsBusiAccessValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeBusiRelValue;
import com.ai.common.esb.ivalues.IBOBsBusiCodeValue;
import com.ai.common.esb.ivalues.IBOBsInterfaceValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceBusiRelValue;
import com.ai.common.esb.ivalues.IQBOBsInterfaceValue;
import com.ai.common.esb.service.interfaces.IBaseInterfaceSV;

import java.rmi.RemoteException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class BaseInterfaceSVImpl implements IBaseInterfaceSV {

	/* (non-Javadoc)
	 * @see com.ai.common.esb.service.interfaces.IBaseInterfaceSV#getInterfaceInfoByInterId(java.lang.String)
	 */
	@Override
	public IBOBsInterfaceValue getInterfaceInfoByInterId(String interfaceId)
			throws Exception, RemoteException
	{
       // The INTERFACE cache is a flat map from interface id to its value, so an id with no entry
       // yields null.
       Map retValue = (Map)CacheFactory.get(BaseInterfaceCacheImpl.class,"INTERFACE");
       return (IBOBsInterfaceValue)retValue.get(interfaceId);
	}

	/* (non-Javadoc)
	 * @see com.ai.common.esb.service.interfaces.IBaseInterfaceSV#getAccessParamByInterInfo(java.lang.String, java.lang.String, java.lang.String, int)
	 */
	@Override
	public IBOBsBusiAccessParamValue[] getAccessParamByInterInfo(
			String interfaceId, String accessCmd, String accessCode,
			int paramType) throws Exception, RemoteException 
    {
		// The call goes through the local service instance that ServiceFactory hands out for
		// IBaseInterfaceSV, not directly on this object, so whatever that instance adds around
		// getSortedAccParamValue also applies here.
		IBaseInterfaceSV sv = (IBaseInterfaceSV) ServiceFactory.getSeviceOfLocal(IBaseInterfaceSV.class);
		return sv.getSortedAccParamValue(interfaceId, accessCmd, accessCode, paramType);
	}
	
	@Override
	public IBOBsBusiAccessParamValue[] getSortedAccParamValue(
			String interfaceId, String accessCmd, String accessCode,
			int paramType) throws Exception, RemoteException 
    {
	    IBOBsBusiAccessParamValue[] paramValues = null;
        // The nesting is interfaceId, then accessCode, then accessCmd, then paramType, and each
        // missing level returns null at once.
        Map retValue = (Map)CacheFactory.get(BaseInterfaceCacheImpl.class,"BUSI_ACC_PARAM");
        Map interMap = (Map)retValue.get(interfaceId);
        if (interMap == null)
        {
            return paramValues;
        }
        Map codeMap = (Map)interMap.get(accessCode);
        if (codeMap == null)
        {
            return paramValues;
        }
        // A blank accessCmd (null, empty or whitespace) is looked up under the literal key NULL,
        // so entries configured without a command are still found.
        codeMap = (Map)codeMap.get(StringUtils.isBlank(accessCmd)?"NULL":accessCmd);
        if (codeMap == null)
        {
            return paramValues;
        }
        // Keys at the last level are Long, so the int is boxed with Long.valueOf; an Integer key
        // would never match. For example, paramType 1 looks up Long 1.
        paramValues = (IBOBsBusiAccessParamValue[])codeMap.get(Long.valueOf(paramType));
        return paramValues;
	}

    @Override
    public IQBOBsInterfaceValue[] getAllInterfaceValues() throws Exception, RemoteException {
        IBaseInterfaceDAO dao = (IBaseInterfaceDAO)ServiceFactory.getService(IBaseInterfaceDAO.class);
        return dao.getAllInterfaceValues();
    }

    @Override
    public IBOBsBusiAccessValue getBusiAccessValue(String interfaceId,
            String accessCmd, String accessCode) throws Exception,
            RemoteException
    {
        IBOBsBusiAccessValue busiAccessValue = null;
        
        // This is the same walk as getSortedAccParamValue, one level shorter: BUSI_ACC maps
        // interfaceId to accessCode to accessCmd, and the last level holds the value itself.
        Map retValue = (Map)CacheFactory.get(BaseInterfaceCacheImpl.class,"BUSI_ACC");
        Map interMap = (Map)retValue.get(interfaceId);
        if (interMap == null)
        {
            return busiAccessValue;
        }
        Map codeMap = (Map)interMap.get(accessCode);
        if (codeMap == null)
        {
            return busiAccessValue;
        }
        busiAccessValue = (IBOBsBusiAccessValue)codeMap.get(StringUtils.isBlank(accessCmd)?"NULL":accessCmd);
        
        return busiAccessValue;
    }

    @Override
    public String getBusiCodeByInterInfo(String interfaceId, String accessCmd,
            String accessCode) throws Exception,
            RemoteException
    {
       // Returns accessCode unchanged; interfaceId and accessCmd are not read.
       return accessCode;
    }

	@Override
	public IBOBsBusiCodeValue[] getAllBsBusiCodeValues() throws Exception {
		IBaseInterfaceDAO dao = (IBaseInterfaceDAO)ServiceFactory.getService(IBaseInterfaceDAO.class);
		return dao.getAllBsBusiCodeValues();
	}

	@Override
	public IQBOBsInterfaceBusiRelValue[] getAllBsInterfaceBusiRelValues()
			throws Exception, RemoteException {
		///不用缓存
		IBaseInterfaceDAO baseBusiDAO = (IBaseInterfaceDAO) ServiceFactory.getService(IBaseInterfaceDAO.class);
        return baseBusiDAO.getAllBsInterfaceBusiRelValues();
	}

	@Override
	public IBOBsBusiCodeBusiRelValue[] getAllBsBusiCodeBusiRelValues()
			throws Exception, RemoteException {
		//不用缓存
        IBaseInterfaceDAO baseBusiDAO = (IBaseInterfaceDAO) ServiceFactory.getService(IBaseInterfaceDAO.class);
        return baseBusiDAO.getAllBsBusiCodeBusiRelValues();
	}
	
	

}
