package com.ai.appframe2.bo;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataStructInterface;
import com.ai.appframe2.common.ObjectType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AppFrame's DataContainer: the properties of one row of a BO. A row read from the
 * database holds its read values as the old ones; a row without them is new.
 */
public class DataContainer implements DataContainerInterface {
	final ObjectType type;
	final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> oldValues = new HashMap<String, Object>();

	public DataContainer(ObjectType type) {
		this.type = type;
	}

	public Object get(String name) {
		return values.get(name);
	}

	public void set(String name, Object value) {
		values.put(name, value);
	}

	public void initProperty(String name, Object value) {
		values.put(name, value);
		oldValues.put(name, value);
	}

	public Object getOldObj(String name) {
		return oldValues.get(name);
	}

	public boolean isNew() {
		return oldValues.isEmpty();
	}

	public void copy(DataStructInterface source) {
		values.putAll(((DataContainer) source).values);
	}

	@Override
	public String toString() {
		return type.getName() + values;
	}
}
