/*
 * Contract for loading the error-code mapping rows that BusiErrCodeMapDAOImpl returns.
 */
package com.ai.common.esb.dao.interfaces;

import com.ai.common.esb.ivalues.IBOBsBusiErrCodeMapValue;

public interface IBusiErrCodeMapDAO 
{
	/**
	 * 读取所有接口错误码映射数据
	 */
	public IBOBsBusiErrCodeMapValue[] getBusiErrCodeMap() throws Exception;
}
