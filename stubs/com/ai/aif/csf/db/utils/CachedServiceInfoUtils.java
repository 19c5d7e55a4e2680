package com.ai.aif.csf.db.utils;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.management.ivalues.IBOCsfSrvServiceInfoValue;
import com.ai.appframe2.bo.DataStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Stand-in for CSF's service registry: the table CSF_SRV_SERVICE_INFO (service code, extend type) of
 * the stand-in database, created when it is missing.
 */
public class CachedServiceInfoUtils {
	private static volatile boolean registryCreated = false;

	public static IBOCsfSrvServiceInfoValue getServiceBaseInfo(String serviceCode) throws CsfException {
		final String extendType = getServiceExtendType(serviceCode);
		if (extendType == null) {
			return null;
		}
		return new IBOCsfSrvServiceInfoValue() {
			public String getServiceExtendType() {
				return extendType;
			}
		};
	}

	/**
	 * The extend type registered for the service, null when it is not registered.
	 */
	public static String getServiceExtendType(String serviceCode) throws CsfException {
		try (Connection conn = DataStore.getConnection()) {
			if (!registryCreated) {
				conn.createStatement().execute("create table if not exists CSF_SRV_SERVICE_INFO ("
						+ "SERVICE_CODE varchar(128) primary key, SERVICE_EXTEND_TYPE varchar(8))");
				registryCreated = true;
			}
			PreparedStatement ps = conn.prepareStatement(
					"select SERVICE_EXTEND_TYPE from CSF_SRV_SERVICE_INFO where SERVICE_CODE = ?");
			ps.setString(1, serviceCode);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} catch (Exception e) {
			throw new CsfException(CsfError.COMMON_ERROR_CODE.code(), "Cannot read the service registry", e);
		}
	}
}
