package com.cydenex.im.model;

import java.io.Serializable;

public class MessageAutoDelBean implements Serializable {

    public long ttl;
    public String clearMsgTime;

}
