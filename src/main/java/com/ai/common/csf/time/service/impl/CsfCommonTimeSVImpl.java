/*
 * Returns the current system time: on each call it fetches the time DAO from ServiceFactory and
 * delegates to the DAO's getSysTime.
 */
package com.ai.common.csf.time.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.csf.time.dao.interfaces.ICsfCommonTimeDAO;
import com.ai.common.csf.time.service.interfaces.ICsfCommonTimeSV;

public class CsfCommonTimeSVImpl implements ICsfCommonTimeSV
{

    @Override
    public java.sql.Timestamp getSysTime() throws Exception
    {
        ICsfCommonTimeDAO dao = (ICsfCommonTimeDAO) ServiceFactory.getService(ICsfCommonTimeDAO.class);
        return dao.getSysTime();
    }
}
