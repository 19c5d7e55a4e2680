/*
 * Buffers consistency records in a bounded queue of 2000 entries, which a single background
 * PersistenceThread drains. instance() creates the singleton under double-checked locking and
 * starts the thread only when it first creates it. addBean waits up to 20 ms for space, and
 * getBean waits up to 5 ms for an entry.
 */
package com.ai.common.csf.consistency.persistence;

import com.ai.common.csf.consistency.bean.BeanHolder;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PersistenceHandler {
	
	private Log log = LogFactory.getLog(PersistenceHandler.class);

	boolean running = false;
	
	private BlockingQueue<BeanHolder> queue = new ArrayBlockingQueue<BeanHolder>(2000);
	
	private static volatile PersistenceHandler instance = null;
	
	private PersistenceHandler(){
		running = true;
	}
	
	public static PersistenceHandler instance(){
		if(instance == null){
			synchronized (PersistenceHandler.class) {
				if(instance == null){
					instance = new PersistenceHandler();
					Thread t = new PersistenceThread(instance);
					t.setName("SaveConsistencyDataThread");
					t.start();
				}
			}
		}
		return instance;
	}
	
	public void addBean(BeanHolder bean){
		
		try {
			// When the queue stays full, the record is dropped and only logged, so callers never
			// block for longer than the offer timeout and never see an exception.
			if (!queue.offer(bean,20, TimeUnit.MILLISECONDS)) {
				log.error("业务一致性队列, 无法添加. 队列长度:" + queue.size());
			}
		} catch (Exception e) {
			log.error("业务一致性队列, 无法添加. 队列长度:" + queue.size());
		}
	}
	
	public BeanHolder getBean(){
		BeanHolder bean = null;
		try {
			bean = queue.poll(5, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			log.error("取业务一致性队列时被打断.");
		}
		return bean;
	}

}
