/*
 * JAXB adapter that writes a Timestamp as text through TimeUtil and parses strings back with the
 * yyyyMMddHHmmss pattern.
 */
package com.ai.common.csf.util;

import com.ai.common.util.TimeUtil;

import java.sql.Timestamp;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TimestampJaxbAdapter extends XmlAdapter<String, Timestamp>
{

    @Override
    public String marshal(Timestamp dateTime) throws Exception {
        return TimeUtil.getYYYYMMDDHHMMSS(new java.util.Date(dateTime.getTime()));
    }

    @Override
    public Timestamp unmarshal(String strDateTime) throws Exception {
    	return TimeUtil.getTimstampByString(strDateTime, "yyyyMMddHHmmss");
    }

  
}
