/*
 * Holds the integer type of a push message, passed to the registered push listener.
 */
package com.cydenex.im.push

class JPushBean(
    val type:Int
)
