package com.ai.appframe2.privilege;

/**
 * Stand-in for AppFrame's UserInfoInterface: the logged-in operator and the attributes set on it.
 */
public interface UserInfoInterface {
	Object get(String key);

	void set(String key, Object value);

	long getID();

	void setID(long id);

	long getOrgId();

	void setOrgId(long orgId);

	void setCode(String code);
}
