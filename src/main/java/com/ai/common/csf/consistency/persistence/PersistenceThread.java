/*
 * Drains PersistenceHandler's queue in a loop that runs while the handler's running flag is true,
 * and routes each record by its type to the ICsfServiceBecallSV service. An empty poll makes the
 * thread sleep before it retries. Every Throwable is logged inside the loop, so one bad record
 * does not end the thread.
 */
package com.ai.common.csf.consistency.persistence;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.csf.consistency.bean.BeanHolder;
import com.ai.common.csf.consistency.bean.IdempotenceBean;
import com.ai.common.csf.consistency.bean.UniformityBean;
import com.ai.common.csf.consistency.db.service.interfaces.ICsfServiceBecallSV;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PersistenceThread extends Thread{
	private Log log = LogFactory.getLog(PersistenceThread.class);
	
	private int times = 5;
	
	private PersistenceHandler handler;
	
	public PersistenceThread(PersistenceHandler instance) {
		handler = instance;
	}

	public void run(){
		
		while(handler.running){
			
			BeanHolder bean = null;
			try {
				
				bean = handler.getBean();
				
				if(bean == null){
					
					if(log.isDebugEnabled()){
						log.debug("幂等性, 业务一致性线程,扫描一次队列, 没有数据, 等待3秒!");
					}
					
					// A null from getBean means the 5 ms poll found nothing, and sleeping 1.5 s
					// keeps the idle loop from spinning.
					Thread.sleep(1500L);
					continue;
				}
				
				if(log.isDebugEnabled()){
					log.debug("幂等性, 业务一致性线程,扫描一次队列, 发现数据, 开始处理数据!");
				}
				long start = System.currentTimeMillis();
				saveBean(bean);
				long timecost = System.currentTimeMillis() - start;
				// times caps the slow-save error logs at five for the thread's lifetime: each save
				// over 1000 ms decrements it, and logging stops once it reaches 0.
				if(times > 0 && timecost  > 1000){
					times--;
					log.error("报错业务一致性数据时间超过1秒.");
				}
			} catch (Throwable t) {
				log.error("保存业务一致性数据报错, 对象为:" + bean,t);
			}
			
		}
		
	}
	
	private void saveBean(BeanHolder bean) throws Exception{
		
		if(bean != null){
			// Type 1 carries one IdempotenceBean and type 2 carries a List of UniformityBean; a
			// record of any other type is skipped without a log entry.
			if(bean.getType() == 1){
				
				ICsfServiceBecallSV sv = (ICsfServiceBecallSV) ServiceFactory.getService(ICsfServiceBecallSV.class);
				IdempotenceBean ib = (IdempotenceBean) bean.getBean();
				sv.saveIdempotenceBean(ib,bean.getRegionId());
				
			}else if(bean.getType() == 2){
				
				ICsfServiceBecallSV sv = (ICsfServiceBecallSV) ServiceFactory.getService(ICsfServiceBecallSV.class);
				@SuppressWarnings("unchecked")
				List<UniformityBean> list = (List<UniformityBean>)bean.getBean();
				sv.saveUniFormityBeans(list,bean.getRegionId());
				
			}
		}
	}
	
	
	
	
}
