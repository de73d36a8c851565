/*
 * Three engagement types (thumb, comment, reprint), each with an int code.
 */
package com.braravel.key.ui.theme.fragment.release.luck

/**
 * 点赞、评论、转载（复制）
 */
enum class LuckWayEnum(val type: Int) {
    Thumb(1),
    Comment(2),
    Reprint(3),
}
