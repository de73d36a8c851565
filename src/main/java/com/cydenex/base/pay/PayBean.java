/*
 * Serializable payment data whose nested PayResultBean carries what the payment channel returned.
 */
package com.cydenex.base.pay;

import java.io.Serializable;

public class PayBean implements Serializable {
    public String payNo, bizNo, token, wxCellMiniPath;
    public long platformId, pricesId;
    public PayResultBean result;

}
