package com.ai.appframe2.common;

import com.ai.appframe2.bo.DataStore;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.privilege.UserInfoStandIn;

/**
 * Stand-in for AppFrame's ServiceManager: the BO types, ids and data store of the stand-in database,
 * and the user of the current thread.
 */
public class ServiceManager {
	private static final ObjectTypeFactory OBJECT_TYPE_FACTORY = new ObjectTypeFactory();
	private static final IdGenerator ID_GENERATOR = new IdGenerator();
	private static final DataStore DATA_STORE = new DataStore();

	public static ObjectTypeFactory getObjectTypeFactory() {
		return OBJECT_TYPE_FACTORY;
	}

	public static IdGenerator getIdGenerator() {
		return ID_GENERATOR;
	}

	public static DataStore getDataStore() {
		return DATA_STORE;
	}

	public static UserInfoInterface getUser() {
		return SessionManager.getUser();
	}

	public static UserInfoInterface getNewBlankUserInfo() {
		return new UserInfoStandIn();
	}

	public static void setServiceUserInfo(UserInfoInterface user) {
		SessionManager.setUser(user);
	}
}
