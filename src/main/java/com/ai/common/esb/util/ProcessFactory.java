/*
 * Creates instances through a class's no-argument constructor and caches one instance per class
 * name when the class has no instance fields, so such classes are shared across callers. get reads
 * the concurrent map and then re-reads it under one global lock before creating anything, so two
 * threads cannot both cache an instance of the same class. isCache decides eligibility from field
 * modifiers.
 */
package com.ai.common.esb.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProcessFactory {

	private transient static Log log = LogFactory.getLog(ProcessFactory.class);
	// 默认接口的实现类缓存
	private static final Map DEFAULT_IMPL = new ConcurrentHashMap();
	// 代理接口以及对应的实例
	private static final Map LOG_PROXY_DEFINE = new HashMap();
	
	// 工厂类的杂合锁定对象
	private static Lock getClassLock = new ReentrantLock();
	
	private ProcessFactory() {
	}

	/**
	 * 
	 * 返回class对应的实例，该class必须有无参构造函数，类中没有非静态字段时使用了缓存
	 * 
	 * @param clazz
	 *            java.lang.Class,可以是接口或者是实现类
	 * @return java.lang.Object,实例化失败会返回null
	 */
	public static Object get(Class clazz) {
		Object result = null;
		if (clazz != null) {
			String clazzName = clazz.getName();
			Class implClass = clazz;
			if (implClass != null) {
				String implClassName = implClass.getName();
				// 从默认实现类缓存中获取实现类的实例
				result = DEFAULT_IMPL.get(implClassName);
				if (result == null) {
					getClassLock.lock();
					// The second read under the lock reuses an instance another thread cached
					// while this one waited.
					result = DEFAULT_IMPL.get(implClassName);
					if (result == null) {
						try {
							// An interface, or a class without an accessible no-argument
							// constructor, fails here; the error is logged and null is returned.
							result = implClass.newInstance();
							// 缓存实现类的实例
							if (isCache(implClass)) {
								// Classes with instance fields get a new instance on every call,
								// and each such call takes the global lock.
								DEFAULT_IMPL.put(implClassName, result);
							}
						} catch (Exception e) {
							if (log.isErrorEnabled()) {
								log.error("根据传入的接口/类[" + clazzName + "]无法实例化！", e);
							}
						} finally {
							// The lock is released on both paths: here after a creation attempt,
							// below when the re-read finds an instance.
							getClassLock.unlock();
						}
					} else {
						getClassLock.unlock();
					}
				}
			}
		}

		return result;
	}
	
	private static boolean isCache(Class implClass){
		// getFields covers public fields including inherited ones; getDeclaredFields covers all of
		// this class's own fields; non-public inherited fields are not checked.
		Field[] fields = implClass.getFields();
		Field[] dFields = implClass.getDeclaredFields();
		
		if(fields!=null && fields.length>0){
			int len = fields.length;
			for(int i=0;i<len;i++){
				if(!Modifier.isStatic(fields[i].getModifiers())){
					return false;
				}
			}
		}
		
		if(dFields!=null && dFields.length>0){
			int len = dFields.length;
			for(int i=0;i<len;i++){
				if(!Modifier.isStatic(dFields[i].getModifiers())){
					return false;
				}
			}
		}
		
		return true;
	}
}
