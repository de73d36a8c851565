/*
 * Serializable payment result with a view URL, flow and pay numbers, a channel name, untyped view
 * attributes and extended parameters.
 */
package com.cydenex.base.pay;

import java.io.Serializable;

public class PayResultBean implements Serializable {
    public String viewUrl;
    public String flowNo;
    public String payNo;
    public Object viewAtrributes;
    public PayResultParametersMode extendedParameters;
    public String payChannel;
}
