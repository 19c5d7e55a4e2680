/*
 * Saves and looks up call records through the engine classes: one becall record at a time, call
 * records in batches, plus the database time and a single becall record found by optional match
 * fields. Each bean flagged new gets an id from the engine before it is saved, so the engine
 * always receives records that have ids.
 */
package com.ai.common.csf.consistency.db.dao.impl;

import com.ai.common.csf.consistency.db.bo.BOCsfServiceBecallBean;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceBecallEngine;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceCallBean;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceCallEngine;
import com.ai.common.csf.consistency.db.dao.interfaces.ICsfServiceBecallDAO;

import java.sql.Timestamp;
import java.util.HashMap;

public class CsfServiceBecallDAOImpl implements ICsfServiceBecallDAO{

	@Override
	public void saveCsfServiceBecallBean(BOCsfServiceBecallBean bean)
			throws Exception {
		// Only new beans take a fresh id from the engine; a bean that is not new keeps the id it
		// already has.
		if(bean.isNew()){
			bean.setBusiCallId(BOCsfServiceBecallEngine.getNewId().longValue());
		}
		BOCsfServiceBecallEngine.save(bean);
	}

	@Override
	public Timestamp getSysTime() throws Exception {
		return BOCsfServiceBecallEngine.getSysDate();
	}

	@Override
	public BOCsfServiceBecallBean getCsfServiceBecallBean(String busiCallCode,
			String csfServiceCode, String regionid, Timestamp callDate)
			throws Exception {
		StringBuffer condition = new StringBuffer();
		HashMap parameter=new HashMap();
		// " 1=1 " lets every optional clause start with " and " whichever filters are present;
		// with all four arguments null the condition matches every row.
		condition.append(" 1=1 ");
	   if(null!=busiCallCode){
		   condition.append(" and ");
		   condition.append("BUSI_CALL_CODE").append(" = :BUSI_CALL_CODE ");
		   parameter.put("BUSI_CALL_CODE", busiCallCode);
	   }
	   if(null!=csfServiceCode){
		   condition.append(" and ");
		   condition.append("CSF_SERVICE_CODE").append(" = :CSF_SERVICE_CODE ");
		   parameter.put("CSF_SERVICE_CODE", csfServiceCode);
	   }
	   if(null!=regionid){
		   condition.append(" and ");
		   condition.append("REGION_ID").append(" = :REGION_ID ");
		   parameter.put("REGION_ID", regionid);
	   }
	   if(null!=callDate){
		   condition.append(" and ");
		   condition.append("CALL_DATE").append(" = :CALL_DATE ");
		   parameter.put("CALL_DATE", callDate);
	   }
		BOCsfServiceBecallBean[] beans = BOCsfServiceBecallEngine.getBeans(condition.toString(),parameter);
		// When several rows match, only the first one returned is used; no match gives null.
		if(beans!=null&&beans.length!=0){
			return beans[0];
		}
		return  null;
	}

	@Override
	public void saveCsfServiceCallBeans(BOCsfServiceCallBean[] beans)
			throws Exception {
		if(beans!=null){
			for(int i=0;i<beans.length;i++){
				BOCsfServiceCallBean bean=beans[i];
				if(bean.isNew()){
					bean.setBusiCallId(BOCsfServiceCallEngine.getNewId().longValue());
				}
			}
			// The whole array goes to the engine in one call, after every new bean has its id; an
			// empty array still reaches save.
			BOCsfServiceCallEngine.save(beans);
		}
	}

}
