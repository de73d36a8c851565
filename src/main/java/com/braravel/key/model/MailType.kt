package com.braravel.key.model

/**
 * Numbers are recycler view types used by MailMode; keep them unique.
 */
enum class MailType(val type: Int) {
    TITLE(1),//标题(只是Mail文字显示的title)
    MAIL(2),//邮箱
    TEAM(3)//组队
}
