package com.ai.common.i18n;

/**
 * 业务异常: a message key, its arguments and the message, which is the key's text from the message
 * bundle, else the source message, else the key.
 */
public class BusinessException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String key;
	private final Object[] args;

	public BusinessException(String key) {
		this(key, null, null);
	}

	public BusinessException(String key, Object[] args) {
		this(key, args, null);
	}

	public BusinessException(String key, Object[] args, String sourceMessage) {
		super(message(key, args, sourceMessage));
		this.key = key;
		this.args = args;
	}

	private static String message(String key, Object[] args, String sourceMessage) {
		String text = CrmLocaleFactory.getResource(key, args);
		if (text != null && !text.equals(key)) {
			return text;
		}
		return sourceMessage != null ? sourceMessage : key;
	}

	public String getKey() {
		return key;
	}

	public Object[] getArgs() {
		return args;
	}
}
