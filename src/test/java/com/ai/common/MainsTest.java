/*
 * Runs the no-argument main methods of the constant, XML, cache, error and DataConvert classes
 * against the loaded test data; each test passes when none of its mains throws.
 */
package com.ai.common;

import com.ai.common.csf.util.DataConvert;
import com.ai.common.esb.Constant;
import com.ai.common.esb.cache.BaseInterfaceCacheImpl;
import com.ai.common.esb.cache.BusiErrCodeMapCacheImpl;
import com.ai.common.esb.cache.CfgOldChannelOpRelCacheImpl;
import com.ai.common.esb.util.ExceptionUtil;
import com.ai.common.esb.util.GetParamFromXml;
import com.ai.common.esb.util.XmlPraseUtil;
import com.ai.common.esb.util.XmlTransfer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each main of the first commit runs with the shipped settings without throwing.
 */
public class MainsTest {
	/**
	 * One shared empty argument array, passed to every main.
	 */
	private static final String[] NO_ARGS = new String[0];

	@BeforeClass
	public static void load() throws Exception {
		// The data must be in the tables before any main fills a cache from them.
		TestData.load();
	}

	@Test
	public void configurationAndXmlToolMainsRun() throws Exception {
		Constant.main(NO_ARGS);
		GetParamFromXml.main(NO_ARGS);
		XmlTransfer.main(NO_ARGS);
		XmlPraseUtil.main(NO_ARGS);
		BaseInterfaceCacheImpl.main(NO_ARGS);
		CfgOldChannelOpRelCacheImpl.main(NO_ARGS);
	}

	@Test
	public void errorMainsRun() throws Exception {
		ExceptionUtil.main(NO_ARGS);
		BusiErrCodeMapCacheImpl.main(NO_ARGS);
	}

	@Test
	public void dataConvertMainRuns() {
		// DataConvert.main declares no checked exception, so this test needs no throws clause.
		DataConvert.main(NO_ARGS);
	}
}
