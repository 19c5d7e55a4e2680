/*
 * Looks up BOBsBusiCodeBean records through the ServiceManager data store, using a condition with
 * named parameters, and returns them as an array.
 */
package com.ai.common.esb.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

public class BOBsBusiCodeEngine
{
	/**
	 * 按条件查询, 条件中的:NAME参数取自parameter
	 */
	public static BOBsBusiCodeBean[] getBeans(String condition, Map parameter) throws Exception
	{
		return ServiceManager.getDataStore().retrieve(BOBsBusiCodeBean.class, BOBsBusiCodeBean.getObjectTypeStatic(),
				condition, parameter);
	}
}
