package com.asiainfo.appframe.ext.exeframe.remote.client;

import com.asiainfo.crm.sec.exe.remote.interfaces.ISec4PublicRemote;

import org.apache.commons.lang.math.NumberUtils;

/**
 * Stand-in for the remote-call client and the security service behind it (a sign-in service, not
 * rebuilt): a numeric operator code with an org is taken as that operator in that org, with no
 * station; no org is a channel org.
 */
public class ClientProxy {
	public static Object getObject(Class<?> remoteInterface) {
		if (remoteInterface != ISec4PublicRemote.class) {
			throw new IllegalArgumentException("No stand-in for " + remoteInterface.getName());
		}
		return new ISec4PublicRemote() {
			public String[] getSecInfoForCsfCommon(String code, String orgId) {
				if (!NumberUtils.isDigits(code) || !NumberUtils.isDigits(orgId)) {
					return null;
				}
				return new String[] { code, orgId, null, null };
			}

			public boolean isChannelOrg(long orgId) {
				return false;
			}
		};
	}
}
