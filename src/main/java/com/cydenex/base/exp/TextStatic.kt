/*
 * Top-level forms that pass their arguments straight on, with the phone string or the spannable as
 * the receiver.
 */
package com.cydenex.base.exp

import android.text.Spannable

/** Plain-call forms of [String.isMobileNO] and [Spannable.replaceContentColor]. */
fun isMobileNO(phone: String): Boolean = phone.isMobileNO()

fun replaceContentColor(spannable: Spannable, color: Int, content: String) =
    spannable.replaceContentColor(color, content)
