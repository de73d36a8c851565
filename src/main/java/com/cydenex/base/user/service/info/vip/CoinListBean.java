/*
 * Serializable description of one priced item: money is a double while original is a String, plus
 * status, types, VIP time, limit count and iOS ids.
 */
package com.cydenex.base.user.service.info.vip;

import java.io.Serializable;

public class CoinListBean implements Serializable {
    public long id;
    public String name;
    public double money;
    public String original;
    public int give;
    public int status;
    //商品类型
    public int type;
    public int priceType;
    public int subscribe;
    public int vipTime;
    public int limitCount;
    public String iosId;
    public String iosOtherId;
    public int vipType;
}
