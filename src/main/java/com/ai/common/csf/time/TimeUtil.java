/*
 * Gets the current system time by looking up ICsfCommonTimeSV from ServiceFactory on each call and
 * delegating to it.
 */
package com.ai.common.csf.time;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.csf.time.service.interfaces.ICsfCommonTimeSV;

import java.sql.Timestamp;

/**
 * @Description 获取系统最新时间工具
 */
public class TimeUtil {

	/**
	 * 获取最新系统时间
	 */
	public static Timestamp getSysTime() throws Exception
	{
		ICsfCommonTimeSV sv = (ICsfCommonTimeSV) ServiceFactory.getService(ICsfCommonTimeSV.class);
		return sv.getSysTime();
	}
}
