/*
 * Builds the framework user session for an incoming interface call from its parameter map.
 * setBusiSession resolves the operator code from OPER_ID, then SYS_OP_ID, then the configured
 * default, and asks the remote security service for operator id, org id and login station. It
 * writes the resolved operator id back into the map and copies region, county, channel, serial and
 * transaction fields into a new blank user info. Only at the end does it install that user info
 * with ServiceManager.setServiceUserInfo. getCurrentUserOpId reads the id back from the current
 * session.
 */
package com.ai.common.esb.util;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.common.esb.Constant;
import com.asiainfo.appframe.ext.exeframe.remote.client.ClientProxy;
import com.asiainfo.crm.sec.exe.remote.interfaces.ISec4PublicRemote;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Description: 用于接口工程设置userinfo
 *
 */
public class SessionUtil
{

    private transient static Log log = LogFactory.getLog(SessionUtil.class);
    public static void setBusiSession(Map map) throws Exception{
        
        if (map == null)
        {
        	com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        // Both values are cast to String, so the map must hold strings under these keys.
        String code = (String)map.get(ParamKey.OPER_ID);
        String sysOpId= (String)map.get(ParamKey.SYS_OP_ID);
        
        if(StringUtils.isBlank(code)){
        	if(StringUtils.isNotBlank(sysOpId)){
        		code = sysOpId;
        	} else {
        		code = String.valueOf(Constant.InterfaceValue.loginStaffId); // 默认工号
        	}
        	// The numeric check applies only to a code taken from SYS_OP_ID or the default; a
        	// caller-supplied OPER_ID is not checked here.
        	if(StringUtils.isBlank(code) || !(StringUtils.isNumeric(code))){
        		com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000016");//工号必须为数字
        	}
        }
       //业务方可能传过来的是jobcode  客户端传过来的是userid
        ISec4PublicRemote sec4PublicRemote = (ISec4PublicRemote)ClientProxy.getObject(ISec4PublicRemote.class);
    	String opOrgId =(String)map.get(ParamKey.ORG_ID);
    	// Indices used from the result: 0 operator id, 1 org id, 2 and 3 login station id and key.
    	// The caller's org id may be null here.
    	String[] secArray = sec4PublicRemote.getSecInfoForCsfCommon(code, opOrgId);
    	
    	if(secArray == null){
    		com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000001048",code);
    	}
    	// The org id from the security service replaces the caller's value and must parse as a
    	// long below.
    	opOrgId =secArray[1];
    	long operId =Long.parseLong(secArray[0]);
    	// OPER_ID in the caller's map is overwritten with the resolved id, while userInfo keeps
    	// the code as received.
    	map.put(ParamKey.OPER_ID, secArray[0]);
        // 创建userinfo
        UserInfoInterface userInfo = ServiceManager.getNewBlankUserInfo();

        userInfo.setCode(code);
        userInfo.setID(operId);
        userInfo.setOrgId(Long.parseLong(opOrgId));
        
        //设置menu_id
        try{
	        // A failure while setting the menu id is logged and does not stop session setup.
	        if(map.get(ParamKey.MENU_ID) != null){
	        	String menuId = (String)map.get(ParamKey.MENU_ID);
	        	if(!StringUtils.isEmpty(menuId)){
	        		userInfo.set("MENU_ID", menuId);
	        	}
	        }
        }catch (Exception e) {
			e.printStackTrace();
			if (log.isErrorEnabled()) {
	            log.error(e);
	        }
		}
        userInfo.set(Constant.PublicInfo.OP_ORG_ID, opOrgId);
        
        //设置渠道类型
        try{
	        // Only for the configured SYS_OP_ID value, CHNL_TYPE is derived from whether the org
	        // is a channel org; if the remote call fails, the caller's CHNL_TYPE stays.
	        if(sysOpId!=null && sysOpId.equals(Constant.INTELLIGENCE_CRM_SYSOPID)){
	        	boolean flag = sec4PublicRemote.isChannelOrg(Long.parseLong(opOrgId));
	        	if(flag){
	        		map.put(ParamKey.CHNL_TYPE, Constant.SHEHUIQUDAO_CHNL_TYPE);
	        	}else{
	        		map.put(ParamKey.CHNL_TYPE, Constant.YYT_CHNL_TYPE);
	        	}
	        }
        }catch (Exception e) {
        	e.printStackTrace();
        	if (log.isErrorEnabled()) {
	            log.error(e);
	        }
        }
        
     

        // Runs after channel derivation, so both interface type and channel type take CHNL_TYPE.
        // SRCSYSTEM keeps the original INTERFACE_TYPE before the map entry is overwritten.
        if (map.get(ParamKey.INTERFACE_TYPE) != null) {
            userInfo.set(Constant.PublicInfo.INTERFACETYPE, map.get(ParamKey.CHNL_TYPE));
            userInfo.set(Constant.PUBINFO_CHANNEL_TYPE, map.get(ParamKey.CHNL_TYPE));
            userInfo.set(Constant.PublicInfo.SRCSYSTEM, map.get(ParamKey.INTERFACE_TYPE));
            
            map.put(ParamKey.INTERFACE_TYPE, map.get(ParamKey.CHNL_TYPE));//将InterfaceType设置为渠道类型
        }
        // Region code falls back to the configured default, but REGIONID is set only when a region
        // was supplied.
        if (map.get(ParamKey.REGION_CODE) != null) {
            userInfo.set(Constant.PublicInfo.REGIONCODE,map.get(ParamKey.REGION_CODE));
        }else
        {
        	userInfo.set(Constant.PublicInfo.REGIONCODE,Constant.ConfigKey.DEFUALT_REGION);
        }
        if (map.get(ParamKey.REGION_CODE) != null) {
            userInfo.set(Constant.PublicInfo.REGIONID,map.get(ParamKey.REGION_CODE));
        }
        if (map.get(Constant.PublicInfo.PUBCHNLTYPE) != null) {
            userInfo.set(Constant.PublicInfo.CHNLTYPE,map.get(Constant.PublicInfo.PUBCHNLTYPE));
        }
        if (map.get(ParamKey.COUNTY_CODE) != null) {
            userInfo.set(Constant.PublicInfo.COUNTYCODE,map.get(ParamKey.COUNTY_CODE));
            userInfo.set(Constant.PublicInfo.COUNTY_ID,map.get(ParamKey.COUNTY_CODE));
        }
        if (map.get(ParamKey.CLIENT_IP) != null) {
            userInfo.set(Constant.PublicInfo.CLIENTIP,map.get(ParamKey.CLIENT_IP));
        }
        if (sysOpId != null) {
            userInfo.set(Constant.PublicInfo.SYS_OP_ID,sysOpId);
        }

        if (map.get(ParamKey.OSB_SERIALNO) != null) {
            userInfo.set(Constant.PublicInfo.OSBSERIALNO,map.get(ParamKey.OSB_SERIALNO));
        }
        // Runs after the PUBCHNLTYPE copy above, so CHNL_TYPE wins when both are present.
        if (map.get(ParamKey.CHNL_TYPE) != null) {
            userInfo.set(Constant.PublicInfo.CHNLTYPE,map.get(ParamKey.CHNL_TYPE));
        }
        if (map.get(ParamKey.ACT_CHNL_TYPE) != null) {
            userInfo.set(Constant.PublicInfo.ACTCHNLTYPE,map.get(ParamKey.ACT_CHNL_TYPE));
        }
        if (map.get(ParamKey.BUSI_CODE) != null) {
            userInfo.set(Constant.PublicInfo.OSB_BUSI_CODE,map.get(ParamKey.BUSI_CODE));
            userInfo.set(Constant.PublicInfo.METHOD_CODE,map.get(ParamKey.BUSI_CODE));
        }
        
        if (map.get(ParamKey.TRANSACTION_ID) != null) {
        	userInfo.set(Constant.PublicInfo.TRANSACTIONID,map.get(ParamKey.TRANSACTION_ID));
        }
        //设置登录方式
        //将工位信息添加到登录确认后操作必须放到前面
        if(StringUtils.isNotBlank(code) && StringUtils.isNotBlank(opOrgId)){
        		// Station id and key are set only when both are present; otherwise the session is
        		// marked with the interface origin flag.
        		if(secArray != null && secArray[2] != null && secArray[3] != null){
	        		userInfo.set("LOGIN_STATION_ID", Long.parseLong(secArray[2]));
	        		userInfo.set("LOGIN_STATION_KEY", Long.parseLong(secArray[3]));
        		}else {
        			userInfo.set(Constant.MASK_SYS_ORGIN,Constant.MASK_SYS_INTF);
				}
        }else {
    		userInfo.set(Constant.MASK_SYS_ORGIN,Constant.MASK_SYS_INTF);
		}
        userInfo.set(Constant.PublicInfo.IS_ESB,"true");
        if(null != map.get(ParamKey.VERIFY_SERIAL)) {//错误码国际化接入号
        	userInfo.set(Constant.PublicInfo.VERIFY_SERIAL,map.get(ParamKey.VERIFY_SERIAL));
        }
        // Installed last so the session carries every attribute set above.
        ServiceManager.setServiceUserInfo(userInfo);
        
    }
    
    public static long  getCurrentUserOpId()
    {
    	// Returns 0 when there is no session user or the lookup throws.
    	long result = 0;
        try
        {
            UserInfoInterface userInfoInterface = SessionManager.getUser();
            result = userInfoInterface.getID();
        }
        catch (Exception e)
        {
             log.error("Error occur:",e);
        }
        return result;
    } 
}
