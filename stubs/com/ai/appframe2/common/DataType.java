package com.ai.appframe2.common;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Stand-in for AppFrame's DataType: converts a stored property to the type a bean getter returns.
 */
public class DataType {
	public static String getAsString(Object value) {
		return value == null ? null : value.toString();
	}

	public static long getAsLong(Object value) {
		if (value == null || "".equals(value)) {
			return 0;
		}
		return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
	}

	public static int getAsInt(Object value) {
		return (int) getAsLong(value);
	}

	public static Timestamp getAsDateTime(Object value) {
		if (value == null || value instanceof Timestamp) {
			return (Timestamp) value;
		}
		if (value instanceof Date) {
			return new Timestamp(((Date) value).getTime());
		}
		return Timestamp.valueOf(value.toString());
	}
}
