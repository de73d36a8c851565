/*
 * Relays step changes: calling onFaceStatusChangeCallBack passes path and status through findItem
 * to the listeners it holds.
 */
package com.braravel.key.ui.mine.auth.child.face

import com.cydenex.base.NotifyBase

object FaceStatusNotify : NotifyBase<FaceStatusNotify.FaceStatusListener>() {

    interface FaceStatusListener{
        fun onFaceStatusChangeCallBack(path:String?,status:FaceStatusEnum)
    }

    fun onFaceStatusChangeCallBack(path:String?,status: FaceStatusEnum) = findItem{
        it.onFaceStatusChangeCallBack(path,status)
    }

}
