/*
 * Callback that receives a list of LocalMedia results through onResult.
 */
package com.cydenex.third.picture

import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

interface PictureSelectCallBack {
    fun onResult(result: ArrayList<LocalMedia>)
}
