/*
 * Computes the length of a list that an expression path names, with the path taken up to its first
 * "[n]" marker and evaluated against a data map. getObjectSize cuts the path at "[n]" and strips
 * any leading expression text through maxKeywordsIndex. It then evaluates the rest with
 * ExpessionUtil and returns the list size.
 */
package com.ai.common.esb.util;

import java.util.List;
import java.util.Map;

/**
 * 对于Map类型数据对象的属性的只读工具类
 * 
 */
public class MapPropertyUtil 
{
    private static String EXPR_KEYWORDS = "()$<>&,?:\"'=!+-*/%|";
    public static int getObjectSize(Map map,String property) throws Exception
    {
        int size = 0;
        if (property != null)
        {
            // The check is index > 0, so a marker at position 0 counts as absent and the method
            // returns 0.
            int index = property.indexOf("[n]");
            if (index > 0)
            {
                String key = property.substring(0,index);
                // Example: "a+b.list[n]" gives key "a+b.list"; the last keyword character '+' sits
                // at 1, so evaluation uses "b.list".
                key = key.substring(maxKeywordsIndex(key)).trim();
                Object object = ExpessionUtil.evaluate(key,map);
                if(object != null)
                {
                    if(object instanceof List)
                    {
	                    List list = (List)object;
	                    size = list.size();
                    }
                    else
                    {   
                        // A null result leaves size at 0; only a non-null value that is not a List
                        // raises this.
                        throw new Exception("数据对象["+key+"]不是数组，无法计算大小！");
                    }
                }
            }
        } 
        return size;
    }
    
    private static int maxKeywordsIndex(String key)
    {
        int maxIndex = -1;
        int tmpMax = 0;
        String tmp = null;
        int len = EXPR_KEYWORDS.length();
        for(int i=0;i<len;i++)
        {
            tmp = String.valueOf(EXPR_KEYWORDS.charAt(i));
            tmpMax = key.lastIndexOf(tmp);
	        if (tmpMax > maxIndex)
	        {
	            maxIndex = tmpMax;
	        }
        }
        // Returns the position after the rightmost keyword character, or 0 when none occurs (-1 +
        // 1), so the whole key is kept.
        return maxIndex+1;
    }
    
}
