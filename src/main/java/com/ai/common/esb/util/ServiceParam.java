package com.ai.common.esb.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务参数: a map whose put and get take a plain key, or a dotted path (a String or a ParamKey) that
 * they walk: each segment is a nested map, a segment NAME[i] the i-th map of the list under NAME.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ServiceParam extends HashMap {
	private static final long serialVersionUID = 1L;

	@Override
	public Object put(Object key, Object value) {
		String path = path(key);
		if (path == null || isPlain(path)) {
			return super.put(path == null ? key : path, value);
		}
		String[] segments = path.split("\\.");
		Map parent = this;
		for (int i = 0; i < segments.length - 1; i++) {
			parent = (Map) child(parent, segments[i], true);
		}
		String last = segments[segments.length - 1];
		int bracket = last.indexOf('[');
		if (bracket < 0) {
			return parent.put(last, value);
		}
		List list = list(parent, last.substring(0, bracket), index(last), true);
		return list.set(index(last), value);
	}

	@Override
	public Object get(Object key) {
		String path = path(key);
		if (path == null || isPlain(path)) {
			return super.get(path == null ? key : path);
		}
		Object current = this;
		for (String segment : path.split("\\.")) {
			if (!(current instanceof Map)) {
				return null;
			}
			current = child((Map) current, segment, false);
		}
		return current;
	}

	private static String path(Object key) {
		return key instanceof ParamKey ? ((ParamKey) key).getKey() : key instanceof String ? (String) key : null;
	}

	private static boolean isPlain(String path) {
		return path.indexOf('.') < 0 && path.indexOf('[') < 0;
	}

	private static int index(String segment) {
		return Integer.parseInt(segment.substring(segment.indexOf('[') + 1, segment.indexOf(']')));
	}

	/**
	 * The value under one segment; with create, missing maps and list entries are made.
	 */
	private static Object child(Map parent, String segment, boolean create) {
		int bracket = segment.indexOf('[');
		if (bracket < 0) {
			Object value = parent.get(segment);
			if (value == null && create) {
				value = new ServiceParam();
				parent.put(segment, value);
			}
			return value;
		}
		int index = index(segment);
		List list = list(parent, segment.substring(0, bracket), index, create);
		return list != null && index < list.size() ? list.get(index) : null;
	}

	private static List list(Map parent, String name, int index, boolean create) {
		List list = (List) parent.get(name);
		if (create) {
			if (list == null) {
				list = new ArrayList();
				parent.put(name, list);
			}
			while (list.size() <= index) {
				list.add(new ServiceParam());
			}
		}
		return list;
	}
}
