package com.ai.appframe2.common;

/**
 * Stand-in for AppFrame's DataContainerInterface: a row that knows whether it is already stored.
 */
public interface DataContainerInterface extends DataStructInterface {
	boolean isNew();
}
