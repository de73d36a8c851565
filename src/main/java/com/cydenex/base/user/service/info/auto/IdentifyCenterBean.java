/*
 * Serializable holder for three int values and a list of recommended UserBean entries.
 */
package com.cydenex.base.user.service.info.auto;

import com.cydenex.base.user.db.UserBean;

import java.io.Serializable;
import java.util.List;

public class IdentifyCenterBean implements Serializable {

    public int autonym;
    public int certification;
    public int excellent;
    public List<UserBean> recommend;
}
