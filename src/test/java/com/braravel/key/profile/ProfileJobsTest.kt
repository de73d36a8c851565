/*
 * Drives the profile and identity screens under Robolectric against a backend that is started once
 * for the whole class. Each test signs in through AppStartFlow, then opens an activity or hosts a
 * fragment. It feeds the screen what a picker, scanner or camera would have produced by calling
 * the screen's result callbacks directly. The test then settles until the server round trip shows
 * up in LoginManger's signed-in user, in a notify listener, or in the activity finishing. The
 * helpers share the per-test application: open runs an activity to its resumed state, nextStarted
 * consumes recorded launches, and pickedImage writes a real PNG for upload code to read.
 */
package com.braravel.key.profile

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.braravel.key.AppStartFlow
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.tap
import com.braravel.key.R
import com.braravel.key.ui.mine.MyUploadAlbumAct
import com.braravel.key.ui.mine.auth.AuthCenterAct
import com.braravel.key.ui.mine.auth.child.RealNameIndexAct
import com.braravel.key.ui.mine.auth.child.YanIndexAct
import com.braravel.key.ui.mine.auth.child.face.FaceResultAct
import com.braravel.key.ui.mine.auth.child.face.FaceStatusEnum
import com.braravel.key.ui.mine.auth.child.face.FaceStatusNotify
import com.braravel.key.ui.mine.auth.child.face.content.FacePageContentFragment
import com.braravel.key.ui.mine.auth.child.face.status.FacePageResultSucFragment
import com.braravel.key.ui.mine.code.MyCodeAct
import com.braravel.key.ui.mine.index.InfoMineHomeFragment
import com.braravel.key.ui.mine.info.InfoMineAct
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.braravel.key.ui.qr.QRCodeActivity
import com.cydenex.base.dynamic.notify.AlbumListNotify
import com.cydenex.base.dynamic.notify.AlbumNotifyListener
import com.quatato.base.mode.AlbumMode
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.info.auto.AuthStatusEnum
import com.cydenex.base.user.service.info.auto.AuthStatusManager
import com.cydenex.picture.widget.SelectLocalMediaView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Profile and identity jobs: edit profile, home page, album upload, my QR, scanning, identity centre and checks. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
        }
    }

    /**
     * This is a getter rather than a stored value because Robolectric creates a fresh application
     * for each test, and a cached reference would point at the previous one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() drives create, start, post-create, resume and visible, so views are inflated and
     * click listeners are attached before a test taps them.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * Each call removes and returns the oldest launch the shadow application recorded, or null
     * when none is left, so repeated calls walk through the launches in order.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /** What the picker hands back: one image file on the device. */
    private fun pickedImage(): ArrayList<LocalMedia> {
        // nanoTime gives every call its own file name, so two picks in one test do not overwrite
        // each other, as in job15, which calls this twice.
        val file = File(app.cacheDir, "pick${System.nanoTime()}.png")
        // An actual 8×8 PNG is encoded so that any code decoding or uploading the path gets valid
        // image bytes rather than an empty file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // path and realPath both point at the same absolute file, and width and height match the
        // encoded bitmap.
        return arrayListOf(LocalMedia().apply {
            path = file.absolutePath
            realPath = file.absolutePath
            mimeType = "image/png"
            width = 8
            height = 8
        })
    }

    @Test
    fun job8_editedNicknameIsSavedToTheAccount() {
        AppStartFlow.signIn("13900008001")
        val act = open(InfoMineAct::class.java)
        tap(act.findViewById(R.id.name_button))
        // The rename dialog is opened by the tap, and getLatestDialog returns the most recently
        // shown dialog, which is that one.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.content_tv).setText("Renamed")
        dialog.findViewById<View>(R.id.sure_button).performClick()
        // The label changes as soon as the dialog is confirmed, before anything is sent; the
        // server-side save is checked separately below.
        assertEquals("Renamed", act.findViewById<TextView>(R.id.name_tv).text.toString())

        tap(act.findViewById(R.id.toolbar_right_button))
        // The stored name only changes after the toolbar save reaches the server, so the assertion
        // waits on the signed-in user's name.
        settle(5000) { LoginManger.getLoginUser()?.name == "Renamed" }
        assertEquals("Renamed", LoginManger.getLoginUser()?.name)
    }

    @Test
    fun job9_homePageShowsMyNameAndTheNonVipOffer() {
        val user = AppStartFlow.signIn("13900009001")
        val host = open(FragmentActivity::class.java)
        // A plain FragmentActivity hosts the fragment, and commitNow attaches it synchronously so
        // its views can be found right after this line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InfoMineHomeFragment()).commitNow()
        settle(500)

        assertEquals(user.name, host.findViewById<TextView>(R.id.user_name_tv).text.toString())
        // The VIP offer stays visible because a freshly signed-in account has not bought VIP.
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.tvOpenVip).visibility)
        tap(host.findViewById(R.id.user_setting_button))
        assertEquals(InfoMineAct::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun job10_uploadedPhotoReachesMyAlbum() {
        AppStartFlow.signIn("13900010001")
        // The listener writes the album it is handed into this captured var, which the settle
        // condition and the assertions read.
        var album: List<AlbumMode>? = null
        val listener = object : AlbumNotifyListener {
            override fun onAlbumCallBack(data: List<AlbumMode>) {
                album = data
            }
        }
        // The listener is registered under the key "job10" before the upload, so the refreshed
        // album list after saving reaches it, and it is removed with the same key and listener at
        // the end.
        AlbumListNotify.addNotify("job10", listener)

        val act = open(MyUploadAlbumAct::class.java)
        // The picker result is delivered straight to the selection view, as if the user had picked
        // one image.
        act.findViewById<SelectLocalMediaView>(R.id.select_local_view).onResult(pickedImage())
        tap(act.findViewById(R.id.toolbar_right_button))
        settle(10_000) { album?.size == 1 }

        assertEquals(1, album?.size)
        // The upload page finishes itself after a successful save.
        assertTrue(act.isFinishing)
        AlbumListNotify.removeNotify("job10", listener)
    }

    @Test
    fun job11_myCodeShowsTheShareLinkAsQrAndCopiesIt() {
        val user = AppStartFlow.signIn("13900011001")
        val act = open(MyCodeAct::class.java)
        val code = act.findViewById<ImageView>(R.id.imgCode)
        // The QR bitmap is set on the ImageView asynchronously, so the test waits for a drawable
        // before asserting.
        settle(5000) { code.drawable != null }

        assertNotNull(code.drawable)
        assertEquals(user.oneselfShareUrl, act.findViewById<TextView>(R.id.link_tv).text.toString())
        tap(act.findViewById(R.id.copy_button))
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(user.oneselfShareUrl, clip.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun job12_scannedCodeOpensThatUsersPage() {
        // The first account is the one whose code is scanned; the second signIn switches the
        // session to a different user, who does the scanning.
        val other = AppStartFlow.signIn("13900012001")
        AppStartFlow.signIn("13900012002")
        val act = open(QRCodeActivity::class.java)
        // This is a decoded result carrying the other user's share URL as text, with no raw bytes
        // or result points, as the scanner callback would receive it.
        act.onScanResultCallback(Result(other.oneselfShareUrl, null, null, BarcodeFormat.QR_CODE))
        settle(5000) { act.isFinishing }

        val intent = nextStarted()
        assertEquals(InfoOtherAct::class.java.name, intent?.component?.className)
        assertEquals(other.userId, (intent?.getSerializableExtra("info") as InfoEnterBean).id)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job12_scannerOpensWithTheCameraAllowedAndAPickedCodeOpensThatUsersPage() {
        val other = AppStartFlow.signIn("13900012003")
        AppStartFlow.signIn("13900012004")
        // The camera permission is granted up front so the scanner opens without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val act = open(QRCodeActivity::class.java)
        val code = File(app.cacheDir, "code.png")
        // The code is really encoded into a 300-pixel bitmap; NATIVE graphics mode gives it real
        // pixels, so decoding the picked file can read the URL back.
        code.outputStream().use { CodeUtils.createQRCode(other.oneselfShareUrl, 300).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no tap in its first 600 ms
        tap(act.findViewById(R.id.pic_code_button))
        // This invokes the picker's registered result listener with the saved file, which skips
        // the picker UI entirely.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
            path = code.absolutePath
            realPath = code.absolutePath
            mimeType = "image/png"
        }))
        settle(5000) { act.isFinishing }

        // Other launches, such as the picker, may be recorded first, so the sequence pops launches
        // until it finds InfoOtherAct, and it stops early if nextStarted returns null.
        val intent = generateSequence { nextStarted() }.firstOrNull { it.component?.className == InfoOtherAct::class.java.name }
        assertEquals(other.userId, (intent?.getSerializableExtra("info") as InfoEnterBean).id)
    }

    @Test
    fun job13_identityCentreShowsEachCheckToDoAndVerifiedUsers() {
        // A second account first passes the photo check, so the identity centre has at least one
        // verified user to show in its banner.
        AppStartFlow.signIn("13900013002")
        open(YanIndexAct::class.java).onResult(pickedImage())
        settle(10_000) { LoginManger.getLoginUser()?.excellent == AuthStatusEnum.SUC.type }
        AppStartFlow.signIn("13900013001")
        // The status cache is cleared so the centre loads the newly signed-in account's status
        // instead of reusing the first account's.
        AuthStatusManager.clearStatus()
        val act = open(AuthCenterAct::class.java)
        val realName = act.findViewById<TextView>(R.id.tvAuthRealname)
        settle { realName.text.isNotEmpty() }

        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.banner).visibility)
        // A new account has passed neither check, so both rows show AuthStatusEnum.Refuse.str.
        assertEquals(AuthStatusEnum.Refuse.str, realName.text.toString())
        assertEquals(AuthStatusEnum.Refuse.str, act.findViewById<TextView>(R.id.tvAuthYan).text.toString())
        tap(realName)
        assertEquals(RealNameIndexAct::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun job14_realNameWithIdPhotoIsCertified() {
        AppStartFlow.signIn("13900014001")
        val act = open(RealNameIndexAct::class.java)
        act.findViewById<EditText>(R.id.etRealName).setText("张三")
        act.findViewById<EditText>(R.id.etIdCardNo).setText("11010519491231002X")
        // The ID photo is supplied before the submit tap; without it, the next test shows that
        // nothing is sent.
        act.onResult(pickedImage())
        tap(act.findViewById(R.id.tvAuth))
        settle(10_000) { act.isFinishing }

        // certification is the field this check updates on the signed-in user; autonym and
        // excellent belong to the face and photo checks.
        assertEquals(AuthStatusEnum.SUC.type, LoginManger.getLoginUser()?.certification)
        assertTrue(act.isFinishing)
    }

    @Test
    fun job14_nothingIsSentWithoutTheIdPhoto() {
        AppStartFlow.signIn("13900014002")
        val act = open(RealNameIndexAct::class.java)
        act.findViewById<EditText>(R.id.etRealName).setText("张三")
        act.findViewById<EditText>(R.id.etIdCardNo).setText("11010519491231002X")
        // No onResult call is made, so the form has no photo when it is submitted.
        tap(act.findViewById(R.id.tvAuth))
        settle(1000)

        assertEquals(act.getString(R.string.please_up_phone), ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
        // The elvis operator makes a missing user or a null field count as 0, so the assertion
        // means "not certified".
        assertEquals(0, LoginManger.getLoginUser()?.certification ?: 0)
    }

    /** After the liveness capture (LiveAssemblyTest) the reference and live images are compared by the server. */
    @Test
    fun job15_capturedFaceMatchingThePhotoVerifiesTheUser() {
        AppStartFlow.signIn("13900015001")
        // A front-facing camera is registered so that the capture fragment finds one when it
        // opens.
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply {
            facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
        })
        val act = open(FaceResultAct::class.java)
        // STEP3 hands the reference image path to the flow, and the short settle lets the content
        // fragment appear before it is looked up.
        FaceStatusNotify.onFaceStatusChangeCallBack(pickedImage()[0].realPath, FaceStatusEnum.STEP3)
        settle(500)
        val capture = act.supportFragmentManager.findFragmentById(R.id.fragment) as FacePageContentFragment
        // The live image list is given straight to the capture fragment, which starts the server
        // comparison.
        capture.onGetLiveList(arrayListOf(pickedImage()[0].realPath))
        settle(10_000) { LoginManger.getLoginUser()?.autonym == AuthStatusEnum.SUC.type }

        assertEquals(AuthStatusEnum.SUC.type, LoginManger.getLoginUser()?.autonym)
        // A further settle lets the success fragment replace the capture fragment in
        // R.id.fragment.
        settle(500)
        val suc = act.supportFragmentManager.findFragmentById(R.id.fragment) as FacePageResultSucFragment
        val title = suc.requireView().findViewById<TextView>(R.id.middle_title)
        assertEquals(act.getString(R.string.certification_successful), title.text.toString())
        // isShown is true only when the title and every ancestor are visible and attached to a
        // window.
        assertTrue(title.isShown)
    }

    @Test
    fun job16_yanPhotoIsUploadedAndVerified() {
        AppStartFlow.signIn("13900016001")
        val act = open(YanIndexAct::class.java)
        // The picked photo is handed to the page's result callback, which uploads it without a
        // submit tap and then finishes the page.
        act.onResult(pickedImage())
        settle(10_000) { act.isFinishing }

        assertEquals(AuthStatusEnum.SUC.type, LoginManger.getLoginUser()?.excellent)
        assertTrue(act.isFinishing)
    }
}
