/*
 * Serializable summary that pairs two boxed user counts and an update time string with a list of
 * FreezeMode entries.
 */
package com.cydenex.base.common.freeze;

import java.io.Serializable;
import java.util.List;

public class FreezeFartherMode implements Serializable {

    public String dateUpdateTime;
    public Integer freezeUserCount, lastFreezeUserCount;
    public List<FreezeMode> currFreezeUserList;
}
