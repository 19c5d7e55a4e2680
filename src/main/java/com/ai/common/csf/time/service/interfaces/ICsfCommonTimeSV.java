/*
 * Contract for a service that returns the system time as a Timestamp.
 */
package com.ai.common.csf.time.service.interfaces;

public interface ICsfCommonTimeSV
{
    public abstract java.sql.Timestamp getSysTime() throws Exception;
}
