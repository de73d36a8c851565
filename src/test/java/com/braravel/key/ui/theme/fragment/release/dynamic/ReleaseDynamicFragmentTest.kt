/*
 * Tests the post writer against a real local HttpServer that records the JSON body sent to
 * /api/moments/issue and answers with success, with HttpConfig pointed at it. The fragment is
 * added to a plain AppCompatActivity with arguments type 5, friend true and video false. A first
 * release with nothing typed must show the empty hint and send nothing. After typing text and
 * clicking the check box, a second release must send content, communityId and syncFriends, and
 * finish the activity.
 */
package com.braravel.key.ui.theme.fragment.release.dynamic

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.quatato.base.http.common.HttpConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** Writing a post: an empty post is refused on the spot; a text post goes out with its theme and sync choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseDynamicFragmentTest {

    /**
     * Port 0 lets the system choose a free port, read back from server.address. The server is
     * stopped after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun emptyPostIsRefusedAndTextPostIsSentWithItsOptions() {
        var sent: JSONObject? = null
        // The handler runs on the server's thread and writes sent, which stays null until a
        // request arrives.
        server.createContext("/api/moments/issue") { ex ->
            sent = JSON.parseObject(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            // The length passed to sendResponseHeaders equals the byte count, so the client reads
            // a fixed-length body.
            val answer = """{"code":200,"msg":"ok","data":{"id":9,"content":"hello"}}""".toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.start()
        // The base URL ends in /api, matching the context path the server listens on.
        HttpConfig.registerBaseUrl("http://127.0.0.1:${server.address.port}/api")
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.setContext(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ReleaseDynamicFragment().apply {
            arguments = bundleOf("type" to 5L, "friend" to true, "video" to false)
        }
        // commitNow adds the fragment synchronously, so its views exist for the lookups right
        // after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val release = activity.findViewById<View>(R.id.toolbar_right_button)

        release.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.release_empty_hint), ShadowToast.getTextOfLatestToast())
        // sent still null shows the empty check happens before any request is made.
        assertNull(sent)

        activity.findViewById<EditText>(R.id.content_edt).setText("hello")
        // With friend true in the arguments, this click is expected to end with syncFriends equal
        // to 1 in the body.
        activity.findViewById<View>(R.id.ll_check_box).performClick()
        release.performClick()
        // The request travels over a real socket on another thread. The loop alternates idling the
        // main looper and sleeping 10 ms until the activity finishes or 10 seconds pass; a
        // time-out falls through to asserts that then fail.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("hello", sent!!.getString("content"))
        // The "type" argument 5L is expected back as communityId.
        assertEquals(5L, sent!!.getLongValue("communityId"))
        assertEquals(1, sent!!.getIntValue("syncFriends"))
        assertTrue(activity.isFinishing)
    }
}
