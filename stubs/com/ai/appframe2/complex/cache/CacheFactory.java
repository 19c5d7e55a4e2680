package com.ai.appframe2.complex.cache;

import com.ai.appframe2.complex.cache.impl.AbstractCache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AppFrame's CacheFactory: loads each cache class's getData() once and answers look-ups
 * from it.
 */
public class CacheFactory {
	private static final Map<Class<?>, HashMap> CACHES = new ConcurrentHashMap<Class<?>, HashMap>();

	public static Object get(Class<? extends AbstractCache> cacheClass, Object key) throws Exception {
		HashMap data = CACHES.get(cacheClass);
		if (data == null) {
			synchronized (CACHES) {
				data = CACHES.get(cacheClass);
				if (data == null) {
					data = cacheClass.newInstance().getData();
					CACHES.put(cacheClass, data);
				}
			}
		}
		return data.get(key);
	}
}
