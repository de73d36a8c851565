package com.braravel.face.assembly

import com.braravel.face.weidget.AnimImageView
import com.braravel.face.weidget.SoundImageView
import com.braravel.face.weidget.detect.FaceDetectRoundView
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

/**
 * The page of the liveness check.
 */
interface LiveAssemblyView : BaseAssemblyViewWithContext {
    fun onCreateFaceDetectRoundView(): FaceDetectRoundView

    /** The voice-prompt switch, if the page has one. */
    fun onCreateSoundView(): SoundImageView?

    fun onCreateAnimView(): AnimImageView

    /** The check passed: the files of the images it took. */
    fun onGetLiveList(result: ArrayList<String>)

    /** Check again (the timeout dialog's sure button). */
    fun onRecollect()

    /** Leave the check (the timeout dialog's cancel button). */
    fun onReturn()

    /** Layout of the dialog shown when no live face was seen in time (sure_button, cancel_button). */
    fun onCreateTimeDialogRes(): Int?
}
