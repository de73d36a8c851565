/*
 * Serializable circle description whose int flags use 1 for true and are read through the is*
 * helpers. setJoin writes 1 into join, so isJoin returns true afterwards.
 */
package com.cydenex.base.dynamic.mode;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicTypeMode implements Serializable {
    public String name, icon, miniIcon, intro, background, createTime, smallIcon;

    public long id, userNum;

    /**
     * Each of these int flags starts at 0, which every helper below reads as false.
     */
    public int onlineNum, unreadNum, autonym, join, joinCondition, local, joinConditionGold, joinConditionVip, showUserSmall;

    public String userId, backgroundIcon, backgroundNotjoin, backgroundNotjoinIcon, desc, slogan;

    public ArrayList<String> userSmallList;

    public void setJoin() {
        join = 1;
    }

    public boolean isJoin() {
        return join == 1;
    }

    /**
     * Compares the id itself rather than a flag: only the entry whose id is 1 counts as real.
     */
    public boolean isRealShow() {
        return id == 1;
    }

    //是否要审核
    public boolean isJoinCondition() {
        return joinCondition == 1;
    }

    //会员可跳过入圈申请
    public boolean isVipCanJoin() {
        return joinConditionVip == 1;
    }

    //是否显示用户小头像
    public boolean isShowUserSmall() {
        return showUserSmall == 1;
    }


    public boolean isShowLocal() {
        return local == 1;
    }
}
