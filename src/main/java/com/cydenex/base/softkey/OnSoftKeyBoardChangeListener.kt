/*
 * Callback reporting keyboard visibility and height; the default body does nothing.
 */
package com.cydenex.base.softkey

import android.content.Context

interface OnSoftKeyBoardChangeListener {
    //界面状态回调
    fun keyBoardStateCallBack(context: Context, isShow: Boolean, height: Int) {

    }//keyBoardStateCallBack
}//class
