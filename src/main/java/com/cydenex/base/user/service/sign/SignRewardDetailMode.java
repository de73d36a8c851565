/*
 * Serializable record of one sign-in reward for a user and day; isVip is true only when vip equals
 * exactly 1.
 */
package com.cydenex.base.user.service.sign;

import java.io.Serializable;

public class SignRewardDetailMode implements Serializable {

    public long id;
    public long userId;
    public long createTime;
    public int day;
    public int vip;
    public int awardNum;
    //领取奖励类型
    public int awardType;

    public boolean isVip() {
        return vip == 1;
    }

}
