/*
 * Serializable holder for a skip value, an int result and a hint.
 */
package com.cydenex.im.model;

import java.io.Serializable;

public class RelationResultAuthMode implements Serializable {

    //是否跳过审核
    public int skip;
    //校验代码
    public int result;
    //校验提示
    public String hint;
}
