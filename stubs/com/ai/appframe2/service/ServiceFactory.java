package com.ai.appframe2.service;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AppFrame's ServiceFactory: hands out the implementation that the project's
 * services.properties names for an SV or DAO interface, one instance per interface.
 */
public class ServiceFactory {
	private static final Properties IMPLEMENTATIONS = new Properties();
	private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<Class<?>, Object>();

	static {
		try (InputStream in = ServiceFactory.class.getClassLoader().getResourceAsStream("services.properties")) {
			IMPLEMENTATIONS.load(in);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read services.properties", e);
		}
	}

	public static Object getService(Class<?> interfaceClass) throws Exception {
		Object service = INSTANCES.get(interfaceClass);
		if (service == null) {
			String impl = IMPLEMENTATIONS.getProperty(interfaceClass.getName());
			if (impl == null) {
				throw new IllegalArgumentException("No implementation configured for " + interfaceClass.getName());
			}
			service = Class.forName(impl).newInstance();
			INSTANCES.put(interfaceClass, service);
		}
		return service;
	}

	public static Object getSeviceOfLocal(Class<?> interfaceClass) throws Exception {
		return getService(interfaceClass);
	}
}
