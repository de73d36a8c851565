/*
 * Callback that receives the confirmed nickname, or an empty string.
 */
package com.braravel.key.dialog.info

fun interface EditNickNameListener {

    /**
     * 昵称修改
     */
    fun onNickName(name: String)
}
