/*
 * Records server-side idempotence and consistency data for CSF service calls, with one shared
 * instance and a per-thread ConsistencyContext as its only call state. An init method stores the
 * context; the busi-call-code methods fill in the call code, region and call time;
 * decideNeedRecord sets the record flags from the service extend type. checkIdempotenceDate looks
 * up a stored return value for a retried call. saveIdempotenceData and saveUniFormityData wrap
 * rows in a BeanHolder and hand them to PersistenceHandler. Each public method reads the context
 * already set on the current thread, and most return early with a log entry when it is missing.
 */
package com.ai.common.csf.consistency;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.db.utils.CachedServiceInfoUtils;
import com.ai.aif.csf.management.ivalues.IBOCsfSrvServiceInfoValue;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.csf.consistency.bean.BeanHolder;
import com.ai.common.csf.consistency.bean.BusiCallCodeHolder;
import com.ai.common.csf.consistency.bean.ConsistencyContext;
import com.ai.common.csf.consistency.bean.IdempotenceBean;
import com.ai.common.csf.consistency.bean.IdempotenceDateHolder;
import com.ai.common.csf.consistency.bean.UniformityBean;
import com.ai.common.csf.consistency.db.bo.BOCsfServiceBecallBean;
import com.ai.common.csf.consistency.db.service.interfaces.ICsfServiceBecallSV;
import com.ai.common.csf.consistency.persistence.PersistenceHandler;
import com.ai.common.csf.consistency.util.CsfSupportTypeUtil;
import com.ai.common.csf.consistency.util.ZkCsfServiceInfoUtil;
import com.ai.common.i18n.BusinessException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CSF服务的幂等性接口处理对象,单例类
 */
public class CsfServerIdemHandler extends CsfBaseHandler {
	/**
	 * Must stay volatile so the double-checked lock in instance() publishes a fully built object
	 * to threads that skip the synchronized block.
	 */
	private static volatile CsfServerIdemHandler instance = null;
	private Log log = LogFactory.getLog(CsfServerIdemHandler.class);
	// 单例对象保护锁
	private final static Object monitor = new Object();

	/**
	 * 禁止外部建立此对象 <br>
	 */
	private CsfServerIdemHandler() {
	}

	/**
	 * Double-checked lazy creation: the outer null test avoids locking once the instance exists,
	 * and the inner test stops two threads that both saw null from each building one.
	 */
	public static CsfServerIdemHandler instance() {
		if (instance == null) {
			synchronized (monitor) {
				if (instance == null) {
					instance = new CsfServerIdemHandler();
				}
			}
		}
		return instance;
	}

	/**
	 * The handler is one object shared by all threads, so per-call state lives here; a value stays
	 * on the thread until clearConsistencyContext runs or an init method replaces it.
	 */
	private final ThreadLocal<ConsistencyContext> threadContext = new ThreadLocal<ConsistencyContext>();

	/**
	 * 清除上下文数据 <br>
	 */
	public void clearConsistencyContext() {
		threadContext.remove();
	}

	/**
	 * 重新初始化上下文数据,原有数据将被清空 <br>
	 * 
	 * @param context
	 * @return
	 */
	public ConsistencyContext initConsistencyContext(ConsistencyContext context) {
		// Drops any context left on this thread by an earlier call before storing the given one.
		this.clearConsistencyContext();
		this.threadContext.set(context);
		return context;
	}

	/**
	 * 重新初始化上下文数据,原有数据将被清空 <br>
	 * 
	 * @param csfContext
	 * @return
	 */
	public ConsistencyContext initConsistencyContext(UniformContext csfContext) {
		// With a null csfContext this still stores an empty context, so later calls find a context
		// but no service code.
		this.clearConsistencyContext();
		ConsistencyContext context = new ConsistencyContext();
		if (csfContext != null) {
			context.setServiceCode(csfContext.getServiceCode());
			Map map = csfContext.getSystemParams();
			String firstRequest = null;
			if (map != null) {
				// Any non-blank value marks a first request, so the string "false" (length 5) also
				// sets the flag.
				firstRequest = (map.get("firstRequest") != null ? map
						.get("firstRequest").toString() : null);
			}
			if (firstRequest != null && firstRequest.trim().length() > 0) {
				context.setFirstRequest(true);
			}
			// Keeps the raw input objects; saveUniFormityData later turns them into the parameter
			// type and value strings.
			context.setInParamInstances(csfContext.getInParamInstances());
		}
		this.threadContext.set(context);
		return context;
	}

	/**
	 * 获取上下文数据 <br>
	 * 
	 * @return
	 */
	public ConsistencyContext getConsistencyContext() {
		return this.threadContext.get();
	}

	/**
	 * 判断接口是否需要被纳入持久化的范畴
	 * 
	 * @return
	 */
	public ConsistencyContext decideNeedRecord() {
		// When no context is on the thread, the new object returned here is not stored, so later
		// calls on this thread still see null.
		ConsistencyContext context = this.getConsistencyContext();
		if (context == null) {
			context = new ConsistencyContext();// 防nep
			log.error("请确认等幂性代码的完整性, 请等幂性开发人员查看");
			return context;
		}
		String serviceCode = context.getServiceCode();
		if (StringUtils.isBlank(serviceCode)) {
			log
					.error("请确认等幂性代码的完整性, 请确认该接口的配置数据是否完全配置, 请确认该接口的配置可以被应用取到, 请等幂性开发人员查看");
			return context;
		}
		IBOCsfSrvServiceInfoValue serviceInfo = null;
		try {
			// The extend type maps to the flags: "3" records both, "4" only idempotence, "5" only
			// consistency; any other type or a null serviceInfo leaves the flags as the context
			// already had them.
			serviceInfo = CachedServiceInfoUtils
					.getServiceBaseInfo(serviceCode);
			/**
			 * 判定服务的扩展类型,如果类型为3, 则纳入等幂与一致性
			 */
			if (serviceInfo != null
					&& "3".equals(serviceInfo.getServiceExtendType())) {
				context.setRecordUniFormity(true);
				context.setRecordIdempotence(true);
			} else if (serviceInfo != null
					&& "4".equals(serviceInfo.getServiceExtendType())) {
				// 判定类型如果是4, 则只被纳入等幂
				context.setRecordUniFormity(false);
				context.setRecordIdempotence(true);
			} else if (serviceInfo != null
					&& "5".equals(serviceInfo.getServiceExtendType())) {
				// 判定类型如果是5,则只被纳入一致性
				context.setRecordUniFormity(true);
				context.setRecordIdempotence(false);
			}
			return context;
		} catch (CsfException e) {
			// A cache failure leaves the flags unchanged, so recording stays off unless something
			// set them earlier.
			log.error("get the cache about the " + serviceCode
					+ " is error, so idempotence is off.", e);
		}
		return context;
	}

	/**
	 * 此方法为服务侧响应幂等性的查询处理逻辑 <br>
	 * 
	 * @throws Exception
	 */
	public IdempotenceDateHolder checkIdempotenceDate() throws Exception {
		// selectError true means no stored result is available and the caller must run the
		// service; false comes only with a decoded return value from the database.
		IdempotenceDateHolder rev = new IdempotenceDateHolder();
		ConsistencyContext context = this.getConsistencyContext();
		if (context == null) {
			log.error("等幂性查询操作失败, 属于不可控错误, 请等幂性开发人员查看.");
			rev.setSelectError(true);
			return rev;
		}
		// A locally generated call code is new, so no earlier call can have stored a result under
		// it.
		if (context.isThisGenerate()) {
			rev.setSelectError(true);
			return rev;
		}
		String serviceCode = context.getServiceCode();
		if (serviceCode == null) {
			log.error("等幂性查询操作失败, 属于不可控错误, 请等幂性开发人员查看.");
			rev.setSelectError(true);
			return rev;
		}
		String callCode = context.getBusiCallCode();
		String region_id = context.getRegionId();
		// All three lookup keys come from the busi call code parsed earlier; without any of them a
		// query cannot match.
		if (callCode == null || region_id == null || context.getTime() == null) {
			log.error("等幂性查询需要的busiCallCode和regionId未传递, 不需要查询幂等性数据.");
			rev.setSelectError(true);
			return rev;
		}
		// 判定幂等重试标志
		boolean invokeAgain = context.isInterfaceInvokeAgain();
		// Only calls flagged as retries by tryToAcceptBusiCallCode query the database.
		if (!invokeAgain) {
			log.debug("未传递幂等性重试标志, 不需要查询幂等性数据.");
			rev.setSelectError(true);
			return rev;
		}

		Object returnValue = null;
		try {
			ICsfServiceBecallSV sv = (ICsfServiceBecallSV) ServiceFactory
					.getService(ICsfServiceBecallSV.class);
			// Looks up the row saved for the same call code, service, region and call time.
			BOCsfServiceBecallBean bean = sv.getCsfServiceBecallBean(
					callCode, serviceCode, region_id, context.getTime());

			if (bean != null) {
				String returnType = bean.getReturnType();
				String returnString = bean.getReturn();
				// Reverses the CsfSupportTypeUtil.encoded form written by saveIdempotenceData,
				// using the stored class name as the type.
				returnValue = CsfSupportTypeUtil
						.decode(returnType, returnString);
				rev.setSelectError(false);
				rev.setReturnValue(returnValue);
			} else {
				rev.setSelectError(true);
			}
		} catch (Exception e) {
			log.error("等幂性查询数据库数据操作失败, 请等幂性开发人员查看.", e);
			// Any lookup or decode failure is treated like a miss, so the service runs again
			// instead of failing.
			rev.setSelectError(true);
		}
		return rev;
	}

	/**
	 * 作为服务侧将一致性数据记录到数据库中 <br>
	 */
	@SuppressWarnings("deprecation")
	public void saveUniFormityData(Throwable t) throws Exception {
		ConsistencyContext context = this.getConsistencyContext();
		// The user is read before the context checks; a null user gives operator and org ids of 0
		// below.
		UserInfoInterface user = SessionManager.getUser();
		if (context == null) {
			log.error("一致性保存操作失败, 属于不可控错误, 请等幂性开发人员查看.");
			return;
		}
		String serviceCode = context.getServiceCode();
		if (serviceCode == null) {
			log.error("一致性保存操作失败, 属于不可控错误, 请等幂性开发人员查看.");
			return;
		}
		// Without a call time the row would have no partition date, so nothing is saved.
		if (context.getTime() == null) {
			log.debug("一致性保存操作失败, 属于无意义的数据保存, 所以不走.");
			return;
		}
		String userRegionId = context.getRegionId();
		try {
			List<UniformityBean> list = new ArrayList<UniformityBean>();

			// 只有第一次请求或本地生成的调用,才记录本次调用的数据
			if (context.isFirstRequest() || context.isThisGenerate()) {
				UniformityBean ubean = new UniformityBean();
				ubean.setBusiCallCode(context.getBusiCallCode());
				ubean.setBusiCode(0);
				ubean.setCallDate(context.getTime());
				ubean.setCreateDate(getCurDate());
				ubean.setCsfServiceCode(serviceCode);
				ubean.setDoneCode(0);
				List<Object> objList = context.getInParamInstances();
				Object[] objs = null;
				if (objList != null) {
					// A null parameter list leaves inParems null, which transformParems turns into
					// empty strings.
					objs = objList.toArray(new Object[objList.size()]);
				}
				ubean.setInParems(objs);
				// Errors from the user getters are swallowed, leaving operator and org at the
				// bean's defaults.
				try {
					ubean.setOpid(user != null ? user.getID() : 0);
					ubean.setOrgid(user != null ? user.getOrgId() : 0);
				} catch (Exception e) {
				}
				ubean.setRegionId(userRegionId);
				// The main row is always marked unsuccessful and carries the given throwable,
				// which may be null.
				ubean.setResult(false);
				ubean.setThrowable(t);
				ubean.setParentBusiCallCode(null);
				ubean.setParentCsfServiceCode(null);
				transformParems(ubean);
				transformException(ubean);
				list.add(ubean);
			}

			boolean needSave = false;
			// 处理子调用,只要有一条需要保存,就全部入库
			List<UniformityBean> sublist = context.getClientCallInfo();
			if (sublist != null) {
				for (UniformityBean ubean : sublist) {
					ubean.setParentBusiCallCode(context.getBusiCallCode());
					ubean.setParentCsfServiceCode(serviceCode);
					ubean.setRegionId(userRegionId);
					transformParems(ubean);
					transformException(ubean);
					// Only sub-calls are judged, never the main row; once one passes, the rest are
					// added without checks. With three sub-calls where the second passes, the
					// third is not judged but is still saved.
					if (!needSave) {
						// 已确定需要保存后不再判定
						needSave = needSave || judgeNeedSave(ubean);
					}
					list.add(ubean);
				}
			}
			// If no sub-call passes, nothing is queued, the main row included; type 2 marks the
			// holder as consistency data.
			if (needSave) {
				BeanHolder bh = new BeanHolder();
				bh.setBean(list);
				bh.setType(2);
				bh.setRegionId(userRegionId);// 设定分区
				PersistenceHandler.instance().addBean(bh);
			}
		} catch (Exception e) {
			log.error("一直性保存到数据库操作失败, 请一直性开发人员查看.", e);
		}
	}

	/**
	 * Decides whether one sub-call row is worth saving. The service type must allow recording:
	 * from the cache when needJudgeInterfaceType is set, otherwise from ZkCsfServiceInfoUtil. Then
	 * the row qualifies when the call succeeded, failed with a CsfException, or failed with a
	 * BusinessException keyed COMMS00000001 or COMMS00000002. A CsfException from the cache lookup
	 * leaves result true.
	 */
	private boolean judgeNeedSave(UniformityBean ubean) {
		if (ubean == null) {
			return true;
		}
		boolean result = true;
		IBOCsfSrvServiceInfoValue serviceInfo = null;
		try {
			// Uses the thread's context without a null check, so it depends on saveUniFormityData
			// having checked it first.
			if (this.getConsistencyContext().isNeedJudgeInterfaceType()) {
				serviceInfo = CachedServiceInfoUtils
						.getServiceBaseInfo(ubean.getCsfServiceCode());
				if (serviceInfo != null
						&& ("3".equals(serviceInfo.getServiceExtendType())
								|| "4".equals(serviceInfo
										.getServiceExtendType()) || "5"
								.equals(serviceInfo.getServiceExtendType()))) {
					if (ubean.isResult()) {
						result = true;
					} else {
						if (ubean.getThrowable() != null) {
							if (ubean.getThrowable() instanceof CsfException) {
								// 如果CsfException,则直接记录
								result = true;
							} else if (ubean.getThrowable() instanceof BusinessException) {
								// 业务异常只有指定的错误码才记录
								BusinessException be = (BusinessException) ubean
										.getThrowable();
								if ("COMMS00000001".equals(be.getKey())) {
									result = true;
								} else if ("COMMS00000002".equals(be.getKey())) {
									result = true;
								} else {
									result = false;
								}
							} else {
								// 既不是BusinessException也不是CsfException,不记录
								result = false;
							}
						} else {
							// 返回结果不为true且没有异常,不记录
							result = false;
						}
					}
				} else {
					// 服务信息为空或类型不是3、4、5时,不记录
					result = false;
				}
			} else {
				String serviceExtendType = ZkCsfServiceInfoUtil
						.getServiceExtendType(ubean.getCsfServiceCode());
				// Unlike the cached branch, a null type from this lookup is not rejected and goes
				// on to the result and exception checks.
				if (serviceExtendType != null
						&& !"3".equals(serviceExtendType)
						&& !"4".equals(serviceExtendType)
						&& !"5".equals(serviceExtendType)) {
					result = false;
				} else {
					if (ubean.isResult()) {
						result = true;
					} else {
						if (ubean.getThrowable() != null) {
							if (ubean.getThrowable() instanceof CsfException) {
								// 如果CsfException,则直接记录
								result = true;
							} else if (ubean.getThrowable() instanceof BusinessException) {
								// 业务异常只有指定的错误码才记录
								BusinessException be = (BusinessException) ubean
										.getThrowable();
								if ("COMMS00000001".equals(be.getKey())) {
									result = true;
								} else if ("COMMS00000002".equals(be.getKey())) {
									result = true;
								} else {
									result = false;
								}
							} else {
								// 既不是BusinessException也不是CsfException,不记录
								result = false;
							}
						} else {
							// 返回结果不为true且没有异常,不记录
							result = false;
						}
					}
				}
			}
		} catch (CsfException e) {
			log.error("get the cache about the " + ubean.getCsfServiceCode()
					+ " is error, so save is true.", e);
		}
		return result;
	}

	/**
	 * Joins each parameter's class name and encoded value with ";" into two parallel strings. A
	 * null element appends the text "null" to both, so [a String, null] gives types
	 * "java.lang.String;null". A null or empty array gives empty strings.
	 */
	private void transformParems(UniformityBean ubean) {
		if (ubean == null) {
			return;
		}
		Object[] objs = ubean.getInParems();
		StringBuilder sbtype = new StringBuilder();
		StringBuilder sbValue = new StringBuilder();
		if (objs != null) {
			for (int i = 0; i < objs.length; i++) {
				Object obj = objs[i];
				String objType = null;
				String objValue = null;
				if (obj != null) {
					objType = obj.getClass().getName();
					objValue = CsfSupportTypeUtil.encoded(obj);
				}
				sbtype.append(objType);
				sbValue.append(objValue);
				// No separator after the last element, so n parameters give n-1 semicolons.
				if (i != (objs.length - 1)) {
					sbtype.append(";");
					sbValue.append(";");
				}
			}
		}
		ubean.setParamsType(sbtype.toString());
		ubean.setParamsValue(sbValue.toString());
	}

	/**
	 * Copies the throwable's class name and message onto the bean; a null throwable leaves both
	 * fields unset.
	 */
	private void transformException(UniformityBean ubean) {
		if (ubean == null) {
			return;
		}
		// 处理一下exception, 如果大于400转成400
		Throwable t = ubean.getThrowable();
		if (t != null) {
			String exceptionName = t.getClass().getName();
			String exceptionMsg = t.getMessage();
			if (exceptionMsg != null) {
				// Messages longer than 400 characters are cut to their first 400; a 500-character
				// message keeps characters 0 to 399.
				if (exceptionMsg.length() > 400) {
					exceptionMsg = exceptionMsg.substring(0, 400);
				}
			}
			ubean.setExceptionName(exceptionName);
			ubean.setExceptionMsg(exceptionMsg);
		}
	}

	/**
	 * 作为服务侧将等幂性数据记录到数据库中 <br>
	 * 
	 * @param user
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	public void saveIdempotenceData(UserInfoInterface user) throws Exception {
		// 进行一堆的非空判定,防止操作不完整
		ConsistencyContext context = this.getConsistencyContext();
		// Every check below ends the save with only a log entry and no exception, so the caller
		// carries on whether or not a row was queued.
		if (context == null) {
			log.error("等幂性保存操作失败, 属于不可控错误, 请等幂性开发人员查看.");
			return;
		}
		String serviceCode = context.getServiceCode();
		if (serviceCode == null) {
			log.error("等幂性保存操作失败, 属于不可控错误, 请等幂性开发人员查看.");
			return;
		}
		if (context.getTime() == null) {
			log.debug("等幂性保存操作失败, 属于无意义的数据保存, 所以不走.");
			return;
		}
		String userRegionId = context.getRegionId();
		String callCode = context.getBusiCallCode();
		Timestamp callDate = context.getTime();
		// The call code and region come from the parsed busi call code and are needed for the
		// lookup keys checkIdempotenceDate uses.
		if (callCode == null || userRegionId == null || callDate == null) {
			log.error("等幂性保存操作失败, 属于不可控错误, 请等幂性开发人员查看.");
			return;
		}
		String busiCode = null;
		String doneCode = null;
		// Busi and done codes come from the user's session values and default to "0" when the user
		// or the value is missing.
		if (user == null) {
			busiCode = "0";
			doneCode = "0";
		} else {
			busiCode = user.get("BUSI_CODE") == null ? null : user.get(
					"BUSI_CODE").toString();
			doneCode = user.get("DONE_CODE") == null ? null : user.get(
					"DONE_CODE").toString();
		}
		if (busiCode == null) {
			busiCode = "0";
		}
		if (doneCode == null) {
			doneCode = "0";
		}
		Object returnv = context.getResponse();
		String returnType = null;
		String returnValue = null;
		// A null response leaves the type and value null, and the stored row then has no return
		// value to decode.
		if (returnv != null) {
			returnType = returnv.getClass().getName();
			returnValue = CsfSupportTypeUtil.encoded(returnv);
		}
		try {
			IdempotenceBean bean = new IdempotenceBean();
			bean.setBusiCallCode(callCode);
			long busiCodeValue = 0;
			// A non-numeric code such as "ABC" fails to parse and keeps the value 0.
			try {
				busiCodeValue = Long.parseLong(busiCode);
			} catch (Exception e) {
			}
			long doneCodeValue = 0;
			try {
				doneCodeValue = Long.parseLong(doneCode);
			} catch (Exception e) {
			}
			bean.setBusiCode(busiCodeValue);
			bean.setCsfServiceCode(serviceCode);
			bean.setRegionId(userRegionId);
			bean.setReturnType(returnType);
			bean.setReturnValue(returnValue);
			bean.setDoneCode(doneCodeValue);
			try {
				bean.setOpid(user != null ? user.getID() : 0);
				bean.setOrgid(user != null ? user.getOrgId() : 0);
			} catch (Exception e) {
			}
			bean.setCallDate(callDate);
			bean.setCreateDate(getCurDate());
			// The serial number is set only through setServiceSoNbr and may be null.
			bean.setSoNrb(context.getSoNrb());

			BeanHolder bh = new BeanHolder();
			bh.setBean(bean);
			// Type 1 marks the holder as idempotence data, in contrast to type 2 for consistency
			// rows.
			bh.setType(1);
			bh.setRegionId(userRegionId);// 设定分区
			PersistenceHandler.instance().addBean(bh);
		} catch (Exception e) {
			log.error("等幂性保存到数据库操作失败, 请等幂性开发人员查看.", e);
		}
	}

	/**
	 * 操作之前会自动进行如下操作: 将字段busi_call_code里面的值拿出来看, 如果该值不合规范(或者为空),
	 * 自动向ConsistencyContext里面赋值 <br>
	 * else如果合规, 将按照规则赋值到ConsistencyContext里面<br>
	 * 
	 * @deprecated 不建议调本方法赋值
	 * @param user
	 * @throws Exception
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	public void checkBusiCallCodeAndSet(UserInfoInterface user) throws Exception {
		// Takes the code from the user session and generates a new one when it is missing, blank
		// or shorter than 7 characters; generated codes set thisGenerate.
		ConsistencyContext context = this.getConsistencyContext();
		if (context == null) {
			log.error("请确认等幂性代码的完整性, 请等幂性开发人员查看");
			return;
		}
		String busiCallCode = null;
		if (user != null) {
			busiCallCode = user.get("BUSI_CALL_CODE") == null ? null : user
					.get("BUSI_CALL_CODE").toString();
		}
		if (user == null || StringUtils.isBlank(busiCallCode)) {
			log.error("等幂性代码的busi_call_code未传, 由系统生产一个默认的code");
			busiCallCode = newBusiCallCode(user).getBusiCallCode();
			context.setThisGenerate(true);
		}
		// 取到busiCallCode,如果该code有误,则重写一个
		if (busiCallCode == null || busiCallCode.length() < 7) {
			busiCallCode = newBusiCallCode(user).getBusiCallCode();
			context.setThisGenerate(true);
			log.error("等幂性代码的busi_call_code的值不符合要求, 由系统产生一个默认的code");
		}

		// Characters 0-2 become the region, 3-4 are prefixed with "20" to give the year, and 5-6
		// give the month.
		String regionId = busiCallCode.substring(0, 3);
		String year = "20" + busiCallCode.substring(3, 5);
		String month = busiCallCode.substring(5, 7);

		// An unparsable year or month falls back to the current date as the call time.
		Date date = createTime(year, month);
		if (date == null) {
			date = getCurDate();
		}
		context.setBusiCallCode(busiCallCode);
		context.setRegionId(regionId);
		context.setTime(new Timestamp(date.getTime()));
		if (user != null) {
			try {
				// Blanks the session value so a later read of BUSI_CALL_CODE from this user gets
				// an empty string instead of the old code.
				user.set("BUSI_CALL_CODE", "");
			} catch (Exception e) {
				log.error("等幂性代码设置busi_call_code为'', 出错", e);
			}
		}
	}

	/**
	 * 业务一致性代码,此方法尝试获取busi_call_code并且接受传入值 <br>
	 * 此方法将解析相关的传入的busiCallCode信息,将其存到代码上下文中
	 * 
	 * @param user
	 * @throws Exception
	 */
	public void tryToAcceptBusiCallCode(UserInfoInterface user)
			throws Exception {
		// Unlike checkBusiCallCodeAndSet, this never generates a code: a missing or invalid code
		// leaves the context's code, region and time unchanged.
		ConsistencyContext context = this.getConsistencyContext();
		if (context == null) {
			log.error("请确认等幂性代码的完整性, 请等幂性开发人员查看");
			return;
		}
		String busiCallCode = null;
		String interfaceInvokeAgain = null;
		if (user != null) {
			busiCallCode = user.get("BUSI_CALL_CODE") == null ? null : user
					.get("BUSI_CALL_CODE").toString();
			// 只有会话上下文确实有busi_call_code的时候,才能设置上下文相关的流水数据
			if (log.isDebugEnabled()) {
				log.debug("传递过来的busi_call_code为 : " + busiCallCode);
			}
			if (busiCallCode != null) {
				setContextByBusiCallCode(busiCallCode);
			}
			// 判定幂等重试标志
			interfaceInvokeAgain = user.get("INTERFACE_INVOKE_AGAIN") == null ? null
					: user.get("INTERFACE_INVOKE_AGAIN").toString();
			// The retry flag needs a non-null code and the text "true" in any case. It is set even
			// when setContextByBusiCallCode rejected the code (for example "abc", under 7
			// characters), and checkIdempotenceDate then fails its key check.
			if (busiCallCode != null
					&& Boolean.TRUE.toString()
							.equalsIgnoreCase(interfaceInvokeAgain)) {
				context.setInterfaceInvokeAgain(Boolean.TRUE);
			}
		}
		if (user != null) {
			try {
				// Clears both session keys so the values are not read again from this user.
				user.set("BUSI_CALL_CODE", "");
				user.set("INTERFACE_INVOKE_AGAIN", "");
			} catch (Exception e) {
				log.error("等幂性代码设置busi_call_code为'', 出错", e);
			}
		}
	}

	/**
	 * 业务一致性代码,此方法将设置上下文的值
	 * 
	 * @param busiCallCode
	 */
	private void setContextByBusiCallCode(String busiCallCode) {
		ConsistencyContext context = this.getConsistencyContext();
		if (context == null) {
			log.error("请确认业务一致性代码的完整性, 请等业务一致性开发人员查看");
			return;
		}
		// 取到的busiCallCode,如果符合要求,则设置busiCallCode
		if (busiCallCode != null && busiCallCode.length() >= 7) {
			// All setters run after parsing, so an exception thrown while parsing leaves the
			// context as it was.
			try {
				String regionId = busiCallCode.substring(0, 3);
				String year = "20" + busiCallCode.substring(3, 5);
				String month = busiCallCode.substring(5, 7);

				Date date = createTime(year, month);
				if (date == null) {
					// 时间解析失败,取系统时间
					log.error("解析传入时间失败, 取系统时间!");
					date = getCurDate();
					SimpleDateFormat sdfYMDHMS = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					log.error("取得得系统时间:" + sdfYMDHMS.format(date));
				}
				context.setBusiCallCode(busiCallCode);
				context.setRegionId(regionId);
				context.setTime(new Timestamp(date.getTime()));
			} catch (Exception e) {
				// 任何一种异常,都放弃传入的busi_call_code
				log
						.error(
								"业务一致性代码解析传入的busi_call_code为'"
										+ busiCallCode + "', 解析出错! 放弃传入的busi_call_code",
								e);
			}
		} else {
			log.error("业务一致性代码的busi_call_code的值不符合要求, 放弃传入的busi_call_code");
		}
	}

	/**
	 * 设置全自动的busi_call_code <br>
	 * 此方法将不尝试获取busi_call_code用户上下文的数据,直接产生新的数据
	 * 
	 * @param user
	 * @throws Exception
	 */
	public void autoSetBusiCallCode(UserInfoInterface user) throws Exception {
		// Always generates a fresh code from the user and ignores any code in the session.
		ConsistencyContext context = this.getConsistencyContext();
		if (context == null) {
			log.error("请确认业务一致性代码的完整性, 请业务一致性代码开发人员查看");
			return;
		}
		BusiCallCodeHolder holder = newBusiCallCode(user);
		String busiCallCode = holder.getBusiCallCode();
		String regionId = holder.getRegionId();
		Date date = holder.getCallDate();

		// 调用时间取不到时,使用holder中的时间
		Date callDate = createCallDate(holder.getCallDate());
		if (callDate == null) {
			callDate = date;
		}
		context.setBusiCallCode(busiCallCode);
		context.setRegionId(regionId);
		context.setTime(new Timestamp(callDate.getTime()));

		// Marks the code as local, so checkIdempotenceDate skips the lookup and saveUniFormityData
		// records the main call.
		context.setThisGenerate(true);
	}

	/** 设置业务流水号 */
	public boolean setServiceSoNbr(String sonbr) {
		// The number is kept only when decideNeedRecord enabled idempotence (types "3" and "4");
		// saveIdempotenceData then copies it into the row.
		boolean result = false;
		ConsistencyContext context = this.getConsistencyContext();
		if (context == null) {
			log.error("请确认业务一致性代码的完整性, 请业务一致性代码开发人员查看");
			return result;
		}
		if (context.isRecordIdempotence()) {
			context.setSoNrb(sonbr);
			result = true;
		} else {
			log.error("未开启幂等下功能, 无法设置流水号!");
			result = false;
		}
		return result;
	}
}
