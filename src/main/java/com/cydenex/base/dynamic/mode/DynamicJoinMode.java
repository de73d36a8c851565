/*
 * Serializable join result: an int result code plus a gold amount kept as text.
 */
package com.cydenex.base.dynamic.mode;

import java.io.Serializable;

public class DynamicJoinMode implements Serializable {

    //    0:加入失败，1:加入成功但是没成就，2.加入失败并且够金豆，3:加入成功并且成就也加入成功
    public int result;
    public String gold;
}
