/*
 * Declares a view contract that also receives camera status callbacks and builds its own content
 * ViewGroup.
 */
package com.braravel.face.camera

import android.view.ViewGroup
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

/**
 * 展示相机背景
 */
interface CameraAssemblyView : BaseAssemblyViewWithContext, CameraStatusListener {
    fun onCreateContentView(): ViewGroup
}
