package com.ai.appframe2.common;

import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for AppFrame's ObjectType factory: reads which table each BO name maps to from the
 * project's bo-tables.properties.
 */
public class ObjectTypeFactory {
	static final String MAPPING = "bo-tables.properties";
	private final Properties tables = new Properties();

	ObjectTypeFactory() {
		try (InputStream in = ObjectTypeFactory.class.getClassLoader().getResourceAsStream(MAPPING)) {
			if (in != null) {
				tables.load(in);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read " + MAPPING, e);
		}
	}

	public ObjectType getInstance(String boName) throws Exception {
		return new ObjectType(boName, tables.getProperty(boName));
	}
}
