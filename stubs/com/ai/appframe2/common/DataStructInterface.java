package com.ai.appframe2.common;

/**
 * Stand-in for AppFrame's DataStructInterface: a row of named properties.
 */
public interface DataStructInterface {
	Object get(String name);

	void set(String name, Object value);

	void copy(DataStructInterface source);
}
