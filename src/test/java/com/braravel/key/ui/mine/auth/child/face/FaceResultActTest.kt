/*
 * Runs the face-check screen to its liveness step. A front camera is registered with Robolectric,
 * the activity is built, and STEP3 is pushed through FaceStatusNotify. The single
 * CameraSurfaceView in liveness_surface_layout is then told of its surface by reflection on its
 * private listener. After 16 seconds of looper time with no live face, the shown dialog's cancel
 * button must finish the activity.
 */
package com.braravel.key.ui.mine.auth.child.face

import android.app.Application
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.braravel.face.camera.CameraStatusListener
import com.braravel.face.camera.CameraSurfaceView
import com.braravel.key.R
import com.cydenex.c.ContextHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceResultActTest {

    /** The liveness step with the SDK stand-in's default answer: no live face, so the timeout dialog asks. */
    @Test
    fun livenessStepWithoutALiveFaceEndsInTheTimeoutDialog() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.setContext(app)
        ContextHolder.setApplication(app)
        // Registered before the activity is built, so the screen finds a front camera (orientation
        // 270) when it starts.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT
            orientation = 270
        })
        val activity = Robolectric.buildActivity(FaceResultAct::class.java).setup().get()

        // STEP3 moves the screen to liveness. idle then runs the posted work so the surface view
        // is in the container before it is looked up.
        FaceStatusNotify.onFaceStatusChangeCallBack("/sdcard/face.jpg", FaceStatusEnum.STEP3)
        shadowOf(Looper.getMainLooper()).idle()
        val container = activity.findViewById<ViewGroup>(R.id.liveness_surface_layout)
        // single() fails the test if there are zero or several CameraSurfaceView children.
        val surface = (0 until container.childCount).map { container.getChildAt(it) }
            .filterIsInstance<CameraSurfaceView>().single()
        // Robolectric's SurfaceView has no Surface, so its arrival is told to the camera side directly.
        val cameraSide = CameraSurfaceView::class.java.getDeclaredField("listener")
            .apply { isAccessible = true }.get(surface) as CameraStatusListener
        // Format 0, width 480 and height 640 are handed to surfaceChanged as a surface of that
        // size would report them.
        cameraSide.surfaceChanged(surface.holder, 0, 480, 640)
        // Advancing the looper clock 16 seconds lets delayed timeouts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Cancel on the timeout dialog is expected to end the screen, not retry.
        dialog.findViewById<View>(R.id.cancel_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
