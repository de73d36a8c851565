/*
 * Feeds response bodies straight into the app's callback classes through onSuccess with a 200
 * Response, and records what comes out. Code 200 passes the data on, and other codes pass the
 * message as an error. Code 300 passes a JSON array to onSuccessUpdateImage. Codes 401 and 403 are
 * first offered to a registered HttpStatusView, which can claim them. The last test encrypts a
 * JSON page with DES/ECB/PKCS5Padding and Base64 and checks that JsonDataCallBack decodes it with
 * the registered key before parsing.
 */
package com.quatato.base.http.common

import android.util.Base64
import com.lzy.okgo.model.Response
import com.quatato.base.mode.AlbumMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * The response envelope {"code","msg","data"} as the app's callbacks see it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpBaseCallBackTest {

    private class Recorder : StringDataCallBack() {
        /**
         * "unset" lets a test tell whether the success callback was never called or was called
         * with null.
         */
        var data: String? = "unset"
        var error: String? = null
        var rejected: org.json.JSONArray? = null
        override fun onSuccessCallBack(data: String?) {
            this.data = data
        }

        override fun onErrorCallBack(error: String?) {
            this.error = error
        }

        override fun onSuccessUpdateImage(code: Int, data: org.json.JSONArray) {
            rejected = data
        }
    }

    /**
     * Wraps the body in a Response with HTTP status 200 and null as the third argument, runs
     * onSuccess at once and returns the recorder.
     */
    private fun Recorder.answer(body: String) = apply { onSuccess(Response(body, 200, null)) }

    @Test
    fun successHandsDataToCallBack() {
        val r = Recorder().answer("""{"code":200,"msg":"ok","data":"done"}""")
        assertEquals("done", r.data)
        assertNull(r.error)
    }

    @Test
    fun errorCodeGivesMessage() {
        val r = Recorder().answer("""{"code":500,"msg":"no such user","data":null}""")
        assertEquals("no such user", r.error)
        // An error code leaves data untouched, so onSuccessCallBack was not called.
        assertEquals("unset", r.data)
    }

    @Test
    fun tokenInvalidGoesToStatusViewFirst() {
        val seen = ArrayList<Int>()
        val view = object : HttpStatusView {
            // Returning true claims the status; only 401 is claimed here, so 403 still goes on to
            // onErrorCallBack.
            override fun onHttpStatusCallBack(callBack: HttpBaseCallBack, status: Int, message: String?): Boolean {
                seen.add(status)
                return status == HttpBaseCallBack.CODE_TOKEN_INVALID
            }
        }
        HttpStatusNotify.register(view)
        try {
            val handled = Recorder().answer("""{"code":401,"msg":"token invalid"}""")
            assertNull(handled.error)
            // The text sits under "message", not "msg", and still becomes the error, so both keys
            // are read.
            val frozen = Recorder().answer("""{"code":403,"message":"frozen"}""")
            assertEquals("frozen", frozen.error)
            // Both statuses reached the view, in order, even though only one was claimed.
            assertEquals(listOf(401, 403), seen)
        } finally {
            // Unregistering in finally means a failed assertion still leaves no view registered
            // for the check below or for other tests.
            HttpStatusNotify.unRegister(view)
        }
        // With no view registered the error reaches the callback.
        assertEquals("token invalid", Recorder().answer("""{"code":401,"msg":"token invalid"}""").error)
    }

    @Test
    fun rejectedPhotosGoToUpdateImage() {
        // Code 300 with an array as data goes only to onSuccessUpdateImage; no error is reported.
        val r = Recorder().answer("""{"code":300,"msg":"rejected","data":[{"path":"a","type":1}]}""")
        assertEquals("a", r.rejected!!.getJSONObject(0).getString("path"))
        assertNull(r.error)
    }

    @Test
    fun encryptedDataIsDecodedWithDesKey() {
        val key = "k3y-0f-t3st"
        // The key is registered before the response is handled, because decoding uses the key
        // registered at that moment.
        HttpConfig.registerDesKey(key)
        val plain = """{"list":[{"path":"http://x/1.jpg","type":2,"w":10,"h":20,"mine":1}],"lastDate":42}"""
        // Same algorithm, mode and padding as the decoder; DESKeySpec takes the first 8 bytes of
        // the key string.
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray())))
        // NO_WRAP keeps line breaks out of the Base64, so it fits inside the JSON string as one
        // value.
        val encrypted = Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)

        var page: ListMode<AlbumMode>? = null
        var failure: String? = null
        object : JsonDataCallBack<ListMode<AlbumMode>>() {
            override fun onSuccessCallBack(data: ListMode<AlbumMode>?) {
                page = data
            }

            override fun onErrorCallBack(error: String?) {
                failure = error
            }
        }.onSuccess(Response("""{"code":200,"msg":"ok","data":"$encrypted"}""", 200, null))

        assertNull(failure)
        assertEquals(42L, page!!.lastDate)
        val album = page!!.list[0]
        assertEquals("http://x/1.jpg", album.path)
        // type 2 counts as video and mine 1 as the user's own; onHeight returns h, 20.
        assertTrue(album.isVideo() && album.isMine())
        assertEquals(20, album.onHeight())
    }
}
