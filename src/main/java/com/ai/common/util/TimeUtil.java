/*
 * Formats dates as fixed 14-digit strings and parses strings into Timestamps with a given pattern.
 */
package com.ai.common.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式工具类
 */
public class TimeUtil {
	/**
	 * Uses the JVM's default time zone, for example year, month, day, hour, minute and second as
	 * 14 digits.
	 */
	public static String getYYYYMMDDHHMMSS(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
	}

	public static Timestamp getTimstampByString(String value, String pattern) throws Exception {
		// Parsing is lenient by default, and a ParseException is thrown when the start of value
		// does not match the pattern.
		return new Timestamp(new SimpleDateFormat(pattern).parse(value).getTime());
	}
}
