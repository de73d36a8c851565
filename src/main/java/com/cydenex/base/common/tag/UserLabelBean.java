/*
 * Serializable label node with an int id, type and parentId, plus a name, an icon and nested child
 * labels.
 */
package com.cydenex.base.common.tag;

import java.io.Serializable;
import java.util.ArrayList;

public class UserLabelBean implements Serializable {

    public int id;

    public int type;
    public int parentId;

    public String name;
    public String icon;

    public ArrayList<UserLabelBean> children;

}
