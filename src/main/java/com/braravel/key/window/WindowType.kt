/*
 * Ranks queued prompts, and WindowManager shows the highest type first.
 */
package com.braravel.key.window

enum class WindowType(val type: Int) {
    NOT_VIP(1),
    NOT_REAL(2),
    NEW_VERSION(3)
}
