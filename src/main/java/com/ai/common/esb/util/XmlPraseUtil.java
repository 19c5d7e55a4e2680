/*
 * Turns a service request XML into nested maps: getMapFromXml parses the string, picks the PubInfo
 * and Request children of the root, copies PubInfo children into a flat map, and reads the
 * interface code from it to look up parameter configuration for the Request's business code.
 * Configured expressions containing [n] mark repeating elements; their names seed a counter map
 * that getBusiParamMap mutates while walking the business parameters recursively, so repeated
 * elements get keys such as A[0], A[1] and nested leaves get dotted keys built by getKeyExpr.
 * getPubInfoFromXml reuses the parser and PubInfo reader on a root that is itself the PubInfo
 * block.
 */
package com.ai.common.esb.util;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.esb.Constant;
import com.ai.common.esb.ivalues.IBOBsBusiAccessParamValue;
import com.ai.common.esb.service.interfaces.IBaseInterfaceSV;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * <p>
 * Description: 将XML解析为Map对象
 * </p>
 */
public class XmlPraseUtil {

    private static transient Log log = LogFactory.getLog(XmlPraseUtil.class);

    /**
     * 解析XML，并转化成Map
     * 
     * @param xmlString
     *            XML字符串
     * @return map
     */
    public static Map getMapFromXml(String xmlString) throws Exception {
        // A null, empty or whitespace-only string is rejected with a business exception before any
        // parsing.
        if (StringUtils.isBlank(xmlString)) {
            com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        // Result map with two entries, the PubInfo map and the Request map, stored under keys
        // obtained through ParamKeyCache.get.
        Map aiCrmSerMap = new ServiceParam();
        // 解析xml
        Element aiCrmService = getRootElement(xmlString);
        // 获得下级节点
        Iterator iter = aiCrmService.elementIterator();
        // 定义备份查找请求节点PubInfo和Request
        Element pubInfoNode = null;
        Element requestNode = null;
        // 遍历AI_CRM_SERVICE节点下的PubInfo和Request
        while (iter.hasNext()) {
            // Only direct children of the root are examined, names match case-insensitively, other
            // children are ignored, and if a name repeats the last such child is kept.
            Element node = (Element) iter.next();
            if (node.getName().equalsIgnoreCase(Constant.PublicInfo.PUBINFO)) {
                pubInfoNode = node;
            } else if (node.getName().equalsIgnoreCase(Constant.PublicInfo.REQUEST)) {
                requestNode = node;
            }
        }
        // 根据pubInfoNode和requestNode解析为业务参数，封装到aiCrmSerMap中
        // 获取pubInfo请求报文节点信息
        Map pubInfoMap = getPubInfoFromNode(pubInfoNode);
        // 获取报文中的接口编码
        String interfaceId = (String) pubInfoMap.get(Constant.PublicInfo.INTERFACEID);
        // 获取request节点解析后的业务参数
        Map requestMap = getRequestFromNode(requestNode, interfaceId);
        aiCrmSerMap.put(ParamKeyCache.get(Constant.PublicInfo.PUBINFO), pubInfoMap);
        aiCrmSerMap.put(ParamKeyCache.get(Constant.PublicInfo.REQUEST), requestMap);
        return aiCrmSerMap;
    }

    /**
     * 获取跟节点信息
     * 
     * @param xmlString
     * @throws Exception
     */
    private static Element getRootElement(String xmlString) throws Exception {
        // Parses with dom4j's SAX reader; a malformed string throws from read and the exception
        // propagates to the caller.
        SAXReader reader = new SAXReader();
        // These standard SAX features turn off resolving external general and parameter entities
        // and skip loading an external DTD, so parsing does not fetch external content.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document document = reader.read(new StringReader(xmlString));
        return document.getRootElement();
    }

    /**
     * 获取PubInfo请求报文节点并解析封装到map
     * 
     * @param node
     *            PubInfo信息节点
     */
    private static Map getPubInfoFromNode(Element node) throws Exception {
        // A missing PubInfo node is logged and reported through a business exception instead of
        // yielding an empty map.
        if (null == node) {
            if (log.isErrorEnabled()) {
                log.error("PubInfo 节点不存在！");
            }
            com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        Map pubInfoMap = new ServiceParam();
        Iterator it = node.elementIterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();
            // Each direct child's data becomes a string value keyed by the element name exactly as
            // written; a repeated name overwrites the earlier value.
            pubInfoMap.put(element.getName(), element.getData().toString());
        }
        return pubInfoMap;
    }

    /**
     * 解析请求节点数据转请求数据，按配置为[n]参数编号
     * 
     * @param node
     *            请求节点对象
     * @param interfaceId
     *            该请求对应的interfaceId
     * @return 该请求对应的业务参数
     */
    private static Map getRequestFromNode(Element node, String interfaceId) throws Exception {
        // Same missing-node handling as for PubInfo.
        if (null == node) {
            if (log.isErrorEnabled()) {
                log.error("Request 节点不存在！");
            }
            com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        Map requestMap = new ServiceParam();
        // 该请求节点的子节点对象
        Iterator it = node.elementIterator();
        // 定义busicode节点
        Element busiNode = null;
        // 定义busiParams节点
        Element reqNode = null;
        // 遍历request节点下的busicode和busiParams
        while (it.hasNext()) {
            // Only BUSICODE and BUSIPARAMS children matter, matched case-insensitively with the
            // last occurrence winning.
            Element element = (Element) it.next();
            if (element.getName().equalsIgnoreCase(Constant.PublicInfo.BUSICODE)) {
                busiNode = element;
            } else if (element.getName().equalsIgnoreCase(Constant.PublicInfo.BUSIPARAMS)) {
                reqNode = element;
            }
        }
        // BUSICODE is required because it selects the parameter configuration; BUSIPARAMS is
        // optional.
        if (null == busiNode) {
            com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        // 获取busicode值
        String busiCode = busiNode.getData().toString();
        requestMap.put(Constant.PublicInfo.BUSICODE, busiCode);
        // 如果有业务请求参数节点则拼装
        if (null != reqNode) {
            // 根据接口编码和业务编码获取配置里有【n】的参数
            requestMap.put(Constant.PublicInfo.BUSIPARAMS, getBusiParamMap(reqNode, "", getParamCfgMap(interfaceId,
                    busiCode), new ServiceParam()));
        }
        // Holds the business code and, when BUSIPARAMS is present, the map from getBusiParamMap,
        // started with an empty parent key and a fresh counter map from getParamCfgMap.
        return requestMap;
    }

    /**
     * 根据接口编码和业务编码在配置表中获取配置数据
     * 
     * @param interfaceId
     *            接口编码
     * @param busiCode
     *            业务编码
     * @return 拥有【n】的配置参数
     */
    private static Map getParamCfgMap(String interfaceId, String busiCode) throws Exception {
        // Both codes are required because together they form the configuration lookup key.
        if (StringUtils.isBlank(interfaceId) || StringUtils.isBlank(busiCode)) {
            com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
        }
        Map map = null;
        // 根据接口编号和业务编号查配置表获取参数列表
        IBaseInterfaceSV sv = (IBaseInterfaceSV) ServiceFactory.getSeviceOfLocal(IBaseInterfaceSV.class);
        // Fetches the configured parameter rows for this interface and business code from the
        // locally obtained IBaseInterfaceSV.
        IBOBsBusiAccessParamValue[] iValues = sv.getSortedAccParamValue(interfaceId, "", busiCode, 0);
        // An empty HashMap is returned when no rows exist or none qualify.
        map = new HashMap();
        if (null != iValues && iValues.length > 0) {
            for (int i = 0; i < iValues.length; i++) {
                // Only values with [n] after the first character are used; a value with [n] at
                // position 0, or without it, is skipped.
                String paramValue = iValues[i].getParamValue();
                String paramCode = iValues[i].getParamCode();
                // 判断业务请求参数是否包含[n],没有值则不需要处理数据
                if (null != paramValue && paramValue.indexOf("[n]") > 0) {
                    // 参数编码和参数表达式必须包含相同的 [n]
                    if (null == paramCode || paramCode.indexOf("[n]") == -1) {
                        // A value with [n] requires the parameter code to contain [n] too;
                        // otherwise the mismatch is logged and a business exception raised.
                        if (log.isErrorEnabled()) {
                            log.error("参数编码[" + paramCode + "]与参数取值[" + paramValue + "]配置成不一致！");
                        }
                        com.ai.common.util.ExceptionUtil.throwBusinessException("INS000000000001");
                    }
                    // 根据业务配置数据解析配置参数
                    map = getCfgParmFromExpr(paramValue, map);
                }
            }
        }
        return map;
    }

    /**
     * <p>
     * Description: 从表达式中逐个解析出含[n]的配置参数，放入map并将计数初始化为0
     * </p>
     * 
     * @param expr
     *            配置表达式，"!="之后的部分被忽略
     * @param map
     *            配置参数集合
     * @return key为配置参数，value为该参数的计数
     */
    private static Map getCfgParmFromExpr(String expr, Map map) {
        // Null expressions leave the map untouched.
        if (null == expr) {
            return map;
        }
        // 过滤 !=
        if (expr.indexOf("!=") >= 0) {
            // Everything from the first "!=" onward is dropped and the rest trimmed, so conditions
            // after it never produce keys.
            expr = expr.substring(0, expr.indexOf("!=")).trim();
        }
        // 获取第一个[n]所在的位置
        int index = expr.indexOf("[n]");
        // Each call stores the prefix before the first [n], passed through
        // Constant.transferConstant, with counter 0, then deletes that [n] and recurses, so each
        // [n] yields one key. Example: "SPORDERINFO[n].SPCODE[n]" stores the key built from
        // "SPORDERINFO", then on "SPORDERINFO.SPCODE[n]" stores the one built from
        // "SPORDERINFO.SPCODE", and the next call finds no [n] and stops. An [n] at position 0
        // ends the recursion.
        if (index > 0) {
            // 获取表达式中的配置参数
            map.put(Constant.transferConstant(expr.substring(0, index)), 0);
            // 获取下一个表达式
            getCfgParmFromExpr(expr.replaceFirst("\\[n\\]", ""), map);
        }
        return map;
    }

    /**
     * <p>
     * Title: 解析业务请求参数
     * </p>
     * <p>
     * Description: 递归遍历业务参数节点，配置中含[n]的节点按出现次序加上[index]序号作为key
     * </p>
     * 
     * @param root
     *            业务请求参数根节点
     * @param parentKey
     *            父级节点的key表达式
     * @param cfgMap
     *            参数配置map
     * @param serParam
     *            参数解析结果集
     * @return serParam 业务请求参数转成map后的对象
     */
    private static Map getBusiParamMap(Element root, String parentKey, Map cfgMap, Map serParam) {
        // 获取根节点下的所有对象
        Iterator iterEle = root.elementIterator();
        // Walks direct children of root: text-only children become entries of serParam, the rest
        // recurse with an extended parentKey. cfgMap is shared by all recursion levels; its
        // index-free keys mark configured repeating paths and its integer values count
        // occurrences, so it is changed as siblings are met and must be fresh for each request.
        while (iterEle.hasNext()) {
            Element node = (Element) iterEle.next();
            // 该节点下没有子节点，说明已经追溯到了底层
            if (node.isTextOnly()) {
                // 判断该节点父级结构是否为空
                if (StringUtils.isBlank(parentKey)) {
                    // 判断是否在配置参数中
                    if (cfgMap.containsKey(Constant.transferConstant(node.getName()))) {
                        // Map中记录的可取值
                        int index = (Integer) cfgMap.get(Constant.transferConstant(node.getName()));
                        // Top-level configured leaf: the key gets the current counter, e.g.
                        // counter 0 gives "NAME[0]", and the counter is then raised so the next
                        // same-named sibling gets [1].
                        serParam.put(ParamKeyCache.get(getKeyExpr(parentKey, node.getName(), index)), node.getText()
                                .trim());
                        // 修改Map中存储相应值
                        String s = Constant.transferConstant(node.getName());
                        index++;
                        cfgMap.put(s, index);
                    }else{
                        //如果不在配置项中，则直接保存
                        serParam.put(ParamKeyCache.get(getKeyExpr(parentKey, node.getName(), -1)), node.getText()
                                .trim());
                    }
                } else {
                    // 父级不为空，拼装称新key
                    String cfgKey = new StringBuffer().append(parentKey).append(".").append(node.getName()).toString();
                    // 特殊字符词典表过滤处理
                    cfgKey = Constant.transferConstant(cfgKey);
                    //判断cfgMap中是否含有此节点
                    if (cfgMap.containsKey(cfgKey.replaceAll("\\[\\d+\\]", ""))) {
                        // map容器存放自身节点,若无则从零开始
                        int index = (cfgMap.get(cfgKey) == null ? 0 : (Integer) cfgMap.get(cfgKey));
                        // Nested leaf: membership is tested on the path with every [digits]
                        // removed, but the counter is read and stored under the indexed path, so
                        // counting restarts at 0 inside each parent instance; e.g.
                        // SPORDERINFO[0].SPCODE and SPORDERINFO[1].SPCODE each start at 0, giving
                        // SPORDERINFO[0].SPCODE[0] and SPORDERINFO[1].SPCODE[0].
                        serParam.put(ParamKeyCache.get(getKeyExpr(parentKey, node.getName(), index)), node.getText()
                                .trim());
                        index++;
                        cfgMap.put(cfgKey, index);
                    }else{
                        //如果不在配置项中，则直接保存
                        serParam.put(ParamKeyCache.get(getKeyExpr(parentKey, node.getName(), -1)), node.getText()
                                .trim());
                    }
                }
            } else {
                // 父节点包含子节点
                String cfgKey = "";
                // Branch node: cfgKey is the parent path plus this name, used to read this
                // element's counter, 0 when absent.
                StringBuffer sb = new StringBuffer();
                if (StringUtils.isNotBlank(parentKey)) {
                    sb.append(parentKey).append(".");
                }
                cfgKey = sb.append(node.getName()).toString();
                cfgKey = Constant.transferConstant(cfgKey);
                // 拿出自身在集合中的数量值
                int index = cfgMap.get(cfgKey) == null ? 0 : (Integer) cfgMap.get(cfgKey);
                //父级为空
                if(StringUtils.isBlank(parentKey)){
                    // At top level the plain name is checked; a configured element recurses with a
                    // parent key like "SPORDERINFO[0]" and then bumps the counter, so a second
                    // SPORDERINFO sibling recurses with "SPORDERINFO[1]", while an unconfigured
                    // one recurses with its bare name.
                    if(cfgMap.containsKey(Constant.transferConstant(node.getName()))){
                        serParam = getBusiParamMap(node, getKeyExpr(null,node.getName(),index), cfgMap, serParam);
                        //后移位置
                        index++;
                        cfgMap.put(cfgKey, index);
                    }else{
                        //不在配置项中
                        serParam = getBusiParamMap(node, node.getName(), cfgMap, serParam);
                    }
                }else{
                    // Below the top level, membership again ignores indices while the counter is
                    // kept per indexed path, as for leaves.
                    if (cfgMap.containsKey(cfgKey.replaceAll("\\[\\d+\\]", ""))) {
                        // 父级不为空，拼装称新key
                        serParam = getBusiParamMap(node, getKeyExpr(parentKey, node.getName(), index), cfgMap,
                                serParam);
                        //后移位置
                        index++;
                        cfgMap.put(cfgKey, index);
                    }else{
                        // Unconfigured branch: passing -1 leaves the name without an index, so
                        // children of same-named siblings share keys and later values replace
                        // earlier ones.
                        serParam = getBusiParamMap(node, getKeyExpr(parentKey, node.getName(), -1), cfgMap,
                                serParam);
                    }
                }
                
            }
        }
        // serParam is the map passed in, filled in place; returning it lets each recursive call
        // reassign the same object.
        return serParam;
    }

    /**
     * <p>
     * Description: 获取业务参数key的表达式
     * </p>
     * 
     * @param parent
     *            业务参数的级联表达式
     * @param nodeName
     *            节点的元素名称
     * @param index
     *            用于表达式中标记索引，小于0时不添加
     * @return 返回xml数据解析后的数据key值
     */
    private static String getKeyExpr(String parent, String nodeName, int index) {
        // Joins a non-blank parent and the name with a dot and appends [index] only for index 0 or
        // above; e.g. ("SPORDERINFO[1]", "SPCODE", -1) gives "SPORDERINFO[1].SPCODE" and (null,
        // "SPORDERINFO", 0) gives "SPORDERINFO[0]".
        StringBuffer sb = new StringBuffer();
        // 添加父
        if (StringUtils.isNotBlank(parent)) {
            sb.append(parent).append(".");
        }
        // 添加当前节点
        sb.append(nodeName);
        // 添加节点在集合中的位置
        if (index > -1) {
            sb.append("[").append(index).append("]");
        }
        return sb.toString();

    }

    /**
     * <p>
     * Description: 解析xml，将根节点作为PUBINFO节点封装到map
     * </p>
     * 
     * @param xmlString
     * @return PUBINFO信息
     */
    public static Map getPubInfoFromXml(String xmlString) throws Exception {
        // 解析xml并获取到对应的节点
        Element pubInfoNode = getRootElement(xmlString);
        // Treats the root itself as the PubInfo node, so each direct child of the root becomes a
        // map entry; a parse failure propagates.
        return getPubInfoFromNode(pubInfoNode);
    }

    /**
     * <p>
     * Title: 方法名: main
     * </p>
     * <p>
     * Description: 方法描述:[测试]
     * </p>
     * 
     * @param args
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {
        // 待解析的测试报文
        String xml = "<AICRMSERVICE>"
                + "<PUBINFO>"
                + "<TRANSACTIONID>AX20111220000018</TRANSACTIONID>"
                + "<TRANSACTIONTIME>20111220</TRANSACTIONTIME>"
                + "<INTERFACEID>100000000000</INTERFACEID>"
                + "<INTERFACETYPE>1</INTERFACETYPE>"
                + "<OPID>11</OPID>" + "<ORGID>1111</ORGID>" + "<REGIONCODE>573</REGIONCODE>"
                + "<COUNTYCODE>5733</COUNTYCODE>" + "</PUBINFO>" + "<REQUEST>" + "<BUSICODE>416</BUSICODE >"
                + "<BUSIPARAMS>" + "<SERVICENUM>13813800000</SERVICENUM>" + "<SPORDERINFO>" +

                // ------------------------------第一个key--------------------
                "<SPCODE>SP101</SPCODE>" + "<SPSERVICECODE>1001</SPSERVICECODE>" + "<SPBUSITYPE>11</SPBUSITYPE>"
                + "<OPERTYPE>333</OPERTYPE>" + "<ATTRINFO>" + "<OLDPWD>RRRR</OLDPWD>" + "<NEWPWD>RRRR</NEWPWD>"
                + "<OFFERID>RRRR</OFFERID>" + "<LEVEL>RRRR</LEVEL>" + "<CARDMSISD>RRR</CARDMSISD>"

                + "</ATTRINFO>" +

                // ------------------------------第二个key--------------------

                "</SPORDERINFO>" + "<SPORDERINFO>" + "<SPCODE>SP109</SPCODE>" + "<SPSERVICECODE>1009</SPSERVICECODE>"
                + "<SPBUSITYPE>11</SPBUSITYPE>" + "<OPERTYPE>44</OPERTYPE>" + "<ATTRINFO>" + "<OLDPWD>GGGG</OLDPWD>"
                + "<NEWPWD>GGGG</NEWPWD>" + "<OFFERID>GGGG</OFFERID>" + "<LEVEL>GGG</LEVEL>"
                + "<CARDMSISD>GGG</CARDMSISD>" + "</ATTRINFO>" + "</SPORDERINFO>"

                + "</BUSIPARAMS>" + "</REQUEST>" + "</AICRMSERVICE>";
        
        // Parses the sample message, which calls the configuration service through ServiceFactory,
        // and prints the resulting maps.
        System.out.println(getMapFromXml(xml));
    }
}
