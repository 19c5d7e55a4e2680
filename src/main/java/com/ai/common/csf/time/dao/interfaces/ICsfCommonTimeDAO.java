/*
 * Contract for reading the current system time as a Timestamp.
 */
package com.ai.common.csf.time.dao.interfaces;

import java.sql.Timestamp;

public interface ICsfCommonTimeDAO {
	
	Timestamp getSysTime() throws Exception;
}
