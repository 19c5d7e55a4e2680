/*
 * Creates objects by class name through the no-argument constructor, and keeps one cached instance
 * per name for getInstance.
 */
package com.ai.common.csf.plugin.factory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassFactory {

	public static final Map instanceCache = new ConcurrentHashMap();

    @SuppressWarnings("unchecked")
	public static <T> T newInstance(String className) throws Exception {
        Class newClazz = Class.forName(className);
        return (T)newClazz.newInstance();
    }

	@SuppressWarnings("unchecked")
	public static <T> T getInstance(String clazzName) throws Exception {
		if (instanceCache.containsKey(clazzName))
			return (T) instanceCache.get(clazzName);
		// The check is repeated under the lock so that two threads racing on the same uncached
		// name create only one instance.
		synchronized (ClassFactory.class) {
			if (instanceCache.containsKey(clazzName))
				return (T) instanceCache.get(clazzName);

			T obj = newInstance(clazzName);
			instanceCache.put(clazzName, obj);
			return obj;
		}
	}

}
