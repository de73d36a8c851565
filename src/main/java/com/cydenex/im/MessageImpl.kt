/*
 * Gives a message's file attachment one path, preferring the local file and falling back to its
 * remote URL.
 */
package com.cydenex.im

import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.base.exp.file.isFileExist

@get:JvmName("pathOf")
val IMMessage.path: String?
    get() {
        val fileAttachment = this.attachment
        if (fileAttachment is FileAttachment) {
            val fileAttachmentPath = fileAttachment.path
            // If the local file is missing, the url is returned instead. Attachments that are not
            // file attachments give null.
            return if (!isFileExist(fileAttachmentPath)) fileAttachment.url else fileAttachmentPath
        }
        return null
    }

/** Function form of [path], as the chat views call it. */
fun IMMessage.getPath(): String? = path
