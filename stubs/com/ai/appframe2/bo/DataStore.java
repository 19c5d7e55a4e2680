package com.ai.appframe2.bo;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.ObjectType;

import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for AppFrame's data layer: runs the Engines' SQL on an H2 database. The JDBC URL is the
 * system property appframe.jdbc.url, an in-memory database by default; the project's schema.sql is
 * applied at the first connection.
 */
public class DataStore {
	public static final String JDBC_URL_PROPERTY = "appframe.jdbc.url";
	private static final Pattern PARAMETER = Pattern.compile(":(\\w+)");
	private static volatile boolean schemaApplied = false;

	public static Connection getConnection() throws SQLException {
		Connection conn = DriverManager.getConnection(System.getProperty(JDBC_URL_PROPERTY,
				"jdbc:h2:mem:appframe;DB_CLOSE_DELAY=-1"));
		if (!schemaApplied) {
			synchronized (DataStore.class) {
				if (!schemaApplied) {
					conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
					schemaApplied = true;
				}
			}
		}
		return conn;
	}

	/**
	 * select * from the BO's table where condition, with :NAME parameters bound from params.
	 */
	@SuppressWarnings("rawtypes")
	public <T extends DataContainer> T[] retrieve(Class<T> beanClass, ObjectType type, String condition, Map params)
			throws Exception {
		StringBuilder sql = new StringBuilder("select * from ").append(type.getTableName());
		List<Object> values = new ArrayList<Object>();
		if (condition != null && condition.trim().length() > 0) {
			Matcher m = PARAMETER.matcher(condition);
			StringBuffer where = new StringBuffer();
			while (m.find()) {
				values.add(params == null ? null : params.get(m.group(1)));
				m.appendReplacement(where, "?");
			}
			m.appendTail(where);
			sql.append(" where ").append(where);
		}
		List<T> beans = new ArrayList<T>();
		try (Connection conn = getConnection(); PreparedStatement ps = conn.prepareStatement(sql.toString())) {
			for (int i = 0; i < values.size(); i++) {
				ps.setObject(i + 1, values.get(i));
			}
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				T bean = beanClass.newInstance();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					bean.initProperty(md.getColumnLabel(i), rs.getObject(i));
				}
				beans.add(bean);
			}
		}
		@SuppressWarnings("unchecked")
		T[] result = (T[]) Array.newInstance(beanClass, beans.size());
		return beans.toArray(result);
	}

	/**
	 * Inserts each new bean as a row of its BO's table.
	 */
	public void save(DataContainer... beans) throws Exception {
		try (Connection conn = getConnection()) {
			for (DataContainer bean : beans) {
				if (!bean.isNew()) {
					throw new AIException("The stand-in data store only inserts new rows: " + bean);
				}
				StringBuilder cols = new StringBuilder();
				StringBuilder marks = new StringBuilder();
				for (String name : bean.values.keySet()) {
					cols.append(cols.length() == 0 ? "" : ",").append('"').append(name).append('"');
					marks.append(marks.length() == 0 ? "?" : ",?");
				}
				try (PreparedStatement ps = conn.prepareStatement("insert into " + bean.type.getTableName() + " ("
						+ cols + ") values (" + marks + ")")) {
					int i = 1;
					for (Object value : bean.values.values()) {
						ps.setObject(i++, value);
					}
					ps.executeUpdate();
				}
			}
		}
	}
}
