/*
 * Holds a per-thread map of temporary values, created on the first getTempInfo call in a thread
 * and reused by later calls on that thread. Values stay until clear is called, so a reused thread
 * still sees entries an earlier task left behind.
 */
package com.ai.common.esb.util;

import java.util.HashMap;
import java.util.Map;

public class TempInfo {
	private static final ThreadLocal TEMP_INFO = new ThreadLocal();
	private Map info = null; 
	private TempInfo(){
		info= new HashMap();
	}
	public static TempInfo getTempInfo(){
		TempInfo result = null;
		Object tempInfo = TEMP_INFO.get();
		// The first call on a thread creates the holder and binds it to that thread.
		if(tempInfo==null){
			result = new TempInfo();
			TEMP_INFO.set(result);
		}else{
			result = (TempInfo)tempInfo;
		}
		return result;
	}
	
	public void setInfo(String key, Object value){
		info.put(key,value);
	}
	
	public Object getInfo(String key){
		return info.get(key);
	}
	
	public void setServiceCode(String serviceCode){
		info.put("serviceCode", serviceCode);
	}
	
	public String getServiceCode(){
		return (String)info.get("serviceCode");
	}
	
	/**
	 * Empties the map but leaves the holder bound to the thread.
	 */
	public void clear(){
		info.clear();
	}
	
	public void setIsEsbService(boolean isEsbService){
		info.put("isEsbService", isEsbService);
	}
	
	public boolean getIsEsbService(){
		Boolean isEsbService = (Boolean)info.get("isEsbService");
		// An unset flag reads as false.
		if(isEsbService==null){
			isEsbService=false;
		}
		return isEsbService;
	}
}
