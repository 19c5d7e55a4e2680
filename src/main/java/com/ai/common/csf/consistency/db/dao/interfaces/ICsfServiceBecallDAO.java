/*
 * Data-access contract for the becall and call tables: save one becall record, save a batch of
 * call records, read the system time, and find one becall record by optional fields.
 */
package com.ai.common.csf.consistency.db.dao.interfaces;

import com.ai.common.csf.consistency.db.bo.BOCsfServiceBecallBean;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceCallBean;

import java.sql.Timestamp;

public interface ICsfServiceBecallDAO {

	public void saveCsfServiceBecallBean(BOCsfServiceBecallBean bean)
			throws Exception ;

	public Timestamp getSysTime() throws Exception;

	/**
	 * A null argument is left out of the match, so it acts as a wildcard.
	 */
	public BOCsfServiceBecallBean getCsfServiceBecallBean(String busiCallCode,
			String csfServiceCode, String regionid, Timestamp callDate)
			throws Exception;

	public void saveCsfServiceCallBeans(BOCsfServiceCallBean[] beans)throws Exception;
}
