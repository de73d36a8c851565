/*
 * Adds an IM user id and a name to the base message data.
 */
package com.cydenex.im.model;

public class SysMessageExLuckDrawUserInfoMode extends SysMessageExBaseBean {
    /**
     * imUserId IM用户ID
     */
    public String imUserId;
    /**
     * name 名称
     */
    public String name;
}
