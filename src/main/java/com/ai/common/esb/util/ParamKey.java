/*
 * Constants for dotted parameter paths built from Constant names. Each one is obtained through
 * ParamKeyCache, so each path has one shared instance. pubInfo puts a name under the PUBINFO
 * section, and errorInfo puts it under RESPONSE.ERRORINFO, joining the segments with
 * Constant.Common.POINT. The key a ServiceParam walks is the path after Constant.transferConstant,
 * while originalKey keeps the path as given.
 */
package com.ai.common.esb.util;

import com.ai.common.esb.Constant;

/**
 * 参数路径: a dotted key path such as PUBINFO.OPID or SPORDERINFO[0].SPCODE, upper-cased, that
 * ServiceParam walks.
 */
public class ParamKey {
	/**
	 * BUSI_CODE and CHNL_TYPE take their whole path from Constant instead of being placed under
	 * PUBINFO.
	 */
	public static final ParamKey BUSI_CODE = ParamKeyCache.get(Constant.InterfaceValue.accessCodeExpr);
	public static final ParamKey INTERFACE_ID = pubInfo(Constant.PublicInfo.INTERFACEID);
	public static final ParamKey INTERFACE_TYPE = pubInfo(Constant.PublicInfo.INTERFACETYPE);
	public static final ParamKey OPER_ID = pubInfo(Constant.PublicInfo.OPID);
	public static final ParamKey SYS_OP_ID = pubInfo(Constant.PublicInfo.SYS_OP_ID);
	public static final ParamKey ORG_ID = pubInfo(Constant.PublicInfo.ORGID);
	public static final ParamKey MENU_ID = pubInfo(Constant.PublicInfo.MENUID);
	public static final ParamKey CHNL_TYPE = ParamKeyCache.get(Constant.PublicInfo.PUBCHNLTYPE);
	public static final ParamKey ACT_CHNL_TYPE = pubInfo(Constant.PublicInfo.ACTCHNLTYPE);
	public static final ParamKey REGION_CODE = pubInfo(Constant.PublicInfo.REGIONCODE);
	public static final ParamKey COUNTY_CODE = pubInfo(Constant.PublicInfo.COUNTYCODE);
	public static final ParamKey CLIENT_IP = pubInfo(Constant.PublicInfo.CLIENTIP);
	public static final ParamKey OSB_SERIALNO = pubInfo(Constant.PublicInfo.OSBSERIALNO);
	public static final ParamKey TRANSACTION_ID = pubInfo(Constant.PublicInfo.TRANSACTIONID);
	public static final ParamKey VERIFY_SERIAL = pubInfo(Constant.PublicInfo.VERIFY_SERIAL);
	/**
	 * RETURN_INFO addresses RESPONSE.RETINFO, where a service puts its result. This is a sibling
	 * of the ERRORINFO section used by the keys below.
	 */
	public static final ParamKey RETURN_INFO = ParamKeyCache.get(Constant.PublicInfo.RESPONSE + Constant.Common.POINT
			+ Constant.PublicInfo.RETINFO);
	public static final ParamKey RETURN_CODE = errorInfo(Constant.PublicInfo.CODE);
	public static final ParamKey RETURN_MESSAGE = errorInfo(Constant.PublicInfo.MESSAGE);
	public static final ParamKey RETURN_ERR_STACK_TRACE = errorInfo(Constant.PublicInfo.ERRSTATCTRACE);

	private final String originalKey;
	private final String key;

	/**
	 * Package-private, so instances are created only within this package, such as by
	 * ParamKeyCache.get.
	 */
	ParamKey(String originalKey) {
		this.originalKey = originalKey;
		this.key = Constant.transferConstant(originalKey);
	}

	private static ParamKey pubInfo(String name) {
		return ParamKeyCache.get(Constant.PublicInfo.PUBINFO + Constant.Common.POINT + name);
	}

	private static ParamKey errorInfo(String name) {
		return ParamKeyCache.get(Constant.PublicInfo.RESPONSE + Constant.Common.POINT + Constant.PublicInfo.ERRORINFO
				+ Constant.Common.POINT + name);
	}

	public String getOriginalKey() {
		return originalKey;
	}

	public String getKey() {
		return key;
	}

	/**
	 * toString gives the transformed key, so concatenating a ParamKey yields the walked path
	 * rather than the original one.
	 */
	@Override
	public String toString() {
		return key;
	}
}
