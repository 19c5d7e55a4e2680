/*
 * Supplies consistency handlers with call times and new busi call codes. newBusiCallCode takes the
 * region from the user and the time from getCurDate. createCallDate cuts any time down to the
 * first moment of its month, so it matches the yyMM part written into a code.
 */
package com.ai.common.csf.consistency;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.common.csf.consistency.bean.BusiCallCodeHolder;
import com.ai.common.csf.time.TimeUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 幂等性与一致性处理的公共方法: 时间与业务流水号
 */
public abstract class CsfBaseHandler {

	/**
	 * 数据库时间, 取不到时取系统时间
	 */
	protected Timestamp getCurDate() {
		try {
			// The database time comes first so codes from different servers share one clock.
			return TimeUtil.getSysTime();
		} catch (Exception e) {
			// Any failure of the database time lookup falls back to the JVM clock instead of
			// failing the call.
			return new Timestamp(System.currentTimeMillis());
		}
	}

	/**
	 * 该年月的第一时刻, 解析失败返回null
	 */
	protected Date createTime(String year, String month) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
		// Non-lenient parsing makes a month such as "13" fail and return null, rather than rolling
		// over into the next year.
		format.setLenient(false);
		try {
			return format.parse(year + month);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 该时间所在月的第一时刻, 与从业务流水号解析出的调用时间一致
	 */
	protected Date createCallDate(Date date) {
		if (date == null) {
			return null;
		}
		return createTime(new SimpleDateFormat("yyyy").format(date), new SimpleDateFormat("MM").format(date));
	}

	/**
	 * 新的业务流水号: 地域 + 调用时间的yyMM + 唯一标识
	 */
	protected BusiCallCodeHolder newBusiCallCode(UserInfoInterface user) {
		// The default region is used when there is no user or the user has no REGION_ID.
		String regionId = "571";
		if (user != null && user.get("REGION_ID") != null) {
			regionId = user.get("REGION_ID").toString();
		}
		Timestamp callDate = getCurDate();
		BusiCallCodeHolder holder = new BusiCallCodeHolder();
		holder.setRegionId(regionId);
		holder.setCallDate(callDate);
		// The code is the region, then the two-digit year and month of callDate, then the 32 hex
		// characters of a random UUID with its four hyphens removed.
		holder.setBusiCallCode(regionId + new SimpleDateFormat("yyMM").format(callDate)
				+ UUID.randomUUID().toString().replace("-", ""));
		return holder;
	}
}
