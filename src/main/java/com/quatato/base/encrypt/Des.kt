/*
 * Builds a DES key from the key text, then decrypts the Base64-decoded payload in a single doFinal
 * call. The plain bytes are read back as UTF-8.
 */
package com.quatato.base.encrypt

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * Decrypts a response payload: Base64 text of DES/ECB/PKCS5Padding cipher bytes, keyed by the first 8 bytes of
 * [key] (UTF-8). Throws on a short key, bad Base64 or bad padding.
 */
fun String.desDecode(key: String): String {
    val secret = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray(Charsets.UTF_8)))
    val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, secret)
    // Base64.DEFAULT also accepts input containing line breaks.
    return String(cipher.doFinal(Base64.decode(this, Base64.DEFAULT)), Charsets.UTF_8)
}
