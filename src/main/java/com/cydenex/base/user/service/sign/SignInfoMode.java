/*
 * Pairs a vip value with separate SignInfo data for VIP and non-VIP cases.
 */
package com.cydenex.base.user.service.sign;

import java.io.Serializable;

public class SignInfoMode implements Serializable {
    public int vip;
    public SignInfo vipItem;
    public SignInfo notVipItem;
}
