/*
 * Converts values to strings for storage and back again. encoded writes dates, timestamps and maps
 * as JSON and anything else through toString. decode reverses this from a type name: it parses
 * primitives and their wrappers and returns the raw string for types it does not recognise.
 */
package com.ai.common.csf.consistency.util;

import com.ai.common.csf.util.JsonUtil;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

public class CsfSupportTypeUtil {
	/**
	 * The date branches match on exact class equality, so a Date subclass without its own branch
	 * falls through to toString; maps match by assignability instead.
	 */
	public static String encoded(Object obj) {
		String returnV = null;
		if(obj==null){
			return null;
		}
		Class<? extends Object> clazz = obj.getClass();
		if (clazz.equals(Void.class)) {
			returnV = null;
		} else if (clazz.equals(Date.class)) {
			returnV = JsonUtil.toJSONString(obj);
		} else if (clazz.equals(java.sql.Date.class)) {
			returnV = JsonUtil.toJSONString(obj);
		} else if (clazz.equals(Timestamp.class)) {
			returnV = JsonUtil.toJSONString(obj);
		} else if (Map.class.isAssignableFrom(clazz)) {
			returnV = JsonUtil.toJSONString(obj);
		} else {
			returnV = obj.toString();
		}
		return returnV;
	}

	/**
	 * Returns null when either argument is null, and also for Void.
	 */
	public static Object decode(String returnType, String returnString) {
		Object returnV = null;
		if(returnString==null){
			return null;
		}
		if(returnType==null){
			return null;
		}
		if (Void.class.getName().equals(returnType)) {
			returnV = null;
		} else if (Date.class.getName().equals(returnType)) {
			returnV = JsonUtil.parseObject(returnString, Date.class);
		} else if (java.sql.Date.class.getName().equals(returnType)) {
			returnV = JsonUtil.parseObject(returnString, java.sql.Date.class);
		} else if (Timestamp.class.getName().equals(returnType)) {
			returnV = JsonUtil.parseObject(returnString, Timestamp.class);
		} else if (isMap(returnType)) {
			returnV = JsonUtil.parseObject(returnString, Map.class);
		} else {
			// Each primitive accepts the keyword, the fully qualified wrapper name or the simple
			// name, so "int", "java.lang.Integer" and "Integer" all turn "42" into Integer 42; a
			// malformed number throws NumberFormatException.
			if(returnType.equals("int")||returnType.equals(Integer.class.getName())||returnType.equals(Integer.class.getSimpleName())){
				returnV=Integer.parseInt(returnString);
			}else if(returnType.equals("boolean")||returnType.equals(Boolean.class.getName())||returnType.equals(Boolean.class.getSimpleName())){
				returnV=Boolean.parseBoolean(returnString);
			}else if(returnType.equals("char")||returnType.equals(Character.class.getName())||returnType.equals(Character.class.getSimpleName())){
				// Only the first character is kept, and an empty string throws
				// StringIndexOutOfBoundsException.
				returnV=returnString.charAt(0);
			}else if(returnType.equals("short")||returnType.equals(Short.class.getName())||returnType.equals(Short.class.getSimpleName())){
				returnV=Short.parseShort(returnString);
			}else if(returnType.equals("float")||returnType.equals(Float.class.getName())||returnType.equals(Float.class.getSimpleName())){
				returnV=Float.parseFloat(returnString);
			}else if(returnType.equals("long")||returnType.equals(Long.class.getName())||returnType.equals(Long.class.getSimpleName())){
				returnV=Long.parseLong(returnString);
			}else if(returnType.equals("double")||returnType.equals(Double.class.getName())||returnType.equals(Double.class.getSimpleName())){
				returnV=Double.parseDouble(returnString);
			}else{
				returnV=returnString;
			}
		}
		return returnV;
	}

	/**
	 * Class.forName loads the named class; a primitive name or an unloadable class throws, and
	 * that counts as not a map.
	 */
	private static boolean isMap(String returnType) {
		try {
			return Map.class.isAssignableFrom(Class.forName(returnType));
		} catch (Exception e) {
			return false;
		}
	}
}
