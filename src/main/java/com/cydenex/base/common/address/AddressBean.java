/*
 * Serializable address node with an id and a display name. An optional child list nests further
 * nodes, so one instance can hold a region tree.
 */
package com.cydenex.base.common.address;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressBean implements Serializable {

    public String name;
    public String id;
    public ArrayList<AddressBean> child;

    public AddressBean() {
    }

    public AddressBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public AddressBean(String id, String name, ArrayList<AddressBean> child) {
        this.id = id;
        this.name = name;
        this.child = child;
    }
}
