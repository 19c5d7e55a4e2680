/*
 * Pretty-prints and compacts XML text: format parses the string into a dom4j document and writes
 * it back indented with UTF-8 declared, falling back to the input when writing fails, while
 * unFormat uses regular expressions to strip whitespace between tags and between escaped tags,
 * plus all newlines.
 */
package com.ai.common.esb.util;

import java.io.StringWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * <p>Description: xml格式化工具类</p>
 */

public class XmlFormat {
    private static transient Log log = LogFactory.getLog(XmlFormat.class);
    /**
     * Regex for a closing bracket, any run of whitespace, then an opening bracket; unFormat
     * replaces each match with "><".
     */
    private static  String GREAT_EMPTY_LOW= ">\\s*<";//>空格<
    private static  String GREAT_EMPTY_LOW_CODE= "&gt;\\s*&lt;";//&gt;空格&lt;
    
    /**
     * 格式化xml报文，失败时返回原始报文
     * 
     * @param xml
     * @return 格式化后的报文
     */

    public static String format(String xml) {
        Document document = XmlMapTransformUtil.getXmlDocument(xml);
        OutputFormat formater = OutputFormat.createPrettyPrint();
        //设置编码
        formater.setEncoding("UTF-8");
        StringWriter out = new StringWriter();
        XMLWriter writer = new XMLWriter(out, formater);
        // Starts as the input, so a blank string or an exception while writing leaves the original
        // text as the return value.
        String result = xml;
        if (StringUtils.isNotBlank(result)) {
            try {
                writer.write(document);
                // Closing flushes the writer so the StringWriter holds the full output before it
                // is read.
                writer.close();
                result = out.toString();
            } catch (Exception e) {
                if (log.isErrorEnabled()) {
                    log.error("xml报文格式化失败，返回原始报文！", e);
                }
            }
        }
        return result;
    }
    
    /**
     * <p>Title: 方法名: unFormat</p>
     * <p>Description: 去除标签间空白及换行</p>
     * @param xml
     * @return
     */
    public static String unFormat(String xml){
    	// Whitespace between escaped &gt; and &lt; is dropped too, and newlines inside text
    	// content are also removed; e.g. "<a>\n  <b/>" becomes "<a><b/>".
    	return xml.replaceAll(GREAT_EMPTY_LOW, "><").replaceAll(GREAT_EMPTY_LOW_CODE, "&gt;&lt;").replaceAll("\\n", "");
    }

}
