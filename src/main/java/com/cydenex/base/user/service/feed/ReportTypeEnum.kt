/*
 * Lists report reasons, each carrying the user-facing title string shown for that reason.
 */
package com.cydenex.base.user.service.feed

enum class ReportTypeEnum(val title: String) {
    Salacity("色情低俗内容"),
    Politics("涉及政治敏感"),
    Defraud("涉及网络诈骗"),
    Hazard("传播危害信息"),
    Advertising("广告及低质量内容"),
    Abuse("辱骂言语攻击"),
    Guide("恶意诱导"),
    UnderAge("该用户可能未成年"),
    Other("其他违规")
}
