package com.cydenex.base.common.freeze;

import java.util.List;

/**
 * Not Serializable, so it can't travel inside the Serializable parent.
 */
public class FreezeMode {

    public Integer id, userId, freezeLevel, freezeSource, msgType;
    public String potatoNo, headimg, name, msgTypeShow, freezeLevelShow, createTime;
    public List<String> imgs;
}
