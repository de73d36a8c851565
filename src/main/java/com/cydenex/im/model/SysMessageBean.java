/*
 * Holds a system message whose content may carry {key} placeholders and whose extra data is the
 * JSON text exJson. getEx turns that JSON into a map, the two getMessageContent methods fill the
 * placeholders from that map, and the getEx...Bean methods read the same JSON as typed fastjson
 * beans. Nothing is cached, so every call parses exJson again.
 */
package com.cydenex.im.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SysMessageBean implements Serializable {
    public String title;
    public String content;
    public String dataId;
    public String imageUrl;
    public String full;
    public String exJson;
    public Integer pushMsgType;
    public Long userId;
    public Long createTime = 0l;
    public String url;
    public String timestamp;


    /**
     * Parses exJson with fastjson; when parsing yields null, an empty map is returned so the
     * content methods can iterate without a null check.
     */
    public HashMap<String, Object> getEx() {
        HashMap<String, Object> map = JSON.parseObject(exJson, HashMap.class);
        return map == null ? new HashMap<>() : map;
    }

    public String getMessageContent() {
        HashMap<String, Object> map = getEx();
        // Null or empty content returns an empty string whatever exJson holds.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = content;
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> stringObjectEntry : entries) {
            String key = stringObjectEntry.getKey();
            Object value = stringObjectEntry.getValue();
            // Entries with a null value or an empty key are skipped, so their placeholder stays in
            // the text as written.
            if (value == null || TextUtils.isEmpty(key)) {
                continue;
            }

            // Example: content "{n} new" with exJson {"n":5} gives "5 new"; every occurrence is
            // replaced, and placeholders with no matching key remain unchanged.
            result = result.replace("{" + key + "}", value.toString());
        }
        return result;
    }
    /**
     * Same substitution, but the value of a userName entry is swapped for the given argument; this
     * only happens when exJson has a userName key, and a null argument leaves {userName}
     * unreplaced.
     */
    public String getMessageContent(String userName) {
        HashMap<String, Object> map = getEx();
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = content;
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> stringObjectEntry : entries) {
            String key = stringObjectEntry.getKey();
            Object value = stringObjectEntry.getValue();
            //替换
            if (TextUtils.equals(key,"userName")) {
                value=userName;
            }
            if (value == null || TextUtils.isEmpty(key)) {
                continue;
            }

            result = result.replace("{" + key + "}", value.toString());
        }
        return result;
    }

    /**
     * 消息体
     *
     * @return 返回所有类型消息的基类，如果需要对应的具体实例，请自行转换
     */
    public SysMessageExBaseBean getExBase() {
        // A null or empty exJson returns null rather than a bean, so callers must check the
        // result; the two methods below do the same.
        if (TextUtils.isEmpty(exJson)) {
            return null;
        }
        SysMessageExBaseBean result = JSON.parseObject(exJson, SysMessageExBaseBean.class);
        return result;
    }

    public SysMessageExCommonBean getExCommonBean() {
        if (TextUtils.isEmpty(exJson)) {
            return null;
        }
        // Reads the same exJson as the subclass that adds like, comment, moment id and anonymity
        // fields.
        SysMessageExCommonBean result = JSON.parseObject(exJson, SysMessageExCommonBean.class);
        return result;
    }

    public SysMessageExLuckDrawMode getExLuckDrawBean() {
        if (TextUtils.isEmpty(exJson)) {
            return null;
        }
        SysMessageExLuckDrawMode result = JSON.parseObject(exJson, SysMessageExLuckDrawMode.class);
        return result;
    }

}
