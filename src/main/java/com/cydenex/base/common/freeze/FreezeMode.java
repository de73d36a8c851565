package com.cydenex.base.common.freeze;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so it can travel inside the Serializable parent.
 */
public class FreezeMode implements Serializable {

    public Integer id, userId, freezeLevel, freezeSource, msgType;
    public String potatoNo, headimg, name, msgTypeShow, freezeLevelShow, createTime;
    public List<String> imgs;
}
