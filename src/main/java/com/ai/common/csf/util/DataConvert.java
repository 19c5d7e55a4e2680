/*
 * Converts XML requests arriving from the ESB into service parameters and a business session, and
 * turns service results back into XML responses. beforeProcess rewrites the raw XML through
 * getContext, which inserts a CHNLTYPE element, looked up from the interface type and operator,
 * and a BUSICODE element. It then either parses the whole message into a ServiceParam, or splits
 * out PUBINFO and BUSIPARAMS and binds the latter to a JAXB class. Either way the ServiceParam is
 * stored as the business session before returning. afterProcess maps a result back to XML under
 * the RESPONSE key, optionally applying a configured regex replacement.
 */
package com.ai.common.csf.util;

import com.ai.appframe2.common.AIConfigManager;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.Constant;
import com.ai.common.esb.cache.CfgOldChannelOpRelCacheImpl;
import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;
import com.ai.common.esb.ivalues.IBOCfgOldChannelOpRelValue;
import com.ai.common.esb.service.interfaces.IBaseInterfaceSV;
import com.ai.common.esb.util.ParamKey;
import com.ai.common.esb.util.ParamKeyCache;
import com.ai.common.esb.util.ParamsTransfer;
import com.ai.common.esb.util.ServiceParam;
import com.ai.common.esb.util.SessionUtil;
import com.ai.common.esb.util.TempInfo;
import com.ai.common.esb.util.XmlMapTransformUtil;
import com.ai.common.esb.util.XmlPraseUtil;
import com.ai.common.util.ExceptionUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataConvert
{
	public static final String PROJECT_CUSTOM_CONTENT = "PROJECT_CUSTOM_CONTENT";

	/**
	 * The replacement is applied only when this is Y, ignoring case, and replaceRule is not null.
	 */
	public static String replaceTrigger = "N";
	/**
	 * Regular expression used with String.replaceAll in afterProcess(Object); matches are replaced
	 * with replaceValue, which is not read from config here.
	 */
	public static String replaceRule = null;
	public static String replaceValue = "";
	static{		
		// Settings come from config kind PROJECT_CUSTOM_CONTENT. A missing key sets its field to
		// null, and on any exception the initial values stay in place.
		try
		{
			HashMap propertyMap = AIConfigManager.getConfigItemsByKind(PROJECT_CUSTOM_CONTENT);	
			if (propertyMap != null)
			{
				replaceTrigger = (String) propertyMap.get("replaceTrigger");
				replaceRule = (String) propertyMap.get("replaceRule");
				System.out.println(replaceTrigger);
				System.out.println(replaceRule);
			}
		}
		catch (Exception e)
		{
			LogFactory.getLog(DataConvert.class).error("读取项目定制配置" + PROJECT_CUSTOM_CONTENT + "失败", e);
		}		
	}
	
	private final static String BUSI_CODE = "<BUSICODE>";

	private final static String BUSI_CODE_END = "</BUSICODE>";
	
	private static Log log = LogFactory.getLog(DataConvert.class);
	/**
	 * ESB向CSF转入的拦截器，完成报文转换、业务SESSION加载
	 * 报文转换：支持两类转换，
	 * 		1.Jaxb转换时，公共信息转换为Map放入业务SESSION参数，业务参数按指定类型做Jaxb转换后返回
	 * 		2.非Jaxb转换时，将整个报文转换成一个Map
	 * 
	 * 
	 * @param map
	 * @return
	 * @throws Exception
	 */
	public static Map beforeProcess(Map map) throws Exception
	{
		// A Map target selects the path that parses the whole message into one ServiceParam.
		return beforeProcess(map, Map.class);
	}
	
	public static <T> T beforeProcess(Map map, Class<T> modelClass) throws Exception {
		String busiAccessCode = (String)map.get("BUSICODE");
		String context = (String)map.get("REQUESTXML");
		Object inXmlPackage = getContext(context, busiAccessCode);
		// Marks the current request as an ESB service call.
		TempInfo tempInfo = TempInfo.getTempInfo();
		tempInfo.setIsEsbService(true);
		T busiParams = null;
		ServiceParam busiAccessParaMap = new ServiceParam();
		// For a bean target, only PUBINFO and BUSICODE go into the session. The business
		// parameters are returned as the BUSIPARAMS block, including its own tags, converted
		// through JAXB.
		if(!modelClass.equals(Map.class) ) {
			String publXml = getPubParams(inXmlPackage.toString());
			Map pubNodeMap = XmlPraseUtil.getPubInfoFromXml(publXml);
			busiAccessParaMap.put(ParamKeyCache.get(Constant.PublicInfo.PUBINFO), pubNodeMap);
			busiAccessParaMap.put(ParamKey.BUSI_CODE, busiAccessCode);
			String xmlBusiParams = getBusiParams(inXmlPackage.toString());
			busiParams = JaxbUtil.converyToJavaBean(xmlBusiParams, modelClass);
		}
		else{
			long bt = System.currentTimeMillis();
			try{
				// On this path the same ServiceParam is both stored in the session and returned as
				// the result.
				busiAccessParaMap = (ServiceParam)XmlPraseUtil.getMapFromXml(inXmlPackage.toString());
			}finally{
				log.error("XmlPraseUtil.getMapFromXml user time="+(System.currentTimeMillis()-bt));
			}
			busiParams = (T) busiAccessParaMap;
		}
		// Elapsed milliseconds are logged in finally blocks, so the timing is recorded even when
		// the step throws.
		long bt = System.currentTimeMillis();
		try{
			SessionUtil.setBusiSession(busiAccessParaMap);
		}finally{
			log.error("SessionUtil.setBusiSession user time="+(System.currentTimeMillis()-bt));
		}
		return busiParams;
	}	
	
	/**
	 * CSF向ESB转出的拦截器，完成报文转换
	 * 
	 * @param map
	 * @return
	 * @throws Exception 
	 */
	public static Map afterProcess(Map map) throws Exception
	{
	    String interfaceId = String.valueOf(Constant.InterfaceValue.interfaceId);
	    String accessCode =  (String) ServiceManager.getUser().get(Constant.PublicInfo.OSB_BUSI_CODE);
	    // The map must be a ServiceParam, and a current user must exist. RETURN_INFO is rewritten
	    // with the access parameters configured for this interface id and OSB_BUSI_CODE before the
	    // whole map is serialized.
	    ServiceParam param = (ServiceParam)map;
	    IBaseInterfaceSV interfaceSv = (IBaseInterfaceSV)ServiceFactory.getSeviceOfLocal(IBaseInterfaceSV.class);
	    IBOBsBusiAccessParamValue[] paramValues = interfaceSv.getAccessParamByInterInfo(interfaceId, null, accessCode, 1);
	    Map resultMap = ParamsTransfer.evalTransferAccessParam(paramValues, (Map) param.get(ParamKey.RETURN_INFO));
	    param.put(ParamKey.RETURN_INFO, resultMap);
	    String xml = XmlMapTransformUtil.map2Xml(param);
	    Map retMap = new HashMap();
	    retMap.put(Constant.PublicInfo.RESPONSE, xml);
        return retMap;	    
	}
	
	public static Map afterProcess(Object retObj) throws Exception {
		Map retMap = new HashMap();
		StringBuffer xmlBuffer = new StringBuffer();
		xmlBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><AICRMSERVICE>");
		String content = JaxbUtil.convertToXml(retObj);
		// Null content skips the replacement step.
		if(content!=null && "Y".equalsIgnoreCase(replaceTrigger) && replaceRule!=null){
			content = content.replaceAll(replaceRule, replaceValue);
		}
		xmlBuffer.append(content);
		xmlBuffer.append("</AICRMSERVICE>");
		retMap.put(Constant.PublicInfo.RESPONSE, xmlBuffer.toString());
		return retMap;
	}
	
	/**
	 * 将原始报文加上busicode节点后返回
	 * 
	 * @return
	 * @throws Exception 
	 */
	private static String getContext(String context, String busiCode) throws Exception {

		// CHNLTYPE is added first, so the BUSICODE insertion below works on the already extended
		// text.
		context = addChnltype(context, busiCode);
		// 返回包含原始报文和BUSICODE
		int i = context.indexOf("<BUSIPARAMS");
		
		// Matching the prefix <BUSIPARAMS also accepts a tag with attributes; the BUSICODE element
		// is placed immediately before it.
		if (i == -1)
			ExceptionUtil.throwBusinessException("传入的报文有误：缺少节点BUSIPARAMS");
		context = context.substring(0, i) + DataConvert.BUSI_CODE + busiCode
				+ DataConvert.BUSI_CODE_END + context.substring(i);
		return context.trim();
	}
	
   private static String addChnltype(String xml, String busiCode) throws Exception
    {
        String interfaceType = getInterfaceType(xml);
        String opId = getSystemOpId(xml);
        long chanlType = getChannlType(interfaceType,opId,busiCode);
        //操作员对应节点索引值
        int startIndex = xml.indexOf("<"+Constant.PublicInfo.SYS_OP_ID+">");
        //指定节点前截取
        xml = xml.substring(0, startIndex)+"<"+Constant.PublicInfo.CHNLTYPE+">"+chanlType+"<"+"/"+Constant.PublicInfo.CHNLTYPE+">"+xml.substring(startIndex);       
        return xml;
    }
    
    private static String getSystemOpId(String xml)
    {
        int startIndex = xml.indexOf("<"+Constant.PublicInfo.SYS_OP_ID+">");
        int endIndex = xml.indexOf("<"+"/"+Constant.PublicInfo.SYS_OP_ID+">");
        // Skips a fixed nine characters from the tag start, which yields only the inner text when
        // the opening tag is nine characters long.
        return xml.substring(startIndex+9, endIndex);
    }
    
    private static String getInterfaceType(String xml)
    {
        int startIndex = xml.indexOf("<"+Constant.PublicInfo.INTERFACETYPE+">");
        int endIndex = xml.indexOf("<"+"/"+Constant.PublicInfo.INTERFACETYPE+">");
        // Uses the same approach with a fixed offset of fifteen characters for the interface type
        // tag.
        return xml.substring(startIndex+15, endIndex);
    }   
	
	 /**
     * 提取XML报文中业务参数部分
     * @return String
     */
    private static String getBusiParams(String xml) throws Exception
    {
		return getParamsByNode(xml, "BUSIPARAMS");
    }	
    
    /**
     * 提取XML报文中公共信息部分
     * @return String
     */
    private static String getPubParams(String xml) throws Exception
    {
        return getParamsByNode(xml,"PUBINFO");
    }   

    /**
     * 按XML节点获取XML相应内容
     * @return String
     */
    private static String getParamsByNode(String xml,String xmlNodeName) throws Exception
    {
        String busiParams;
        int startIndex = xml.indexOf("<"+xmlNodeName+">");
		if (startIndex == -1)
		{
			ExceptionUtil.throwBusinessException("传入的报文有误：缺少节点BUSIPARAMS");
		}
		int endIndex = xml.indexOf("</"+xmlNodeName+">");
		if (endIndex == -1)
			ExceptionUtil.throwBusinessException("传入的报文有误：缺少节点REQUEST");
		// Moves past the closing tag, whose length is the name length plus three for the
		// characters </ and >. For PUBINFO, 7 + 3 = 10, so the substring ends just after
		// </PUBINFO>.
		endIndex += xmlNodeName.length()+3;
			
		//截取该节点内容,包括起止标签
		busiParams = xml.substring(startIndex, endIndex);
		return busiParams;
    }

		/**
	 * 根据接入方式和操作员获取渠道类型
	 * 
	 * @param interfaceType
	 *            接入方式
	 * @param opId
	 *            操作员ID
	 * @return 渠道类型
	 * @throws Exception 
	 */
	private static long getChannlType(String interfaceType, String opId, String busiCode) throws Exception
	{
		long channlType = 0;
        
        // Looks up the old channel relation cached under SYS_ plus the interface type; no entry
        // gives -1.
        IBOCfgOldChannelOpRelValue channelOpRelValue = (IBOCfgOldChannelOpRelValue) CacheFactory.get(
                        CfgOldChannelOpRelCacheImpl.class, "SYS_"
                                        + interfaceType);
        if (channelOpRelValue == null)
        {
            channlType = -1;
        }else
        {
            channlType = channelOpRelValue.getOldChannelType();
            // Type 2 can be overridden. BUSI_CODE_4HW_MKT gives 23, and BUSI_CODE_4HW_CHG_PASS
            // gives 23 for HW_CFG_OPID_4USER and 66 for HW_CFG_OPID_4ADM. Any other combination
            // keeps 2.
            if (channlType == 2)
            {
                if(Constant.ConfigKey.BUSI_CODE_4HW_MKT.equals(busiCode))
                {
                    channlType = 23;
                }
                if(Constant.ConfigKey.BUSI_CODE_4HW_CHG_PASS.equals(busiCode)){
                    if (Constant.ConfigKey.HW_CFG_OPID_4USER.equals(opId))
                    {
                        channlType = 23;
                    }
                    if (Constant.ConfigKey.HW_CFG_OPID_4ADM.equals(opId))
                    {
                        channlType = 66;
                    }
                }
            }
        }
        

		return channlType;

	}
	
	public static Map convert(Map map) throws Exception {
		// Same as beforeProcess(Map), returning the whole message as a map.
		return DataConvert.beforeProcess(map);
	}
	
	public static void main(String[] args){
		// Prints the loaded replacement settings and applies replaceRule to a sample string.
		System.out.println(replaceTrigger);
		System.out.println(replaceRule);
		String content = "<aaax nil:=\"sadfsf\">DFG</aaax><aasdfx nil:=\"sadfsf\">DFsdfdsfG</aasdfx>";
		System.out.println(content);
		content = content.replaceAll(replaceRule, replaceValue);
		System.out.println(content);
	}
}
