package com.ai.aif.csf.management.ivalues;

/**
 * Stand-in for CSF's registered service info.
 */
public interface IBOCsfSrvServiceInfoValue {
	String getServiceExtendType();
}
