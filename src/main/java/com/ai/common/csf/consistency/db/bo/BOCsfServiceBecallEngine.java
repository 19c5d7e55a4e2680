/*
 * Static helpers for BOCsfServiceBecallBean records. They use the ServiceManager data store to
 * save and query, and its id generator for new ids and the database time.
 */
package com.ai.common.csf.consistency.db.bo;

import com.ai.appframe2.common.ServiceManager;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

public class BOCsfServiceBecallEngine
{
	public static BigDecimal getNewId() throws Exception
	{
		return ServiceManager.getIdGenerator().getNewId(BOCsfServiceBecallBean.getObjectTypeStatic());
	}

	public static void save(BOCsfServiceBecallBean bean) throws Exception
	{
		ServiceManager.getDataStore().save(bean);
	}

	public static Timestamp getSysDate() throws Exception
	{
		return ServiceManager.getIdGenerator().getSysDate();
	}

	/**
	 * 按条件查询, 条件中的:NAME参数取自parameter
	 */
	public static BOCsfServiceBecallBean[] getBeans(String condition, Map parameter) throws Exception
	{
		// Rows are mapped through the bean class together with its static object type, and come
		// back as an array.
		return ServiceManager.getDataStore().retrieve(BOCsfServiceBecallBean.class,
				BOCsfServiceBecallBean.getObjectTypeStatic(), condition, parameter);
	}
}
