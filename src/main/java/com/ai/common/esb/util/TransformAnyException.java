/*
 * Returns the message of an exception's direct cause when one exists, otherwise the exception's
 * own message. transContent also chooses a stack frame with getFirstElement, which scans for the
 * first class in the com.asiainfo.crm or com.asiainfo.bj packages.
 */
package com.ai.common.esb.util;

/**
 * 提取异常信息的工具类
 * 
 */
public class TransformAnyException {
	/**
	 * 获取异常信息的方法，有cause时取cause的信息
	 * 
	 * @param e
	 * @return
	 */
	public String transContent(Exception e) {

		Throwable cause = e.getCause();
		String errorInfo = null;
		StackTraceElement firstElement = null;
		
		if (cause == null) {
			errorInfo = e.getMessage();
			StackTraceElement[] elements = e.getStackTrace();
			//取第一行业务包名的堆栈信息
			firstElement = getFirstElement(elements);
			//如果没有取到，再取第一行
			if(firstElement==null && elements.length>0){
				firstElement=elements[0];
			}
		} else {
			// Only the immediate cause is used, not deeper causes, and its message may be null.
			errorInfo = cause.getMessage();
			
			StackTraceElement[] causeElements = cause.getStackTrace();
			//取cause中第一行业务包名的堆栈信息
			firstElement = getFirstElement(causeElements);
			//如果没有取到，取异常类中第一行业务包名的堆栈信息
			if(firstElement==null){
				StackTraceElement[] elements = e.getStackTrace();
				firstElement = getFirstElement(elements);
			}
			//如果还是没有取到，再取cause第一行
			if(firstElement==null && causeElements.length>0){
				firstElement=causeElements[0];
			}
		}
		
			return errorInfo;
	}

	
	/**
	 * Returns null when no frame matches or the array is empty.
	 */
	private StackTraceElement getFirstElement(StackTraceElement[] elements) {
		StackTraceElement result = null;
		String className = null;
		int len = elements.length;
		
		for(int i=0;i<len;i++){
			className = elements[i].getClassName();
			if(className.startsWith("com.asiainfo.crm")||className.startsWith("com.asiainfo.bj")){
				result=elements[i];
				break;
			}
		}
		return result;
	}
}
