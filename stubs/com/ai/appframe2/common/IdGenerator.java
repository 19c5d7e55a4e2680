package com.ai.appframe2.common;

import com.ai.appframe2.bo.DataStore;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;

/**
 * Stand-in for AppFrame's id generator: new ids come from the sequence TABLE_SEQ of the BO's table,
 * the system date from the database clock.
 */
public class IdGenerator {
	public BigDecimal getNewId(ObjectType type) throws Exception {
		return (BigDecimal) query("select next value for " + type.getTableName() + "_SEQ", BigDecimal.class);
	}

	public Timestamp getSysDate() throws Exception {
		return (Timestamp) query("select localtimestamp", Timestamp.class);
	}

	private Object query(String sql, Class<?> type) throws Exception {
		try (Connection conn = DataStore.getConnection(); ResultSet rs = conn.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getObject(1, type);
		}
	}
}
