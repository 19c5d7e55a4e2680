/*
 * Service contract for recording calls: save an idempotence record or a list of uniformity records
 * under a region, read the system time, and fetch one stored becall record by optional fields.
 */
package com.ai.common.csf.consistency.db.service.interfaces;

import com.ai.common.csf.consistency.bean.IdempotenceBean;
import com.ai.common.csf.consistency.bean.UniformityBean;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceBecallBean;

import java.sql.Timestamp;
import java.util.List;

public interface ICsfServiceBecallSV {
	public void saveIdempotenceBean(IdempotenceBean bean,String regionId)throws Exception;

	public Timestamp getSysTime() throws Exception;

	public BOCsfServiceBecallBean getCsfServiceBecallBean(String busiCallCode,
			String csfServiceCode, String regionid, Timestamp callDate)
			throws Exception;
	/**
	 * The region argument sets the context for the save; each row's stored region comes from its
	 * bean.
	 */
	public void saveUniFormityBeans(List<UniformityBean> beans,String regionId)throws Exception;
}
