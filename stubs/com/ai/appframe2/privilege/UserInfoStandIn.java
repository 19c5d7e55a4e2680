package com.ai.appframe2.privilege;

import com.ai.appframe2.common.DataType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppFrame's user: every attribute, the id, org and code among them, kept in a map.
 */
public class UserInfoStandIn implements UserInfoInterface {
	private final Map<String, Object> attributes = new HashMap<String, Object>();

	public Object get(String key) {
		return attributes.get(key);
	}

	public void set(String key, Object value) {
		attributes.put(key, value);
	}

	public long getID() {
		return DataType.getAsLong(attributes.get("ID"));
	}

	public void setID(long id) {
		attributes.put("ID", id);
	}

	public long getOrgId() {
		return DataType.getAsLong(attributes.get("ORG_ID"));
	}

	public void setOrgId(long orgId) {
		attributes.put("ORG_ID", orgId);
	}

	public void setCode(String code) {
		attributes.put("CODE", code);
	}

	@Override
	public String toString() {
		return attributes.toString();
	}
}
