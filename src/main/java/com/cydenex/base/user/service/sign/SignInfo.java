/*
 * Serializable sign-in state: continuous count, current day and the SignRewardList rows.
 */
package com.cydenex.base.user.service.sign;

import java.io.Serializable;
import java.util.List;

public class SignInfo implements Serializable {

    public int continuous;
    public int currDay;
    public List<SignRewardList> list;
}
