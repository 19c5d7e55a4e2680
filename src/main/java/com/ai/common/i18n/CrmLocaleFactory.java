package com.ai.common.i18n;

import com.ai.common.esb.util.ParamsTransfer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 多语言资源: texts of the message bundle crm-messages.properties
 */
public class CrmLocaleFactory {
	private static final Properties MESSAGES = new Properties();

	static {
		try (InputStream in = CrmLocaleFactory.class.getClassLoader().getResourceAsStream("crm-messages.properties")) {
			MESSAGES.load(new InputStreamReader(in, "UTF-8"));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read crm-messages.properties", e);
		}
	}

	/**
	 * The key's text with {0}-style placeholders filled from args; the key itself when the bundle has no text.
	 */
	public static String getResource(String key, Object... args) {
		String text = key == null ? null : MESSAGES.getProperty(key);
		if (text == null) {
			return key;
		}
		return args == null || args.length == 0 ? text : ParamsTransfer.getMessage(text, args);
	}
}
