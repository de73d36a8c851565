package com.cydenex.im.model;

/**
 * Shared base for exJson payloads; subclasses add per-type fields.
 */
public class SysMessageExBaseBean {
    /**
     * userName 用户名称，替换消息内容中的{userName}
     */
    public String userName;
    /**
     * userId 用户ID
     */
    public Long userId;
}
