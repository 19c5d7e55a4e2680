package com.ai.common;

import com.ai.aif.csf.db.utils.CachedServiceInfoUtils;
import com.ai.appframe2.bo.DataStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads test-data.sql into the stand-in database once, before any cache reads it, and reads rows back.
 */
public class TestData {
	/**
	 * Read and written only inside the synchronized load, so the script runs at most once per
	 * class loader even when test classes call load together.
	 */
	private static boolean loaded = false;

	public static synchronized void load() throws Exception {
		if (!loaded) {
			// the CSF stand-in creates its registry table on the first look-up
			CachedServiceInfoUtils.getServiceBaseInfo("");
			try (Connection conn = DataStore.getConnection()) {
				// If the script fails, loaded stays false and the next call to load runs the whole
				// sequence again.
				conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/test-data.sql'");
			}
			loaded = true;
		}
	}

	/**
	 * The rows that the query selects, each a map from column name to value.
	 */
	public static List<Map<String, Object>> rows(String sql, Object... params) throws Exception {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try (Connection conn = DataStore.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are numbered from 1.
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new HashMap<String, Object>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					// Keys are column labels, so an alias in the select becomes the key, and a
					// label that repeats keeps the last column's value.
					row.put(md.getColumnLabel(i), rs.getObject(i));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	/**
	 * The rows that the query selects, polled for up to ten seconds until there are at least expected.
	 */
	public static List<Map<String, Object>> awaitRows(int expected, String sql, Object... params) throws Exception {
		// Rows may appear only after the call under test has returned, so this polls. After ten
		// seconds it returns whatever is there and leaves the size check to the caller.
		long end = System.currentTimeMillis() + 10000;
		List<Map<String, Object>> rows = rows(sql, params);
		while (rows.size() < expected && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			rows = rows(sql, params);
		}
		return rows;
	}
}
