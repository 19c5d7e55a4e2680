/*
 * Evaluates JEXL expressions against a caller's map. Each distinct expression text is compiled
 * once with a shared JexlEngine, and the compiled form is reused from a static cache.
 */
package com.ai.common.esb.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlEngine;
import org.apache.commons.jexl2.MapContext;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * jexl表达式解析工具类
 *
 */
public class ExpessionUtil {
	private static Log log = LogFactory.getLog(ExpessionUtil.class);
    /**
     * 存放对应表达式的解析结果
     */
	private static Map exprMap = new ConcurrentHashMap();
	/**
	 * expression 工具类
	 */
	private static JexlEngine engine = new JexlEngine();
	
	/**
	 * 
	 * @param expr 表达式
	 * @param map
	 * @return
	 * @throws Exception
	 */
	public static Object evaluate(String expr, Map map) throws Exception {
		// Null, empty or whitespace-only text is logged at info and returns null without touching
		// the engine.
		if (null == expr || "".equals(expr.trim())) {
			if(log.isInfoEnabled()) {
				log.info("Incoming expression is empty！");
			}
			return null;
		} else {
			// The map entries become the expression's variables.
			MapContext context = new MapContext(map);
			Expression expression = (Expression) exprMap.get(expr);
			// Cache entries are never removed, so each distinct text stays compiled for the life
			// of the class.
			if (expression == null) {
				expression = engine.createExpression(expr);
				exprMap.put(expr, expression);
			}
			return expression.evaluate(context);
		}
	}
}
