/*
 * Throws a BusinessException built from a message key and its arguments. The method never returns
 * normally.
 */
package com.ai.common.util;

import com.ai.common.i18n.BusinessException;

/**
 * 业务异常工具类
 */
public class ExceptionUtil {
	public static void throwBusinessException(String key, Object... args) throws BusinessException {
		throw new BusinessException(key, args);
	}
}
