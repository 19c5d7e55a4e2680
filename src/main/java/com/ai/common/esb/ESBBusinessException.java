/*
 * Business exception that also carries a list of errors. Each constructor hands the key,
 * parameters or message to BusinessException and then stores the list as given, without copying
 * it.
 */
package com.ai.common.esb;

import com.ai.common.i18n.BusinessException;

import java.util.List;
import java.util.Map;

/**
 * 错误列表,将所有信息记录到该列表中
 * 
 */
public class ESBBusinessException extends BusinessException {

	private static final long serialVersionUID = 1L;
	/**
	 * Filled only by the list-only constructor or by setMsg; stays null otherwise.
	 */
	private String msg;
	// 所有错误List
	private List allErrList;

	public ESBBusinessException(String resourceKey, List allErrList) {
		super(resourceKey);
		this.setAllErrList(allErrList);

	}

	public ESBBusinessException(String resourceKey, Object[] messageParameters, String sourceMessage, List allErrList) {

		super(resourceKey, messageParameters, sourceMessage);
		this.setAllErrList(allErrList);
	}

	public ESBBusinessException(String resourceKey, Object[] messageParameters, List allErrList) {

		super(resourceKey, messageParameters);
		this.setAllErrList(allErrList);
	}

	// 取第一条错误的编码和信息
	public ESBBusinessException(List allErrList) {
		// Reads the first element as a Map with the upper-case keys "CODE" and "MESSAGE"; an empty
		// list throws IndexOutOfBoundsException, and a non-Map element throws ClassCastException,
		// before the object exists.
		super((String) ((Map) allErrList.get(0)).get("CODE"), null, (String) ((Map) allErrList.get(0)).get("MESSAGE"));
		msg = (String) ((Map) allErrList.get(0)).get("MESSAGE");
		this.setAllErrList(allErrList);
		this.setMsg(msg);
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List getAllErrList() {
		return allErrList;
	}

	public void setAllErrList(List allErrList) {
		this.allErrList = allErrList;
	}
}
