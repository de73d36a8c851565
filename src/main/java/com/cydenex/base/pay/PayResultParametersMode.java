/*
 * Serializable set of payment parameter strings, including signature fields and an alipay body.
 */
package com.cydenex.base.pay;

import java.io.Serializable;

public class PayResultParametersMode implements Serializable {
    public String payInfo, appid, partnerid, prepayid, noncestr, timestamp, sign, alipayBody, id;


}
