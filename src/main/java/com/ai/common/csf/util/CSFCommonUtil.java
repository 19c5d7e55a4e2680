/*
 * Static helpers that store a call serial number under BUSI_CALL_CODE and a re-invocation flag in
 * the current user info, and pass idempotence keys to CsfServerIdemHandler. The default serial
 * number is the region id, then the call time as yyMM, then the business id. getDefaultCsfCallNO
 * reverses this by dropping the first seven characters, so it gives back the business id only when
 * the region id has three characters.
 */
package com.ai.common.csf.util;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.common.csf.consistency.CsfServerIdemHandler;

import java.text.SimpleDateFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSFCommonUtil
{

    private static Log log = LogFactory.getLog(CSFCommonUtil.class);

    /**
     * 将调用流水号写入当前用户信息的BUSI_CALL_CODE, 无用户信息时新建一个
     * @param no
     * @return void
     * @exception Exception
     */
    public static void setCsfCallNO(String no) throws Exception
    {
        // Values shorter than seven characters are ignored, which is the same threshold
        // getDefaultCsfCallNO uses for the region-plus-yyMM prefix.
        if (null == no || no.length() < 7)
        {
            if (log.isDebugEnabled())
            {
                log.debug("调用CSFCommonUtil.setCsfCallNO(String no), 却传null.");
            }
            return;
        }

        UserInfoInterface info = ServiceManager.getUser();
        // When there is no current user, a blank user info is created and registered so the number
        // still has a holder.
        if (info == null)
        {
            info = ServiceManager.getNewBlankUserInfo();
            ServiceManager.setServiceUserInfo(info);
        }
        info.set("BUSI_CALL_CODE", no);
    }
    
    public static void setInvokeAgain() throws Exception
    {
        UserInfoInterface info = ServiceManager.getUser();
        // Unlike setCsfCallNO, this creates no user info, so without a current user the flag is
        // not set.
        if (info != null)
        {
            info.set("INTERFACE_INVOKE_AGAIN", Boolean.TRUE.toString());
        }
    }

    /**
     * @param busiId 接口的BUSI_ID
     * @return void
     */
    public static void setDefaultCsfCallNO(String busiId) throws Exception
    {
        if (null == busiId)
        {
            if (log.isDebugEnabled())
            {
                log.debug("调用setDefaultCsfCallNO(String busiId), 却传null.");
            }
            return;
        }
        UserInfoInterface user = SessionManager.getUser();
        String region_id = "571";
        // The region is 571 unless the session user carries REGION_ID.
        if (user != null && user.get("REGION_ID") != null)
        {
            region_id = user.get("REGION_ID").toString();
        }
        java.util.Date callDate = null;
        try
        {
            callDate = com.ai.common.csf.time.TimeUtil.getSysTime();
        }
        catch (Exception e)
        {
            // Any failure reading the system time falls back to the local clock, so a number is
            // still produced.
            callDate = new java.sql.Timestamp(System.currentTimeMillis());
        }
        setCsfCallNO(region_id, callDate, busiId);
    }

    private final static SimpleDateFormat sdf = new SimpleDateFormat("yyMM");

    public static void setCsfCallNO(String region_id, java.util.Date callDate,
            String busiId) throws Exception
    {
        if (null == region_id || null == callDate || null == busiId)
        {
            if (log.isDebugEnabled())
            {
                log.debug("调用setCsfCallNO(String region_id, Date callDate, String busiId), 却传null.");
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(region_id);
        // SimpleDateFormat is not thread-safe, so the shared static instance is locked while it
        // formats.
        synchronized (sdf)
        {
            sb.append(sdf.format(callDate));
        }
        // Example: region 571 plus a four-digit yyMM makes a seven-character prefix, and busiId X
        // follows it.
        sb.append(busiId);
        setCsfCallNO(sb.toString());
    }

    public static String getDefaultCsfCallNO(String csfBusiCode) throws Exception
    {
        String result = null;
        if (null == csfBusiCode || csfBusiCode.length() < 7)
        {
            result = null;
        }
        else
        {
            // A seven-character input gives an empty string, and a shorter or null input gives
            // null.
            result = csfBusiCode.substring(7);
        }
        return result;
    }
    
    
    public static boolean setIdempotenceBusiId(String sonbr) throws Exception
    {        
        // A null or empty key returns false without reaching the idempotence handler.
        if (null==sonbr || sonbr.length() ==0)
        {
            return false;
        }
        return CsfServerIdemHandler.instance().setServiceSoNbr(sonbr);
    }
}
