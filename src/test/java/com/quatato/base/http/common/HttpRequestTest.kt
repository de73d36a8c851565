/*
 * Runs the app's GET, POST and download helpers against an in-process HttpServer and checks both
 * ends of each call. The server's handlers write what they received into the shared seen map. The
 * tests compare that map with what their callbacks got. Requests run off the test thread, so
 * waitMain idles the main looper until a callback has fired. Each test gets a fresh server on a
 * free port in setUp, and tearDown stops it.
 */
package com.quatato.base.http.common

import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.cydenex.c.ContextHolder
import com.quatato.base.http.down.DownManager
import com.quatato.base.http.down.DownloadListener
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's HTTP helpers against a local server: what arrives there, and the callback on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpRequestTest {

    private lateinit var server: HttpServer
    private lateinit var base: String
    /**
     * Written on the server's handler thread and read on the test thread. Each request overwrites
     * the same keys, so the map only ever holds the latest request.
     */
    private val seen = ConcurrentHashMap<String, String>()

    @Before
    fun setUp() {
        // Robolectric gives every test a new application, so the holder is set again before each
        // test.
        ContextHolder.setContext(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port; the port actually bound is read back into base
        // below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            seen["method"] = ex.requestMethod
            seen["query"] = ex.requestURI.rawQuery ?: ""
            seen["body"] = body
            seen["token"] = ex.requestHeaders.getFirst("token") ?: "<none>"
            seen["sign"] = ex.requestHeaders.getFirst("sign") ?: "<none>"
            // The callbacks are expected to receive only this envelope's data field, "pong", and
            // not the whole JSON.
            val answer = """{"code":200,"msg":"ok","data":"pong"}""".toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.createContext("/file") { ex ->
            val bytes = ByteArray(40_000) { (it % 251).toByte() }
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun waitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper only run when it is idled, and Robolectric idles
            // it on this test thread; the sleep leaves time for the request threads.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no callback in time", done())
    }

    private inner class Answer : StringDataCallBack() {
        var data: String? = null
        var onMain = false
        var error: String? = null
        override fun onSuccessCallBack(data: String?) {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            this.data = data
        }

        override fun onErrorCallBack(error: String?) {
            this.error = error
        }
    }

    @Test
    fun getWithTokenSendsTokenAndQueryAndAnswersOnMain() {
        val answer = Answer()
        // The parameter whose value is null is dropped from the query, because only "userId=7"
        // reaches the server.
        getHttpWithTokenAndCancel(
            "$base/api/userPhoto/photoList", "user-token", answer,
            AppHttpBody("userId", "7"), AppHttpBody("lastDate", null)
        )
        waitMain { answer.data != null }
        assertTrue(answer.onMain)
        assertEquals("pong", answer.data)
        assertEquals("GET", seen["method"])
        assertEquals("userId=7", seen["query"])
        assertEquals("user-token", seen["token"])
        // Only the sign header's length is asserted, not its content.
        assertEquals(32, seen["sign"]!!.length)
    }

    @Test
    fun postWithoutTokenSendsJsonBodyAndNoToken() {
        val answer = Answer()
        postHttpAndCancel("$base/api/user/login", JSONObject().putName("amy").putSex(2), answer)
        waitMain { answer.data != null }
        assertNull(answer.error)
        assertEquals("POST", seen["method"])
        assertEquals("amy", JSONObject.parseObject(seen["body"]).getString("name"))
        // The POST helper used here sends no token header at all, rather than an empty one.
        assertEquals("<none>", seen["token"])
    }

    @Test
    fun downloadWritesFileAndReportsProgress() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "down")
        var file: File? = null
        // Starting at -1 lets the last assertion fail if no progress call came at all.
        var last = -1L
        DownManager.download("$base/file", dir.path, "a.bin", object : DownloadListener {
            override fun onDownloadSuccess(file0: File?) {
                file = file0
            }

            override fun onDownloading(progress: Long, totalSize: Long) {
                last = progress
            }

            override fun onDownloadFailed() {}
        })
        waitMain { file != null }
        assertEquals(40_000L, file!!.length())
        // All 40,000 bytes arrive, yet the last progress value is 100 and not the byte count, so
        // progress is reported out of 100.
        assertEquals(100L, last)
    }
}
