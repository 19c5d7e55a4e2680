package com.ai.appframe2.complex.cache.impl;

import java.util.HashMap;

/**
 * Stand-in for AppFrame's AbstractCache: a cache is the map its getData() builds.
 */
public abstract class AbstractCache {
	public abstract HashMap getData() throws Exception;
}
