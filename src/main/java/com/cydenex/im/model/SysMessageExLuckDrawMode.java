package com.cydenex.im.model;

/**
 * exJson payload for lucky draw messages, parsed by getExLuckDrawBean.
 */
public class SysMessageExLuckDrawMode extends SysMessageExBaseBean {
    /**
     * showKey 大转盘showKey
     */
    public String showKey;
    /**
     * commentName 评论userName 评论
     */
    public String commentName;
    /**
     * momentsId 动态ID
     */
    public long momentsId;
    /**
     * lotteryType 抽奖类型
     */
    public int lotteryType;
    /**
     * momentsName 动态内容
     */
    public String momentsName;
}
