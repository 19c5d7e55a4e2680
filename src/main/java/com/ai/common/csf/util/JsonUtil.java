/*
 * Thin wrappers over fastjson's JSON: an object to JSON text, and JSON text to an instance of a
 * given class.
 */
package com.ai.common.csf.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON转换工具类
 */
public class JsonUtil {
	public static String toJSONString(Object obj) {
		return JSON.toJSONString(obj);
	}

	public static <T> T parseObject(String text, Class<T> clazz) {
		return JSON.parseObject(text, clazz);
	}
}
