/*
 * Runs LiveAssembly's liveness path under Robolectric with Page as its view and camera listener:
 * the test arms FaceSDKManager with fixed bytes, resumes, starts the preview, feeds one frame and
 * idles the main looper, then expects exactly one list with one file holding those bytes and no
 * dialog after 16 seconds of looper time. tearDown clears the armed pass.
 */
package com.braravel.face.assembly

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import com.baidu.idl.face.platform.FaceSDKManager
import com.braravel.face.camera.CameraStatusListener
import com.braravel.face.camera.CameraSurfaceView
import com.braravel.face.weidget.AnimImageView
import com.braravel.face.weidget.SoundImageView
import com.braravel.face.weidget.detect.FaceDetectRoundView
import com.braravel.key.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveAssemblyTest {

    private class Page(val activity: ComponentActivity) : LiveAssemblyView, CameraStatusListener {
        val round = FaceDetectRoundView(activity)
        val anim = AnimImageView(activity)
        /**
         * One entry per onGetLiveList call, so single() can check it was called once.
         */
        val liveLists = ArrayList<ArrayList<String>>()

        override fun getPageContext(): Context = activity
        override fun getCurrentAct(): Activity = activity
        override fun onCreateFaceDetectRoundView() = round
        override fun onCreateSoundView(): SoundImageView? = null
        override fun onCreateAnimView() = anim
        override fun onGetLiveList(result: ArrayList<String>) {
            liveLists.add(result)
        }

        override fun onRecollect() {}
        override fun onReturn() {}

        override fun onCreateTimeDialogRes(): Int = R.layout.user_info_face_timeout_dialog
        override fun displayOrientation(view: CameraSurfaceView): Int = 0
    }

    @After
    fun tearDown() {
        // The pass is set on FaceSDKManager itself, not on an instance, so left in place it would
        // reach later tests in the same process.
        FaceSDKManager.passLivenessForTest(null)
    }

    /** The SDK stand-in answers a pass only on the test's call; then no timeout follows. */
    @Test
    fun aLiveFaceHandsItsImageFilesToThePage() {
        // Starts with FF D8 and ends with FF D9, the JPEG start and end markers; the written file
        // must match byte for byte.
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
        FaceSDKManager.passLivenessForTest(jpeg)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val page = Page(activity)
        val live = LiveAssembly(page)
        val surface = CameraSurfaceView(activity, page)
        live.onResume(activity)
        live.startPreview(surface)
        live.onPreviewFrame(surface, ByteArray(32))
        // Lets work posted to the main looper reach the page before the list is read.
        shadowOf(Looper.getMainLooper()).idle()

        val path = page.liveLists.single().single()
        assertArrayEquals(jpeg, File(path).readBytes())
        // Moves the looper clock 16 seconds so a pending timeout would have run and shown its
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
