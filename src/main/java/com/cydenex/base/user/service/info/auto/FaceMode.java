/*
 * Serializable pair of an int data value and a hint string.
 */
package com.cydenex.base.user.service.info.auto;

import java.io.Serializable;

public class FaceMode implements Serializable {

    public int data;
    public String hint;
}
