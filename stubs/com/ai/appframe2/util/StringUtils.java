package com.ai.appframe2.util;

/**
 * Stand-in for AppFrame's StringUtils.
 */
public class StringUtils {
	public static boolean isEmptyString(String value) {
		return value == null || value.trim().length() == 0;
	}
}
