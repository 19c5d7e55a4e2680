package com.ai.appframe2.common;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

/**
 * Stand-in for AppFrame's AIConfigManager: the config items of a kind are read from the classpath
 * file KIND.properties; null when there is none.
 */
public class AIConfigManager {
	public static HashMap getConfigItemsByKind(String kind) throws Exception {
		try (InputStream in = AIConfigManager.class.getClassLoader().getResourceAsStream(kind + ".properties")) {
			if (in == null) {
				return null;
			}
			Properties items = new Properties();
			items.load(in);
			return new HashMap<Object, Object>(items);
		}
	}
}
