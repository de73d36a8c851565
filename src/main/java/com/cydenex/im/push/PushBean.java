/*
 * Holds a push payload whose extra data is JSON text in ex. getExMap parses ex into a map, and
 * getMessageContent fills {key} placeholders in content from that map, parsing ex again on every
 * call.
 */
package com.cydenex.im.push;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PushBean implements Serializable {

    public String title;
    public String type;
    public String dataId;
    public String data;
    public String content;
    public String imageUrl;
    public String ex;
    public String timestamp;

    public HashMap<String, Object> getExMap() {
        HashMap<String, Object> map = JSON.parseObject(ex, HashMap.class);
        // A null parse result becomes an empty map, so this never returns null.
        return map == null ? new HashMap<>() : map;
    }

    public String getMessageContent() {
        HashMap<String, Object> map = getExMap();
        // Null or empty content short-circuits to an empty string.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = content;
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> stringObjectEntry : entries) {
            String key = stringObjectEntry.getKey();
            Object value = stringObjectEntry.getValue();
            // Null values and empty keys are skipped, leaving their placeholders untouched.
            if (value == null || TextUtils.isEmpty(key)) {
                continue;
            }

            // Each occurrence of "{key}" is replaced by value.toString(), so a number 3 under key
            // c turns "{c} items" into "3 items".
            result = result.replace("{" + key + "}", value.toString());
        }
        return result;
    }
}
