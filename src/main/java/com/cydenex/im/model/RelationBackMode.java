/*
 * UserBean with reverse, createTime and state added; meLiked is true only when reverse equals 1,
 * and reverse must be non-null.
 */
package com.cydenex.im.model;

import com.cydenex.base.user.db.UserBean;

public class RelationBackMode extends UserBean {
    public Long reverse;
    public Long createTime;
    public int state;

    public boolean meLiked() {
        return reverse == 1;
    }
}
