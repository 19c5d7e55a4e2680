/*
 * Rewrites message text before and after parsing. transferXMLBefore unescapes &lt; and &gt;,
 * renames REQUSET tags to the request tags and removes an XML declaration embedded after the
 * opening business-parameters tag together with one closing tag, so a parameter block sent as
 * escaped XML becomes ordinary nested elements. transferXMLLast goes the other way for responses:
 * it takes the RETINFO block, prefixes an XML declaration, escapes it and wraps it in fresh
 * RETINFO tags, then removes ERRORINFO tags and renames message tags to MSAGE. The tag strings are
 * built once from Constant.PublicInfo names and reused as regular expressions.
 */
package com.ai.common.esb.util;

import com.ai.common.esb.Constant;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Description: xml修复交换工具类</p>
 */

public class XmlTransfer {
    private static final String BUSIPARAMS_START = "<" + Constant.PublicInfo.BUSIPARAMS + ">";
    private static final String BUSIPARAMS_END = "</" + Constant.PublicInfo.BUSIPARAMS + ">";
    private static final String REQUEST_START = "<" + Constant.PublicInfo.REQUEST + ">";
    private static final String REQUEST_END = "</" + Constant.PublicInfo.REQUEST + ">";
    private static final String ERROR_START = "<" + Constant.PublicInfo.ERRORINFO + ">";
    private static final String ERROR_END = "</" + Constant.PublicInfo.ERRORINFO + ">";
    private static final String MESSAGE_START = "<" + Constant.PublicInfo.MESSAGE + ">";
    private static final String MESSAGE_END = "</" + Constant.PublicInfo.MESSAGE + ">";
    
    private static final String RETINFO_START = "<" + Constant.PublicInfo.RETINFO + ">";
    private static final String RETINFO_END = "</" + Constant.PublicInfo.RETINFO + ">";
    private static final String RETINFO_SINGLE = "<" + Constant.PublicInfo.RETINFO + "/" + ">";
    /**
     * Matches the self-closing RETINFO form.
     */
    private static final Pattern patternSingle = Pattern.compile("(" + RETINFO_SINGLE + ")");
    /**
     * [\s\S]* spans newlines and is greedy, so the match runs from the first opening RETINFO tag
     * to the last closing one.
     */
    private static final Pattern retInfoPattern = Pattern.compile("(" + RETINFO_START + "([\\s\\S]*)" + RETINFO_END
            + ")");
    
    private static final String XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    /**
     * ".*" is greedy and stops at line breaks, so it matches from the opening business-parameters
     * tag to the last XML declaration on that line.
     */
    private static final String BUSIPARAMS_START_REGEX = BUSIPARAMS_START + ".*" + "<\\?xml[^?]*\\?>";
    private static final Pattern pattern = Pattern.compile("(" + BUSIPARAMS_START_REGEX + ")");

    /**
     * 预处理xml报文
     * 
     * @param xml
     * @return
     */
    public static String transferXMLBefore(String xml) {

        //预处理&lt;&gt;符号
        xml = xml.replaceAll("&lt;", "<")
                 .replaceAll("&gt;", ">")
                 .replaceAll("<REQUSET>", REQUEST_START)
                 .replaceAll("</REQUSET>", REQUEST_END);
        // Only &lt; and &gt; are unescaped before this, so other entities stay as written.
        Matcher m = pattern.matcher(xml);
        if (m.find()) {
            // Removing the opening tag with the declaration, then the first closing tag, leaves
            // one pair: when an outer tag wraps an escaped inner copy, the outer opening tag and
            // declaration go, the inner closing tag goes, and the inner opening and outer closing
            // tags remain.
            xml=m.replaceAll("");
            xml=xml.replaceFirst(BUSIPARAMS_END, "");
        }
        return xml;
    }

    /**
     * 后处理xml报文
     * 
     * @param xml
     * @return
     */
    public static String transferXMLLast(String xml) {
        Matcher m = null;
        // The self-closing form is checked first; the paired form is searched only when it is
        // absent.
        if(xml.indexOf(RETINFO_SINGLE)>-1){
            m = patternSingle.matcher(xml);
        }else{
            m = retInfoPattern.matcher(xml);
        }

        if (m.find()) {
            String retinfo = m.group(1);
            retinfo = XML_HEAD + retinfo;
            // & is escaped first so the &lt; and &gt; produced next are not turned into &amp;lt;
            // and &amp;gt;.
            retinfo = retinfo.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
            StringBuilder ret =new StringBuilder().append( RETINFO_START).append(retinfo).append(RETINFO_END);
            // quoteReplacement keeps any $ or \ in the escaped text from being read as group
            // references; the greedy paired pattern yields one match, while every self-closing
            // occurrence gets the same replacement.
            xml = m.replaceAll(Matcher.quoteReplacement(ret.toString()));
        }
        // Runs whether or not a RETINFO block was found; error wrapper tags are dropped while
        // their content is kept, and message tags are renamed.
        xml = xml.replaceAll(ERROR_START, "")
                 .replaceAll(ERROR_END, "").replaceAll(MESSAGE_START, "<MSAGE>")
                 .replaceAll(MESSAGE_END, "</MSAGE>");
        return xml;
    }

    /**
     * Runs the response path on a sample response and prints the rewritten text, its compacted
     * form and its pretty-printed form.
     */
    public static void main(String[] args) {
        String xml = "<AICRMSERVICE>"
                + "    <PUBINFO>"
                + "        <TRANSACTIONID/>"
                + "        <TRANSACTIONTIME>20120223144706</TRANSACTIONTIME>"
                + "      <INTERFACEID>100000000000</INTERFACEID>"
                + "      <INTERFACETYPE/>"
                + "      <OPID>ITFCC000</OPID>"
                + "      <ORGID>1</ORGID>"
                + "      <REGIONCODE>100</REGIONCODE>"
                + "      <COUNTYCODE>100</COUNTYCODE>"
                + "  </PUBINFO>"
                + "  <REQUSET>"
                + "      <BUSICODE>C_GR_SLSPTYYW</BUSICODE>"
                + "      <BUSIPARAMS>&lt;?xml version=\"1.0\" encoding=\"UTF-8\"?&gt;&lt;BUSIPARAMS&gt;&lt;SPOrderInfo&gt;&lt;AttrInfo&gt;&lt;NewPwd&gt;222&lt;/NewPwd&gt;&lt;OldPwd&gt;111&lt;/OldPwd&gt;&lt;/AttrInfo&gt;&lt;SPServiceCode&gt;222&lt;/SPServiceCode&gt;&lt;OperType&gt;444&lt;/OperType&gt;&lt;SPBusiType&gt;333&lt;/SPBusiType&gt;&lt;SPCode&gt;111&lt;/SPCode&gt;&lt;/SPOrderInfo&gt;&lt;SPOrderInfo&gt;&lt;AttrInfo&gt;&lt;NewPwd&gt;222&lt;/NewPwd&gt;&lt;OldPwd&gt;222&lt;/OldPwd&gt;&lt;/AttrInfo&gt;&lt;SPServiceCode&gt;666&lt;/SPServiceCode&gt;&lt;OperType&gt;888&lt;/OperType&gt;&lt;SPBusiType&gt;777&lt;/SPBusiType&gt;&lt;SPCode&gt;555&lt;/SPCode&gt;&lt;/SPOrderInfo&gt;&lt;ServiceNum&gt;13800000001&lt;/ServiceNum&gt;&lt;/BUSIPARAMS&gt;</BUSIPARAMS>"
                + "  </REQUSET>" + "</AICRMSERVICE>";

        String xml_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><AICRMSERVICE><RESPONSE><CODE>0</CODE><MSAGE>成功</MSAGE><RETINFO><COUNT>1</COUNT><BUSINESS_LIST><BUSINESSLISTITEM><BATNUMBER>10000000001</BATNUMBER><SERIALNUMBER>13800000002</SERIALNUMBER><CREATED>20120613175014</CREATED><TEMPLATENAME>GPRS套餐半年包会员版</TEMPLATENAME><ASSETSTATUS>销号</ASSETSTATUS><ERRORCD>99</ERRORCD><ERRORMESSAGE>ORA-00942: \t\t表或视图不存在</ERRORMESSAGE><STATUS>未完成</STATUS></BUSINESSLISTITEM></BUSINESS_LIST></RETINFO></RESPONSE></AICRMSERVICE>";
        xml_1 = transferXMLLast(xml_1);
         System.out.println(xml_1);
         System.out.println( XmlFormat.unFormat(xml_1));
         // format parses the rewritten response, so the escaped RETINFO content stays as text
         // inside a single element.
         System.out.println( XmlFormat.format(xml_1));
    }
}
