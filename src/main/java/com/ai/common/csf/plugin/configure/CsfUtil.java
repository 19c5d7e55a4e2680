package com.ai.common.csf.plugin.configure;

/**
 * csfutils.xml中的csf-util节点
 */
public class CsfUtil {
}
