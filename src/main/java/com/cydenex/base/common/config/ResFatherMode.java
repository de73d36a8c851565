/*
 * Serializable config holder with a string key list, an invite page path and a word limit.
 */
package com.cydenex.base.common.config;

import java.io.Serializable;
import java.util.List;

public class ResFatherMode implements Serializable {

    public List<String> xianShiKey;

    //微信小程序invite页面路径
    public String appShareUrl;

    //字数限制
    public int wpm;
}
