/*
 * Callback that receives the signature text confirmed in EditSignDialog.
 */
package com.braravel.key.dialog.info

fun interface EditSignListener {

    /**
     * 编辑签名
     */
    fun onSign(content: String)
}
