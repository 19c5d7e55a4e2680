/*
 * Maps business parameters into a new ServiceParam map through configured code and value
 * expression pairs, and translates internal error codes into ESB or CSF codes and descriptions.
 * evalTransferAccessParam calls exprComplex to expand "[n]" markers into concrete indexed
 * expressions. exprComplex reads list lengths with MapPropertyUtil.getObjectSize and substitutes
 * indices with transferExpr, and each result is then evaluated with ExpessionUtil. The four public
 * error-code methods all route into getCodeValueMap, which reads the service's
 * BusiErrCodeMapCacheImpl entry, then the shared entry, then falls back; the description variants
 * also fill placeholders through getMessage.
 */
package com.ai.common.esb.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.appframe2.util.StringUtils;
import com.ai.common.esb.Constant;
import com.ai.common.esb.cache.BusiErrCodeMapCacheImpl;
import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jfree.util.Log;

public class ParamsTransfer {

	/**
	 * Cache key of the shared error-code mapping, consulted when the service's own mapping has no
	 * value.
	 */
	public final static String COMMON_CSF_SERVICE_CODE = "COMMON_CSF_SERVICE_CODE";

	/**
	 * 将Map按照IBOBsBusiAccessParamValue的传入格式转换,如果传入的ivalues为null或为空,不解析
	 * 
	 * @param ivalues
	 * @param busiParam
	 * @return
	 * @throws Exception
	 */
	public static Map evalTransferAccessParam(IBOBsBusiAccessParamValue[] ivalues, Map busiParam) throws Exception {
		// With no configuration the caller's own busiParam map is returned, not a new
		// ServiceParam.
		if (null == ivalues || ivalues.length < 1) {
			return busiParam;
		}

		Map transferMap = new ServiceParam();
		String codeExpr = null;
		String valueExpr = null;
		boolean isNull = true;
		String defValue = null;
		for (int i = 0; i < ivalues.length; i++) {
			codeExpr = ivalues[i].getParamCode();
			valueExpr = ivalues[i].getParamValue();

			// Null is allowed only when getIsNull returns exactly "1".
			isNull = "1".equals(ivalues[i].getIsNull()); // 参数转换公式时，如果返回null值
			// ，是否往transferMap中put
			// null
			defValue=ivalues[i].getParamValueDef();

			// The CODE and EXPR lists are parallel: entry i of one pairs with entry i of the
			// other.
			Map exprMap = exprComplex(busiParam, codeExpr, valueExpr);
			List expr = (List) exprMap.get("EXPR");
			List code = (List) exprMap.get("CODE");

			for (int index = 0; index < expr.size(); index++) {

				// Precedence: the evaluated value, then the configured default, then null if
				// allowed, else the business exception. The default is used regardless of the null
				// flag.
				Object obj = ExpessionUtil.evaluate((String) expr.get(index), busiParam);
				if (null != obj) {
					transferMap.put((String) code.get(index), obj);

				} else if (null != defValue) {
					transferMap.put((String) code.get(index), defValue);
				} else if (isNull) {
					transferMap.put((String) code.get(index), null);

				} else {
					com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
				}
			}
		}
		return transferMap;
	}

	/**
	 * 根据传过来的CSF服务编码和错误代码返回ESB错误码
	 * 
	 * @param csfServiceCode
	 * @param i18ncode
	 * @return
	 * @throws Exception
	 */
	public static String getEsbErrCode(String csfServiceCode, String i18ncode) throws Exception {
		return getCodeValueMap(csfServiceCode, Constant.ESB_CODE, i18ncode);
	}

	/**
	 * 根据错误类型码和错误代码返回错误描述
	 * 
	 * @param csfServiceCode
	 * @param i18ncode
	 * @return
	 * @throws Exception
	 */
	public static String getEsbErrCodeDesc(String csfServiceCode, String i18ncode, Object[] params, String message)
			throws Exception {
		return getCodeDescValueMap(csfServiceCode, Constant.ESB_CODE_DESC, i18ncode, params, message);
	}

	/**
	 * 
	 * 根据微服务传过来的CSF服务编码和错误代码返回外部错误码
	 * 
	 * @param csfServiceCode
	 * @param i18ncode
	 * @return
	 * @throws Exception
	 */
	public static String getCsfErrCode(String csfServiceCode, String i18ncode) throws Exception {
		return getCodeValueMap(csfServiceCode, Constant.CSF_CODE, i18ncode);
	}

	/**
	 * 根据错误类型码和错误代码返回错误描述
	 * 
	 * @param csfServiceCode
	 * @param i18ncode
	 * @return
	 * @throws Exception
	 */
	public static String getCsfErrCodeDesc(String csfServiceCode, String i18ncode, Object[] params, String message)
			throws Exception {
		return getCodeDescValueMap(csfServiceCode, Constant.CSF_CODE_DESC, i18ncode, params, message);
	}

	/**
	 * 根据错误类型码和错误代码返回错误描述
	 * 
	 * @param csfServiceCode
	 * @param mapType
	 * @param i18nCode
	 * @return
	 * @throws Exception
	 */
	private static String getCodeDescValueMap(String csfServiceCode, String mapType, String i18nCode, Object[] params,
			String message) throws Exception {
		// URS开头的业务错误码直接返回错误描述，不走映射流程
		if (i18nCode != null && i18nCode.startsWith(Constant.RULE_ERRCODE_HEAD)) {
			return message;
		}
		// Here mapType is one of the *_DESC constants, so a missing mapping falls back to the
		// bare-code entry rather than to the code itself.
		String codeDesc = getCodeValueMap(csfServiceCode, mapType, i18nCode);
		// 如果带有占位符，则带入参数计算。
		if (!StringUtils.isEmptyString(codeDesc)) {
			// Placeholders are filled only when a mapped description exists and parameters were
			// given.
			if (params != null && params.length > 0) {
				codeDesc = getMessage(codeDesc, params);
			}
		}
		// An empty or missing mapping falls back to the caller's message.
		if (StringUtils.isEmptyString(codeDesc)) {
			codeDesc = message;
		}
		return codeDesc;
	}

	/**
	 * 根据错误类型码和错误代码返回对应的错误码
	 * 
	 * @param csfServiceCode
	 * @param mapType
	 * @param i18nCode
	 * @return
	 * @throws Exception
	 */
	private static String getCodeValueMap(String csfServiceCode, String mapType, String i18nCode) throws Exception {

		if (null == csfServiceCode) {
			com.ai.common.util.ExceptionUtil
					.throwBusinessException("ErrCodeMap:错误码转换异常,服务编码为空！请确认CsfCallerFilterImpl在csf.xml已配置！");
		}

		// 先取此服务的缓存
		Map serviceCodeCache = (Map) CacheFactory.get(BusiErrCodeMapCacheImpl.class, csfServiceCode);

		String codeValue = null;
		if (null != serviceCodeCache) {
			// Entries are keyed by i18nCode with mapType appended, so one cache holds code and
			// description mappings side by side.
			codeValue = (String) serviceCodeCache.get(i18nCode + mapType);

		} else {
			Log.error("ErrCodeMap:错误码转换异常,根据服务编码" + csfServiceCode + "获取错误码缓存失败！");
		}

		// 没有取到，赋为共用错误码的
		Map commonCache = null;
		if (StringUtils.isEmptyString(codeValue)) {
			// The shared cache is read only when the service cache is missing or has no value for
			// this key.
			commonCache = (Map) CacheFactory.get(BusiErrCodeMapCacheImpl.class, COMMON_CSF_SERVICE_CODE);
			if (null != commonCache) {
				codeValue = (String) commonCache.get(i18nCode + mapType);
			} else {
				Log.error("ErrCodeMap:错误码转换异常,根据服务编码" + csfServiceCode + "获取错误码缓存失败！");
			}
		}

		if (StringUtils.isEmptyString(codeValue)) {
			if (mapType.equals(Constant.ESB_CODE) || mapType.equals(Constant.CSF_CODE)) {
				Log.debug("ErrCodeMap:错误码转换异常,根据国际码" + i18nCode + "获取" + mapType + "失败！");
				// For code mappings an unmapped code passes through unchanged.
				codeValue = i18nCode;
			} else if (mapType.equals(Constant.ESB_CODE_DESC) || mapType.equals(Constant.CSF_CODE_DESC)) {
				Log.debug("ErrCodeMap:错误码转换异常,根据国际码" + i18nCode + "获取" + mapType + "失败！");
				if (serviceCodeCache != null) {
					// For descriptions the entry keyed by the bare i18nCode is tried, service
					// cache first, then shared; the result can still be null.
					codeValue = (String) serviceCodeCache.get(i18nCode);
				}
				if (StringUtils.isEmptyString(codeValue) && commonCache != null) {
					codeValue = (String) commonCache.get(i18nCode);
				}
			}
		}

		return codeValue;
	}

	/**
	 * 将错误描述中带有占位符的占位符替换成实际内容
	 * 
	 * @param message
	 * @param paramArr
	 * @return
	 */
	public static String getMessage(String message, Object[] paramArr) {
		// Two placeholder styles: if the text has "$" and the first parameter is a Map, each
		// "$key" is replaced by that key's value. Otherwise "{i}" takes String.valueOf(param i),
		// e.g. "No {0}" with ["138"] gives "No 138". paramArr must be non-empty.
		if (message.contains("$") && paramArr[0] instanceof Map) {
			Map paramMap = (Map) paramArr[0];
			for (Object key : paramMap.keySet()) {
				message = message.replace("$" + key, (String) paramMap.get(key));
			}
		} else {
			for (int i = 0; i < paramArr.length; i++) {
				message = message.replace("{" + i + "}", String.valueOf(paramArr[i]));
			}
		}
		return message;
	}

	/**
	 * 表达式合并处理的方法
	 * 
	 * @param map
	 *            数据对象
	 * @param code
	 *            字段编码对应的表达式
	 * @param expr
	 *            字段值对应的表达式
	 * @return 返回一个Map，其中有两个属性"CODE",对应List类型,存储字段编码的 "EXPR",对应List类型,存储字段值对应的表达数式
	 * @throws Exception
	 */
	public static Map exprComplex(Map map, String code, String expr) throws Exception {
		List codeList = new ArrayList();
		List exprList = new ArrayList();
		Pattern p = Pattern.compile("\\[n\\]");
		Matcher m = p.matcher(code);
		// The number of "[n]" markers in code sets the nesting depth that is iterated.
		int lvl = 0;
		// 获取code中关键字[n]的个数,作为遍历级数
		while (m.find()) {
			lvl++;
		}
		// 如果级数是0
		if (lvl == 0) {
			codeList.add(code);
			exprList.add(expr);
		} else if (lvl == 1) {
			// 如果级数是1
			int maxSize = MapPropertyUtil.getObjectSize(map, expr);
			for (int i = 0; i < maxSize; i++) {
				codeList.add(transferExpr(code, new int[] { i }));
				exprList.add(transferExpr(expr, new int[] { i }));
			}
		} else {
			// 如果级数是一级以上的多级结构
			int indexs[] = new int[lvl];
			// 索引数组初始化
			for (int i = 0; i < lvl; i++) {
				indexs[i] = 0;
			}

			int maxSize = MapPropertyUtil.getObjectSize(map, expr);

			// Walks the indices like an odometer. Example: expr "a[n].b[n]" where a has 2
			// elements, a[0].b has 2 and a[1].b has 1 yields [0,0], [0,1], [1,0].
			while (indexs[0] < maxSize) {
				String newExpr = expr;
				for (int j = 0; j < indexs.length; j++) {
					if (j == indexs.length - 1) {

						// Earlier markers are already replaced in newExpr, so this measures the
						// innermost list for the current outer indices.
						int size = MapPropertyUtil.getObjectSize(map, newExpr);

						for (int k = 0; k < size; k++) {
							indexs[j] = k;
							codeList.add(transferExpr(code, indexs));
							exprList.add(transferExpr(expr, indexs));
						}
						// After emitting every innermost index the parent level advances; a later
						// pass carries further if that parent has overflowed.
						indexs[j - 1]++;
						indexs[j] = 0;
					} else {

						newExpr = newExpr.replaceFirst("\\[n\\]", "[" + indexs[j] + "]");

						int size = MapPropertyUtil.getObjectSize(map, newExpr);

						// Carry: when the next level's index equals its list size, this level
						// advances and every deeper index resets to 0.
						if (size == indexs[j + 1]) {
							indexs[j]++;
							for (int k = j + 1; k < indexs.length; k++) {
								indexs[k] = 0;
							}
							break;
						}
					}
				}
			}
		}
		Map retMap = new HashMap();
		retMap.put("CODE", codeList);
		retMap.put("EXPR", exprList);
		return retMap;
	}

	/**
	 * Replaces each "[n]" from left to right with indexs[index % length], so indices wrap when
	 * markers outnumber them: "a[n].b[n]" with {2} gives "a[2].b[2]". The loop runs only while the
	 * first remaining marker is past position 0, so text starting with "[n]" is returned
	 * unchanged.
	 */
	private static String transferExpr(String expr, int[] indexs) {
		int index = 0;
		int length = indexs.length;
		while (expr.indexOf("[n]") > 0) {
			expr = expr.replaceFirst("\\[n\\]", "[" + indexs[index % length] + "]");
			index++;
		}
		return expr;
	}
}
