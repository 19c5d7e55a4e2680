package com.ai.appframe2.complex.center;

/**
 * Stand-in for AppFrame's CenterFactory. AppFrame routes the following database work to the center
 * (database) of a region; the stand-in has one database, so there is nothing to route.
 */
public class CenterFactory {
	public static void setCenterInfoByTypeAndValue(String type, String value) throws Exception {
	}
}
