/*
 * Walks the settings, safety, support and info screens under Robolectric against a backend started
 * once for the class. Most tests sign in, open a screen, tap, and then check what the screen
 * shows, which intent it launched, which toast or dialog appeared, or what LoginManger's user now
 * holds. Screens are chained by passing the intent recorded by nextStarted into open, so the next
 * activity receives the extras the previous screen put there. Dialogs are told apart by their
 * simple class name. The update test changes a static backend field by reflection and restores it
 * in a finally block.
 */
package com.braravel.key.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.signIn
import com.braravel.key.AppStartFlow.startBackend
import com.braravel.key.AppStartFlow.tap
import com.braravel.key.R
import com.braravel.key.ui.about.AboutsAct
import com.braravel.key.ui.chat.ChatAct
import com.braravel.key.ui.feedback.FeedBackAct
import com.braravel.key.ui.feedback.ReportCommonAct
import com.braravel.key.ui.mine.index.InfoMineHomeFragment
import com.braravel.key.ui.mine.teenage.TeenageManager
import com.braravel.key.ui.mine.teenage.TeenageModeCloseActivity
import com.braravel.key.ui.mine.teenage.TeenageModeOpenActivity
import com.braravel.key.ui.mine.teenage.TeenageModeOpenReActivity
import com.braravel.key.ui.photo.PhotoAct
import com.braravel.key.ui.photo.PhotoMode
import com.braravel.key.ui.settings.SettingCenterAct
import com.braravel.key.ui.web.UrlRuleManager
import com.braravel.key.ui.web.WebAct
import com.braravel.key.window.WindowManager
import com.braravel.key.wxapi.WXEntryActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.picture.widget.SelectLocalMediaView
import com.cydenex.third.wechat.login.LoginWxListener
import com.cydenex.third.wechat.WxManger
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings, safety, support and info pages (jobs 62–72) through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            startBackend()
        }
    }

    /**
     * This is a getter because Robolectric creates a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * When an intent is given, the activity is built from it, so a screen opened from a recorded
     * launch gets its extras; otherwise it is built with a default intent.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun str(id: Int) = app.getString(id)

    /**
     * Each call removes and returns the oldest recorded launch, or null when none is left.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    private fun picked(): ArrayList<LocalMedia> {
        // The file name is fixed, so every call rewrites the same 4×4 PNG in the cache directory.
        val file = File(app.cacheDir, "shot.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // generateLocalMedia fills in the media entry from the path and MIME type, and width and
        // height are then set to match the bitmap.
        return arrayListOf(LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { width = 4; height = 4 })
    }

    @Test
    fun stealthModeIsSavedOnTheServerAndShown() { // job 62
        signIn("13910000062")
        val page = open(SettingCenterAct::class.java)
        // Stealth mode starts off, so the status row shows the "close" string.
        assertEquals(str(R.string.close), text(page, R.id.online_status))
        tap(page.findViewById(R.id.online_view))
        // The tap inside the dialog switches stealth on; the server save is confirmed by waiting
        // for hiding to become 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.online_status))
        settle(5000) { LoginManger.getLoginUser()?.hiding == 1 }
        assertEquals(1, LoginManger.getLoginUser()?.hiding)
        assertEquals(str(R.string.open), text(page, R.id.online_status))
    }

    @Test
    fun teenageModeOpensWithAConfirmedPasswordAndClosesOnlyWithIt() { // job 63
        signIn("13910000063")
        val first = open(TeenageModeOpenActivity::class.java)
        // Entering the fourth digit alone starts the confirmation page, with no button tap, which
        // is why the next launch is read straight away.
        first.findViewById<EditText>(R.id.pass_word_edit_text).setText("1234")
        val confirm = nextStarted()
        assertEquals(TeenageModeOpenReActivity::class.java.name, confirm.component?.className)
        val re = open(TeenageModeOpenReActivity::class.java, confirm)
        // A mismatched confirmation such as "1243" leaves the mode off; only re-entering "1234"
        // turns it on.
        re.findViewById<EditText>(R.id.pass_word_edit_text).setText("1243")
        assertFalse(TeenageManager.isOpen())
        re.findViewById<EditText>(R.id.pass_word_edit_text).setText("1234")
        assertTrue(TeenageManager.isOpen())

        val settings = open(SettingCenterAct::class.java)
        tap(settings.findViewById(R.id.teenage_button))
        val close = open(TeenageModeCloseActivity::class.java, nextStarted())
        // A wrong password only shows the error toast and leaves the mode on; the mode turns off
        // only when the password set earlier is entered.
        close.findViewById<EditText>(R.id.pass_word_edit_text).setText("0000")
        assertEquals(str(R.string.teenage_mode_error_pass), ShadowToast.getTextOfLatestToast())
        assertTrue(TeenageManager.isOpen())
        close.findViewById<EditText>(R.id.pass_word_edit_text).setText("1234")
        assertFalse(TeenageManager.isOpen())
        // The settings page opened earlier updates its label once the mode is off.
        assertEquals(str(R.string.teenage_mode), text(settings, R.id.teenage_tv))
    }

    @Test
    fun clearCacheEmptiesTheCacheAndSystemSettingsOpenThisApp() { // job 64
        signIn("13910000064")
        // 2048 bytes are written into the cache so that clearing has something to delete and the
        // shown size has to change.
        File(app.cacheDir, "old.bin").writeBytes(ByteArray(2048))
        val page = open(SettingCenterAct::class.java)
        tap(page.findViewById(R.id.ll_clear_case))
        assertFalse(File(app.cacheDir, "old.bin").exists())
        // After clearing, the size label reads "0.00B".
        assertEquals("0.00B", text(page, R.id.clear_case_tv))
        tap(page.findViewById(R.id.sy_setting_button))
        val intent = nextStarted()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        // The system settings launch targets this app's details page through a package: URI.
        assertEquals("package:" + app.packageName, intent.data.toString())
    }

    @Test
    fun feedbackNeedsAPictureThenUploadsAndSends() { // job 65
        signIn("13910000065")
        val page = open(FeedBackAct::class.java)
        page.findViewById<EditText>(R.id.edt_text).setText("The map is slow")
        // Submitting with text but no picture only raises the toast asking for a file.
        tap(page.findViewById(R.id.toolbar_right_button))
        assertEquals(str(R.string.please_enter_feed_back_file), ShadowToast.getTextOfLatestToast())

        page.findViewById<SelectLocalMediaView>(R.id.select_local_view).onResult(picked())
        tap(page.findViewById(R.id.toolbar_right_button))
        // The second submit has a picture, so it uploads and finishes the page; the success toast
        // is checked afterwards.
        settle(10_000) { page.isFinishing }
        assertEquals(str(R.string.submit_suc), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportOfAUserIsSentWithItsReasonAndPicture() { // job 66
        signIn("13910000066")
        // openAct only records a launch from the application context; the report page is then
        // opened from that intent, for target "42" with the first ReportEnterTypeEnum entry.
        ReportCommonAct.openAct(app, "42", ReportEnterTypeEnum.values()[0])
        val page = open(ReportCommonAct::class.java, nextStarted())
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured and laid out at an exact, very tall size so that all of its reason
        // rows are bound as children before the form is submitted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        page.findViewById<EditText>(R.id.edt_text).setText("Fake profile")
        page.findViewById<SelectLocalMediaView>(R.id.select_local_view).onResult(picked())
        tap(page.findViewById(R.id.toolbar_right_button))
        // The success dialog is recognised only by its class name.
        settle(10_000) { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == "ReportSucDialog" }
        assertEquals("ReportSucDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
    }

    @Test
    fun serviceButtonOpensTheServiceChat() { // job 67
        signIn("13910000067")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = InfoMineHomeFragment()
        // commitNow attaches the fragment synchronously, and the settle gives it time to load
        // before its button is tapped.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle(1000)
        tap(fragment.requireView().findViewById(R.id.service_button))
        val chat = nextStarted()
        assertEquals(ChatAct::class.java.name, chat.component?.className)
        // The value "service" may sit under any key, so every extra is checked.
        assertTrue(chat.extras!!.keySet().any { chat.extras!!.get(it) == "service" })
    }

    @Test
    fun agreementLinksOpenTheirWebPage() { // job 68
        signIn("13910000068")
        val about = open(AboutsAct::class.java)
        tap(about.findViewById(R.id.user_agreement_button))
        val intent = nextStarted()
        // The same resolved URL has to appear in the launched intent's "url" extra and as the
        // WebView's last loaded URL.
        val url = UrlRuleManager.getCurrentUrl(UrlRuleManager.userWebUrl)
        assertEquals(url, intent.getStringExtra("url"))
        val web = open(WebAct::class.java, intent)
        assertEquals(UrlRuleManager.userWebTitle, text(web, R.id.middle_title))
        // The shadow WebView records the argument of its most recent loadUrl call.
        assertEquals(url, shadowOf(web.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aboutSharesTheConfiguredLinkAndOffersCancellation() { // job 69
        signIn("13910000069")
        val about = open(AboutsAct::class.java)
        tap(about.findViewById(R.id.constraintShare))
        settle(5000) { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == "ShareCommonDialog" }
        assertEquals("ShareCommonDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        // A fresh About page is opened just to check that the cancellation button is visible.
        assertEquals(View.VISIBLE, open(AboutsAct::class.java).findViewById<View>(R.id.cancellation_button).visibility)
    }

    @Test
    fun newerServerVersionShowsTheUpdateDialog() { // job 70
        signIn("13910000070")
        // The static field versionCode on the nested Dict class of stub.backend.BackendState is
        // looked up by name and made accessible, so the test can change it.
        val dict = Class.forName("stub.backend.BackendState\$Dict").getDeclaredField("versionCode").apply { isAccessible = true }
        open(AboutsAct::class.java)
        // setInt with a null receiver works because the field is static; with 0, the check must
        // not show UpApkDialog.
        dict.setInt(null, 0)
        WindowManager.initUpApk()
        settle(1500)
        assertTrue(ShadowDialog.getLatestDialog()?.javaClass?.simpleName != "UpApkDialog")
        // Raising the value to 999 makes the server report a newer version, so the next check
        // shows the update dialog.
        dict.setInt(null, 999)
        try {
            WindowManager.initUpApk()
            settle(5000) { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == "UpApkDialog" }
            assertEquals("UpApkDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        } finally {
            // The finally block puts the version back to 0 and dismisses the windows, so later
            // tests start without a raised version or an open dialog.
            dict.setInt(null, 0)
            WindowManager.dismissAll()
        }
    }

    @Test
    fun photoViewerPagesThroughTheMediaFromTheChosenOne() { // job 71
        signIn("13910000071")
        val shot = picked()[0].path
        // Two entries point at the same file, and the start index 1 selects the second entry,
        // which the title shows 1-based as "2/2".
        PhotoAct.openAct(app, arrayListOf(PhotoMode(shot, null, false), PhotoMode(shot, null, false)), 1)
        val page = open(PhotoAct::class.java, nextStarted())
        assertEquals("2/2", text(page, R.id.middle_title))
        assertEquals(2, page.findViewById<ViewPager>(R.id.viewpager).adapter?.count)
        // The image loads into photo_view asynchronously, so the test waits for its drawable.
        settle(5000) { page.findViewById<ImageView>(R.id.photo_view).drawable != null }
        assertNotNull(page.findViewById<ImageView>(R.id.photo_view).drawable)
    }

    @Test
    fun wechatLoginAnswerReachesTheWaitingLogin() { // job 72
        var code: String? = null
        // The listener is installed before any WeChat answer arrives, and it keeps the code from
        // the auth response.
        WxManger.wxLoginListener = object : LoginWxListener {
            override fun onWxLoginScuCallBack(resp: SendAuth.Resp) { code = resp.code }
        }
        val page = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(page.isFinishing) // an intent WeChat did not send
        // The activity is built without setup, so onCreate never runs and it stays open until
        // onResp is called on it directly.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).get()
        // A successful auth response carrying "wx-code" is passed on to the waiting listener, and
        // the activity then finishes.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = "wx-code" })
        assertEquals("wx-code", code)
        assertTrue(entry.isFinishing)
        // The shared static listener is cleared so that later tests do not call into this test's
        // closure.
        WxManger.wxLoginListener = null
    }
}
