package com.ai.common;

import com.ai.aif.csf.db.utils.CachedServiceInfoUtils;
import com.ai.appframe2.bo.DataStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Loads test-data.sql into the stand-in database once, before any cache reads it.
 */
public class TestData {
	private static boolean loaded = false;

	public static synchronized void load() throws Exception {
		if (!loaded) {
			CachedServiceInfoUtils.getServiceBaseInfo("");
			try (Connection conn = DataStore.getConnection()) {
				conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/test-data.sql'");
			}
			loaded = true;
		}
	}

	/**
	 * The number of rows that the query counts, polled for up to ten seconds until there are expected.
	 */
	public static int awaitCount(int expected, String sql, Object... params) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		int count;
		do {
			try (Connection conn = DataStore.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
				for (int i = 0; i < params.length; i++) {
					ps.setObject(i + 1, params[i]);
				}
				ResultSet rs = ps.executeQuery();
				rs.next();
				count = rs.getInt(1);
			}
			if (count >= expected) {
				return count;
			}
			Thread.sleep(100);
		} while (System.currentTimeMillis() < end);
		return count;
	}
}
