/*
 * On init, hooks the view's optional change button and draws the first code. Each draw reads the
 * share link, sizes the code to half the screen width, renders it on a new thread, and posts the
 * bitmap back to every image view the view lists.
 */
package com.cydenex.base.user.service

import android.graphics.Color
import android.os.Bundle
import com.king.zxing.util.CodeUtils
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.user.db.LoginManger

/**
 * Draws the signed-in user's QR code (their share link, which carries "key=<user key>" for the
 * scanner) into the view's image views. The change button moves to the next code colour.
 */
class QrCreateAssembly(view: QrCreateAssemblyView) : BaseAssemblyWithContext<QrCreateAssemblyView>(view) {

    private val colors = intArrayOf(Color.BLACK, 0xFF7230EE.toInt(), 0xFF3CA2FF.toInt(), 0xFFFAA614.toInt())
    private var colorIndex = 0

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        view?.createChangeQrButton()?.setOnClickListener {
            // Cycles the index 0, 1, 2, 3, 0 through the four colours.
            colorIndex = (colorIndex + 1) % colors.size
            createQr()
        }
        createQr()
    }

    private fun createQr() {
        val content = LoginManger.getLoginUser()?.oneselfShareUrl
        if (content.isNullOrEmpty()) return
        // On a 1080-pixel-wide screen the code is 540 pixels square. With no context, nothing is
        // drawn.
        val size = context?.resources?.displayMetrics?.widthPixels?.div(2) ?: return
        val logo = view?.createLogoBitmap()
        val color = colors[colorIndex]
        Thread {
            val bitmap = CodeUtils.createQRCode(content, size, logo, color)
            mainHandler.post {
                view?.createQrImageViewList()?.forEach { it.setImageBitmap(bitmap) }
            }
        }.start()
    }
}
