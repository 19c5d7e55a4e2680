/*
 * Static helpers that give BOCsfServiceCallBean records new ids and save them through the
 * ServiceManager data store.
 */
package com.ai.common.csf.consistency.db.bo;

import com.ai.appframe2.common.ServiceManager;

import java.math.BigDecimal;

public class BOCsfServiceCallEngine
{
	public static BigDecimal getNewId() throws Exception
	{
		return ServiceManager.getIdGenerator().getNewId(BOCsfServiceCallBean.getObjectTypeStatic());
	}

	public static void save(BOCsfServiceCallBean[] beans) throws Exception
	{
		// The whole array goes to the data store in one save call.
		ServiceManager.getDataStore().save(beans);
	}
}
