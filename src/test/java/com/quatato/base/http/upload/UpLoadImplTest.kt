/*
 * Checks a single-file upload through UpLoadImpl against one local server that plays both the
 * app's API and the upload host. The token context records the caller's token header. It answers
 * with a file key, an upload token and a final path. The upload context keeps the raw form body.
 * The test points the API base URL and the app.upload.url property at this server, starts the
 * upload, and idles the main looper until the callback reports.
 */
package com.quatato.base.http.upload

import android.os.Looper
import com.cydenex.c.ContextHolder
import com.quatato.base.http.common.HttpConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/**
 * A file upload through UpLoadImpl: the token request carries the user's token, then the file goes to the
 * upload host as a form POST with the token and key it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpLoadImplTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server; contexts are
     * added before start.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        // Cleared so that no later test picks up an upload URL pointing at this stopped server.
        System.clearProperty("app.upload.url")
    }

    @Test
    fun uploadsFileWithGivenKey() {
        var authToken: String? = null
        var form = ""
        server.createContext("/api/other/uploadToken") { ex ->
            authToken = ex.requestHeaders.getFirst("token")
            // The token answer carries the file key, the upload token and the final path that the
            // rest of the test checks for.
            val answer = """{"code":200,"msg":"ok","data":[{"fileKey":"d/1.jpg","token":"up-tk","path":"http://files/d/1.jpg"}]}"""
                .toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.createContext("/upload") { ex ->
            form = ex.requestBody.readBytes().toString(Charsets.ISO_8859_1)
            val answer = """{"key":"d/1.jpg","hash":"h1"}""".toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        // Registering "$base/api" as the base URL sends the token request into the
        // /api/other/uploadToken context above.
        HttpConfig.registerBaseUrl("$base/api")
        System.setProperty("app.upload.url", "$base/upload")
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.setContext(app)
        // The file holds plain text, not a real JPEG, so its bytes can be found in the form body.
        val local = File(app.cacheDir, "photo.jpg").apply { writeText("JPEG-BYTES") }

        var result: Pair<List<UpdateBean>, Boolean>? = null
        UpLoadImpl.create(app).addFile(local.path, 1, 10, 20, 0)
            .startRequest("user-token", object : UpdateActionCallBack {
                override fun onUpdateCallBack(updateSucList: List<UpdateBean>, updateErrorList: List<UpdateBean>, isAll: Boolean) {
                    result = updateSucList to isAll
                }
            })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("user-token", authToken)
        // The form must carry the upload token "up-tk" and the key "d/1.jpg" from the token
        // answer, plus the file's bytes.
        assertTrue(form.contains("up-tk") && form.contains("d/1.jpg") && form.contains("JPEG-BYTES"))
        assertTrue(result!!.second)
        // The reported path is the one from the token answer; the upload host's own answer carries
        // only a key and a hash.
        assertEquals("http://files/d/1.jpg", result!!.first[0].path)
    }
}
