package com.cydenex.im.model;

/**
 * exJson payload for like and comment messages.
 */
public class SysMessageExCommonBean extends SysMessageExBaseBean{
    /**
     * likeName 点赞userName 点赞
     */
    public String likeName;
    /**
     * momentsId 动态ID
     */
    public long momentsId;
    /**
     * commentName 评论userName 评论
     */
    public String commentName;
    /**
     * 匿名动态标识
     */
    public int anonymity;
}
