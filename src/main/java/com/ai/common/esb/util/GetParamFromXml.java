/*
 * Reads the text of one element from an XML string by a dot-separated path below the root, such as
 * PubInfo.InterfaceId. Each getter converts its object with toString and passes it, with a path,
 * to getInfoFromXml. All the getters except getAccessCmd fall back to a default path from ParamKey
 * when given a blank one. The XML first goes through XmlTransfer.transferXMLBefore and is then
 * parsed by dom4j with external entities and external DTD loading disabled.
 */
package com.ai.common.esb.util;

import java.io.StringReader;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 根据参数路径在xml获取相应参数
 * 
 */
public class GetParamFromXml {

    /**
     * 获取接入命令
     * 
     * @param obj
     * @param accessCmdExpr
     * @return
     */
    public String getAccessCmd(Object obj, String accessCmdExpr) throws Exception {
        // There is no default path here, so a blank accessCmdExpr makes getInfoFromXml return
        // null.
        return getInfoFromXml(obj.toString(), accessCmdExpr);
    }

    /**
     * 获取业务编码
     * 
     * @param obj
     * @param accessCodeExpr
     * @return
     */
    public String getAccessCode(Object obj, String accessCodeExpr) throws Exception {
        // A blank expression is replaced with ParamKey's original key for BUSI_CODE.
        if (StringUtils.isBlank(accessCodeExpr))
            accessCodeExpr = ParamKey.BUSI_CODE.getOriginalKey();
        return getInfoFromXml(obj.toString(), accessCodeExpr);
    }
    /**
     * 获取调用接口标识
     * 
     * @param obj
     * @param interfaceIdExpr
     * @return
     */
    public String getInterfaceId(Object obj, String interfaceIdExpr) throws Exception {
        if (StringUtils.isBlank(interfaceIdExpr))
            interfaceIdExpr = ParamKey.INTERFACE_ID.getOriginalKey();
        return getInfoFromXml(obj.toString(), interfaceIdExpr);
    }
    
    public String getInterfaceType(Object obj, String interfaceTypeExpr) throws Exception {
        if (StringUtils.isBlank(interfaceTypeExpr))
        	interfaceTypeExpr = ParamKey.INTERFACE_TYPE.getOriginalKey();
        return getInfoFromXml(obj.toString(), interfaceTypeExpr);
    }
    
    /**
     * 根据路径从xml获取相应的参数
     * 
     * @param xml
     * @param expr
     * @return
     * @throws Exception
     */
    @SuppressWarnings({ "rawtypes", "unchecked", "all" })
    private String getInfoFromXml(String xml, String expr) throws Exception {
    	xml = XmlTransfer.transferXMLBefore(xml);
    	
        if (StringUtils.isBlank(expr)) {
            return null;
        }
        
        // 禁止解析外部实体
        SAXReader reader = new SAXReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document document = reader.read(new StringReader(xml));
        Element element = document.getRootElement();
        StringBuilder path = new StringBuilder();

        // Path segments are matched in order, one level per segment, case-insensitively against
        // the current element's children; the first match becomes the new current element.
        String nodes[] = expr.split("\\.");

        for (int i = 0; i < nodes.length; i++) {
            Iterator iter = element.elementIterator();
            while (iter.hasNext()) {
                Element node = (Element) iter.next();// 遍历子节点
                if (node.getName().equalsIgnoreCase(nodes[i])) {
                    element = node;
                    path.append(".").append(node.getName());
                    break;
                }
            }
        }
        // A segment with no matching child leaves the element and path unchanged, so the rebuilt
        // path no longer equals expr and the business exception is raised. In the example from
        // main, PubInfo and then InterfaceId both match and the path becomes .PubInfo.InterfaceId.
        // Dropping the leading dot, it equals the expression ignoring case, and the text 1000 is
        // returned.
        if (path.length() < 1) {
            com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        if (!path.substring(1).equalsIgnoreCase(expr)) {
            com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        return element.getData().toString();
    }

    /**
     * @param args
     */
    public static void main(String[] args) throws Exception {
        GetParamFromXml imp = new GetParamFromXml();
 
        String xml = 
       "<AICRMService><PubInfo><TransactionId>AX20111220000018</TransactionId><TransactionTime>20111220</TransactionTime><InterfaceId>1000</InterfaceId><InterfaceType>0</InterfaceType><OpId>10002980</OpId><OrgId>100001</OrgId><RegionCode>571</RegionCode><CountyCode>571001</CountyCode></PubInfo><Request><BusiCode>100000</BusiCode ><BusiParams><ServiceNum>13900000001</ServiceNum><ServiceNum>13900000002</ServiceNum><CustName>Tester</CustName><Info><A>AAA</A><A>BBB</A></Info><Info><A>CCC</A><A>DDD</A></Info></BusiParams></Request></AICRMService>";
        // Uses getAccessCmd with the interface id path, which has no default, to print the
        // InterfaceId text.
        System.out.println(imp.getAccessCmd(xml,"PubInfo.InterfaceId"));
    }
}
