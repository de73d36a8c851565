/*
 * Lets WheelView items supply their display text instead of toString().
 */
package com.cydenex.widget.wheel;

/**
 * An item that gives WheelView the text it shows.
 */
public interface IWheelEntity {
    String getWheelText();
}
