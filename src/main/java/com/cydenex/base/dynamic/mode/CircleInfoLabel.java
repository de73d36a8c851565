/*
 * Serializable holder of a community's numeric id and its name, with no logic of its own.
 */
package com.cydenex.base.dynamic.mode;

import java.io.Serializable;

/**
 * A community a post is shown in, as listed on the post (DynamicMode.communityShowVO).
 */
public class CircleInfoLabel implements Serializable {
    public long id;
    public String name;
}
