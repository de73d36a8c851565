/*
 * Declares a single no-argument callback that implementers supply to receive a tag-add notice.
 */
package com.braravel.key.adapter

interface TagAddListener {
    fun onTagAddCallBack()
}
