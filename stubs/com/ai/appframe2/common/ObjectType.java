package com.ai.appframe2.common;

/**
 * Stand-in for AppFrame's ObjectType: a BO name and the table (or view) that holds its rows.
 */
public class ObjectType {
	private final String name;
	private final String tableName;

	public ObjectType(String name, String tableName) {
		this.name = name;
		this.tableName = tableName;
	}

	public String getName() {
		return name;
	}

	public String getTableName() throws AIException {
		if (tableName == null) {
			throw new AIException("No table is mapped for BO " + name + " in " + ObjectTypeFactory.MAPPING);
		}
		return tableName;
	}
}
