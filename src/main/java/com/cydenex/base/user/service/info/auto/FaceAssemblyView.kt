/*
 * Receives FaceAssembly results: the success code, or a bare failure signal.
 */
package com.cydenex.base.user.service.info.auto

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface FaceAssemblyView:BaseAssemblyViewLoadDialog{

    fun onSuccessFace(code:Int)
    fun onErrorFace()
}
