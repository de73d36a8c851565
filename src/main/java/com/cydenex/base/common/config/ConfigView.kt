/*
 * Both callbacks have empty defaults, so implementers override only what they need.
 */
package com.cydenex.base.common.config

interface ConfigView {

    fun onConfigCallBack(config: ResFatherMode){}

    fun onConfigCallBackError(){}

}
