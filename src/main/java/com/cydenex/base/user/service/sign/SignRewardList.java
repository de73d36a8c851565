/*
 * Serializable row for one day's sign-in reward, with its vip value and an isSigned flag.
 */
package com.cydenex.base.user.service.sign;

import java.io.Serializable;

public class SignRewardList implements Serializable {
    public long id;
    public int day;
    public int awardNum;
    //领取奖励类型
    public int awardType;
    public int vip;
    public boolean isSigned;
}
