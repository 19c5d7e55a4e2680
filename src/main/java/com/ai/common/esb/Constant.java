/*
 * Collects the fixed keys and values used by the ESB layer: result keys, message field names in
 * PublicInfo, default interface settings in InterfaceValue, property keys in ConfigKey and text
 * fragments in Common. Each PublicInfo name is computed once, when that interface is first
 * initialized, by passing a literal through transferConstant, which upper-cases it, so every key
 * there is upper case. Some keys are built from others by joining them with a dot, such as
 * PUBCHNLTYPE. Each ConfigKey entry that uses PRE_INFO is that prefix followed by a short suffix.
 */
package com.ai.common.esb;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Constant {
	private static transient Log log = LogFactory.getLog(Constant.class);

	public static final String ERROR_CODE_0 = "29900001";
	// 规则编码头
	public static final String RULE_ERRCODE_HEAD = "URS";

	/**
	 * These four keys are plain literals that do not go through transferConstant, so they keep
	 * their mixed case, unlike the PublicInfo names below.
	 */
	public static final String ESB_CODE = "esbCode";
	public static final String ESB_CODE_DESC = "esbCodeDesc";
	public static final String CSF_CODE = "csfCode";
	public static final String CSF_CODE_DESC = "csfCodeDesc";
	
	/**
	 * Each name is the upper-cased form of its literal, e.g. "TransactionId" gives
	 * "TRANSACTIONID", so a lookup must use the upper-case spelling; literals already in upper
	 * case, such as "OSBSERIALNO", pass through unchanged.
	 */
	public interface PublicInfo {
		public static final String AICRMSERVICE = transferConstant("AICRMService");
		public static final String PUBINFO = transferConstant("PubInfo");
		public static final String TRANSACTIONID = transferConstant("TransactionId");
		public static final String OSBSERIALNO = transferConstant("OSBSERIALNO");
		public static final String TRANSACTIONTIME = transferConstant("TransactionTime");
		public static final String INTERFACEID = transferConstant("InterfaceId");
		public static final String INTERFACETYPE = transferConstant("InterfaceType");
		public static final String CHNLTYPE = transferConstant("CHNLTYPE");
		public static final String SRCSYSTEM = transferConstant("SRCSYSTEM");
		public static final String ACTCHNLTYPE = transferConstant("ACTCHNLTYPE");
		/**
		 * Joins the two names above with a dot, giving "PUBINFO.CHNLTYPE"; both fields must be
		 * declared before this one for their values to be in place.
		 */
		public static final String PUBCHNLTYPE = PUBINFO + "." + CHNLTYPE;
		public static final String OPID = transferConstant("OpId");
		public static final String ORGID = transferConstant("OrgId");
		/** 系统操作ID */
		public static final String SYS_OP_ID = transferConstant("SYSOPID");
		/** 操作工号所在单位ID */
		public static final String OP_ORG_ID = transferConstant("OP_ORG_ID");
		/** 地市标记(地市代码) */
		public static final String REGIONCODE = transferConstant("RegionCode");
		/**
		 * Upper-casing leaves underscores alone, so "REGION_ID" stays as written and differs from
		 * REGIONCODE's value "REGIONCODE".
		 */
		public static final String REGIONID = transferConstant("REGION_ID");
		public static final String MENUID = transferConstant("MENUID");
		public static final String BUSI_SERIAL_NO = transferConstant("BUSI_SERIAL_NO");

		/** 区县标记 */
		public static final String COUNTYCODE = transferConstant("CountyCode");
		public static final String COUNTY_ID = transferConstant("COUNTY_ID");

		public static final String CLIENTIP = transferConstant("ClientIP");
		public static final String REQUEST = transferConstant("Request");
		public static final String BUSICODE = transferConstant("BusiCode");
		public static final String OSB_BUSI_CODE = transferConstant("OSB_BUSI_CODE");
		/**
		 * ESB分发给CSFBUSI业务参数，存放根据业务背景数据域包装好的JSON字符串
		 */ 
		public static final String BUSIPARAMS = transferConstant("BusiParams");
		public static final String IS_ESB = transferConstant("IS_ESB");
		public static final String VERIFY_SERIAL = transferConstant("VERIFY_SERIAL");

		public static final String RESPONSE = transferConstant("Response");
		public static final String ERRORINFO = transferConstant("ErrorInfo");
		public static final String CODE = transferConstant("Code");
		public static final String MESSAGE = transferConstant("Message");
		/**
		 * ERRSTATCTRACE holds "ERRORSTACKTRACE"; the field name and its value are spelled
		 * differently.
		 */
		public static final String ERRSTATCTRACE = transferConstant("ErrorStackTrace");
		public static final String RETINFO = transferConstant("RetInfo");

		public static final String ACCESS_CMD = transferConstant("AccessCmd");

		public static final String ACCESS_CODE = transferConstant("AccessCode");

		public static final String BUSI_ACCESS_ID = transferConstant("BusiAccessId");

		/*WEB网关内调用标识*/
		public static final String METHOD_CODE = transferConstant("METHOD_CODE");
	}

	/**
	 * Fixed default settings written as literals, not passed through transferConstant.
	 * accessCodeExpr is a dotted path in the same upper case that PublicInfo.REQUEST and
	 * PublicInfo.BUSICODE produce, so it equals "REQUEST" + "." + "BUSICODE".
	 */
	public interface InterfaceValue {
		public static final long interfaceId = 100000000001L;
		public static final String interfaceCode = "ESB";
		public static final int interfaceMode = 1;
		public static final long loginStaffId = 10002583;
		public static final String accessCodeExpr = "REQUEST.BUSICODE";
		public static final String accessCmdExpr = "";
	}

	/**
	 * Entries that use PRE_INFO are that prefix followed by a suffix, e.g. CASE is PRE_INFO
	 * followed by "case" and LOG_MODE is PRE_INFO followed by "logMode"; the suffix keeps its
	 * mixed case.
	 */
	public interface ConfigKey {
		public static final String PRE_INFO = "com.asiainfo.crm.data.config.";
		
		public static final String CASE = PRE_INFO + "case";
		public static final String EXPRESSION_MAX_CAPACITY = PRE_INFO + "expressionMaxCapacity";
		public static final String PARAMKEY_MAX_CAPACITY = PRE_INFO + "paramkeyMaxCapacity";
		public static final String ALLOW_INDEX_SKIP = PRE_INFO + "allowIndexSkip";
		public static final String MAX_INDEX_SKIP = PRE_INFO + "maxIndexSkip";
		public static final String COMMON_INDEX = PRE_INFO + "commonIndex";
		public static final String XML_ENCODING = PRE_INFO + "xmlEncoding";
		public static final String XML_DEFAULT_ROOT = PRE_INFO + "xmlDefaultRoot";
		public static final String INTERFACE_TYPE_EXPR = PRE_INFO + "interfaceTypeExpr";
		public static final String LOG_POWER = PRE_INFO + "logPower";
		public static final String LOG_SYNC = PRE_INFO + "logSync";
		public static final String LOG_MODE = PRE_INFO + "logMode";
		public static final String LOG_FORMAT = PRE_INFO + "logFormat";

		// 构造HttpWebService接口，向华为平台侧提交用户工号密码变更请求使用
		public static final String HW_CFG_OPID_4USER = "90019998";

		// 构造HttpWebService接口，向华为平台侧提交管理员工号密码变更请求使用
		public static final String HW_CFG_OPID_4ADM = "90011860";

		public static final String BUSI_CODE_4HW_CHG_PASS = "90011860";

		/** 透传华为营销活动接口 */
		public static final String BUSI_CODE_4HW_MKT = "90011860";

		public static final String DEFUALT_REGION = "000";

		/**
		 * These four start with a dot and carry no PRE_INFO prefix, so they are fragments to
		 * append to another key rather than full keys.
		 */
		public static final String LOG_FILE_PREFIX = ".FilePrefix";
		public static final String LOG_FILE_SUFFIX = ".FileSuffix";
		public static final String LOG_FILE_PATTERN = ".FilePattern";
		public static final String LOG_FILE_PATH = ".FilePath";

		public static final String TO_DB_IMPL = PRE_INFO + "toDbImpl";
		public static final String LOG_SUM_IMPL = PRE_INFO + "logSumImpl";
		public static final String SCAN_NUMBER = PRE_INFO + "scanNumber";

		/**
		 * Also has no PRE_INFO prefix, unlike TO_DB_IMPL and the other prefixed keys above.
		 */
		public static final String LOG_PREFIX_SYS = "log-file-prefix";
	}

	public static final String MASK_SYS_ORGIN = "SYS_ORGIN";
	public static final String MASK_SYS_INTF = "INTF";
	
	/**
	 * 智能客服使用的专用工号，可用来区分接口请求是否来自智能客服系统
	 */
	public static final String INTELLIGENCE_CRM_SYSOPID = "20072501";
	
	/**
	 * 社会渠道标识类型
	 */
	public static final String SHEHUIQUDAO_CHNL_TYPE = "30";	
	/**
	 * 营业厅渠道标识类型
	 */
	public static final String YYT_CHNL_TYPE = "1";	
	/**
	 * Written as a plain literal already in upper case, outside PublicInfo.
	 */
	public static final String PUBINFO_CHANNEL_TYPE = "CHANNEL_TYPE";
	
	/** 公共常用 */
	public interface Common {
		/**
		 * Returned by transferConstant for a null input.
		 */
		public static final String EMPTY = "";
		public static final String POINT = ".";
		public static final String GREAT = ">";
		/**
		 * GREAT_CODE and LOW_CODE are the XML entity forms of GREAT and LOW.
		 */
		public static final String GREAT_CODE = "&gt;";
		public static final String LOW = "<";
		public static final String LOW_CODE = "&lt;";
		public static final String LINE = "/";
		public static final String COMMA = ",";
		public static final int MAX_LISTID = 50;
		public static final String TAB = "\t";
		/**
		 * Same text as PublicInfo.AICRMSERVICE, but written as a literal.
		 */
		public static final String DEFAULT_ROOT = "AICRMSERVICE";
		public static final String LEFT_POINT_BRACES = "<";
		public static final String RIGHT_POINT_BRACES = ">";
		/**
		 * Declares the same UTF-8 encoding as XML_ENCODING below.
		 */
		public static final String XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
		public static final String SLASH = "/";
	}
	
	public static final String XML_ENCODING = "UTF-8";
	
	/**
	 * Converts the constant to upper case; null gives an empty string.
	 */
	public static String transferConstant(String originalConstant) {
		// A null input yields Common.EMPTY instead of a NullPointerException; since PublicInfo
		// calls this while it initializes, a throw here would make that initialization fail.
		if(null == originalConstant) {
			return Common.EMPTY;
		}
		return originalConstant.toUpperCase();
	}
	
	/**
	 * Reading PublicInfo.AICRMSERVICE initializes PublicInfo, which runs all its transferConstant
	 * calls, and prints "AICRMSERVICE".
	 */
	public static void main(String[] args) throws Exception {
		System.out.println(PublicInfo.AICRMSERVICE);
	}
}
