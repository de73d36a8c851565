/*
 * Serializable request outcome; needExamine is true only when applyFriendsGold is exactly the
 * string "0", and false when it is null.
 */
package com.cydenex.im.model;

import java.io.Serializable;

public class RelationResultMode implements Serializable {

    //请求结果
    public int result;
    //金币
    public int gold;
    public String applyFriendsType;
    public String applyFriendsGold;

    public boolean needExamine() {
        return applyFriendsGold != null && applyFriendsGold.equals("0");
    }
}
