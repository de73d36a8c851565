/*
 * View callback for album uploads; onSuccessUpdateImage does nothing unless an implementer
 * overrides it.
 */
package com.cydenex.base.dynamic.service

import com.alibaba.fastjson.JSONObject
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface AlbumActionAssemblyView : BaseAssemblyViewLoadDialog {
    fun onSuccessUpdateImage(obj: JSONObject) {

    }
}
