/*
 * Copies consistency beans into database BO beans and hands them to the DAO obtained from
 * ServiceFactory. Each save or lookup first sets the RegionId center info on CenterFactory and
 * only then gets and calls the DAO. getSysTime skips the DAO and asks TimeUtil. An idempotence
 * record becomes one becall row. A list of uniformity records becomes one batch of call rows whose
 * parameter text is split into at most three byte-limited pieces.
 */
package com.ai.common.csf.consistency.db.service.impl;

import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.csf.consistency.bean.IdempotenceBean;
import com.ai.common.csf.consistency.bean.UniformityBean;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceBecallBean;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceCallBean;
import com.ai.common.csf.consistency.db.dao.interfaces.ICsfServiceBecallDAO;
import com.ai.common.csf.consistency.db.service.interfaces.ICsfServiceBecallSV;
import com.ai.common.csf.time.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CsfServiceBecallSVImpl implements ICsfServiceBecallSV{
	
	/**
	 * 保存幂等信息
	 */
	@Override
	public void saveIdempotenceBean(IdempotenceBean bean,String regionId) throws Exception{
		// The regionId argument sets the context, while the REGION_ID stored on the row comes from
		// the bean, so the two can differ.
		CenterFactory.setCenterInfoByTypeAndValue("RegionId", regionId);
		BOCsfServiceBecallBean bobean=new BOCsfServiceBecallBean();
		bobean.setBusiCallCode(bean.getBusiCallCode());
		bobean.setBusiCode(bean.getBusiCode());
		bobean.setCsfServiceCode(bean.getCsfServiceCode());
		bobean.setRegionId(bean.getRegionId());
		bobean.setCallDate(bean.getCallDate());
		bobean.setReturnType(bean.getReturnType());
		bobean.setReturn(bean.getReturnValue());
		bobean.setDoneCode(bean.getDoneCode());
		bobean.setOpId(bean.getOpid());
		bobean.setOrgId(bean.getOrgid());
		bobean.setCreatDate(bean.getCreateDate());
		bobean.setSoNbr(bean.getSoNrb());
		ICsfServiceBecallDAO dao=(ICsfServiceBecallDAO)ServiceFactory.getService(ICsfServiceBecallDAO.class);
		dao.saveCsfServiceBecallBean(bobean);
	}

	@Override
	public Timestamp getSysTime() throws Exception {
		return TimeUtil.getSysTime();
	}

	@Override
	public BOCsfServiceBecallBean getCsfServiceBecallBean(String busiCallCode,
			String csfServiceCode, String regionid, Timestamp callDate)
			throws Exception {
		// Same region-first order as the saves; regionid is used both for the context and as a
		// filter.
		CenterFactory.setCenterInfoByTypeAndValue("RegionId", regionid);
		ICsfServiceBecallDAO dao=(ICsfServiceBecallDAO)ServiceFactory.getService(ICsfServiceBecallDAO.class);
		return dao.getCsfServiceBecallBean(busiCallCode,csfServiceCode,regionid,callDate);
	}

	@Override
	public void saveUniFormityBeans(List<UniformityBean> list,String regionId) throws Exception {
		// A null list does nothing, not even set the region; an empty list still sets it and
		// passes a zero-length array to the DAO.
		if(list!=null){
			CenterFactory.setCenterInfoByTypeAndValue("RegionId", regionId);
			BOCsfServiceCallBean[] beans=new BOCsfServiceCallBean[list.size()];
			for(int i=0;i<list.size();i++){
				BOCsfServiceCallBean bean=new BOCsfServiceCallBean();
				beans[i]=bean;
				UniformityBean ub=list.get(i);
				bean.setBusiCallCode(ub.getBusiCallCode());
				bean.setCallDate(ub.getCallDate());
				bean.setBusiCode(ub.getBusiCode());
				bean.setCreatDate(ub.getCreateDate());
				bean.setCsfServiceCode(ub.getCsfServiceCode());
				bean.setDoneCode(ub.getDoneCode());
				bean.setExceptionMsg(ub.getExceptionMsg());
				bean.setExceptionName(ub.getExceptionName());
				setInParams(bean,ub.getParamsValue());
				bean.setInParamsType(ub.getParamsType());
				bean.setOpId(ub.getOpid());
				bean.setOrgId(ub.getOrgid());
				bean.setPBusiCallCode(ub.getParentBusiCallCode());
				bean.setPCsfServiceCode(ub.getParentCsfServiceCode());
				bean.setRegionId(ub.getRegionId());
				// A true result is stored as state S and false as E; every new row starts with op
				// state N.
				if(ub.isResult()){
					bean.setState("S");
				}else{
					bean.setState("E");
				}
				bean.setOpState("N");
			}
			ICsfServiceBecallDAO dao=(ICsfServiceBecallDAO)ServiceFactory.getService(ICsfServiceBecallDAO.class);
			dao.saveCsfServiceCallBeans(beans);
		}
	}
	
	/**
	 * Spreads paramsValue over up to three columns of at most 4000 bytes each; text past the third
	 * piece is not stored, and null or empty text leaves all three unset. For example, 9000 ASCII
	 * characters give pieces of 4000, 4000 and 1000.
	 */
	private void setInParams(BOCsfServiceCallBean bean,String paramsValue){
		if(paramsValue!=null&&paramsValue.length()!=0){
			String[] values = substringAsL(paramsValue,4000);
			if(values.length==1){
				bean.setInParams1(values[0]);
			}else if(values.length==2){
				bean.setInParams1(values[0]);
				bean.setInParams2(values[1]);
			}else if(values.length>=3){
				bean.setInParams1(values[0]);
				bean.setInParams2(values[1]);
				bean.setInParams3(values[2]);
			}
		}
	}
	/**
	 * Cuts bigString into pieces whose encoded length is at most unitLength bytes, ending each
	 * piece on a whole character; null input or a unitLength below 10 gives an empty array.
	 */
	private String[] substringAsL(String bigString, int unitLength) {
        List<String> stringList = new ArrayList<String>();
        if (bigString == null ||
            unitLength < 10) {
            return new String[0];
        }
        
        // Encoding, decoding each window and re-measuring each piece all use the default charset,
        // so the byte offsets stay consistent with each other.
        byte[] bigStringBytes = bigString.getBytes();

        int startIndex = 0;
        int endIndex = 0;
        while (startIndex < bigStringBytes.length) {
            /*
             * 最后一个字符串
             */
            if (startIndex + unitLength >= bigStringBytes.length) {
                String oneString = new String(bigStringBytes, startIndex,
                                              bigStringBytes.length -
                                              startIndex);
                stringList.add(oneString);
                break;
            }
            // A fixed byte window can end partway through a multibyte character, and the decoded
            // text then ends with a replacement character.
            String oneString = new String(bigStringBytes, startIndex,
                                          unitLength);
            /*
             * 边界的字符的不同
             */
            if ( oneString.charAt(oneString.length() - 1) !=
                    bigString.charAt(oneString.length() - 1 + endIndex)) {
                oneString = oneString.substring(0, oneString.length() - 1);
                stringList.add(oneString);
                endIndex += oneString.length();
                startIndex += oneString.getBytes().length;
                continue;
            }

            // The window ended cleanly, so the whole piece is kept and startIndex moves on by its
            // re-encoded length.
            stringList.add(oneString);
            endIndex += oneString.length();
            startIndex += oneString.getBytes().length;

        }

        return stringList.toArray(new String[0]);
    }

}
