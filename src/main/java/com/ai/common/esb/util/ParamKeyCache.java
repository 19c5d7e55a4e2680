/*
 * Caches ParamKey instances so that each path string maps to a single instance shared across
 * threads.
 */
package com.ai.common.esb.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 参数路径缓存: one ParamKey per path
 */
public class ParamKeyCache {
	private static final ConcurrentHashMap<String, ParamKey> KEYS = new ConcurrentHashMap<String, ParamKey>();

	public static ParamKey get(String path) {
		ParamKey key = KEYS.get(path);
		if (key == null) {
			// putIfAbsent followed by a re-read means that when two threads race, both get the
			// instance that won.
			KEYS.putIfAbsent(path, new ParamKey(path));
			key = KEYS.get(path);
		}
		return key;
	}
}
