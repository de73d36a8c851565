/*
 * Serializable holder for a user's coin figures, every one kept as a string, including the
 * transfer fee rate and unhandled coins.
 */
package com.cydenex.base.user.service.coin;

import java.io.Serializable;

public class MyCoinMode implements Serializable {

    public String gold;
    public String total;
    public String balance;
    public String audit;
    public String cashGold;
    //转账手续费%
    public String transferBrokerageRate;
    //未处理的金币
    public String cashGoldIng;
}
