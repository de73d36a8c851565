package com.cydenex.base.user.service.feed

/**
 * Codes skip 3 (team is 4), so send type, not ordinal.
 */
enum class ReportEnterTypeEnum(val type: Int) {
    faceBack(0),
    user(1),
    circle(2),
    team(4)
}
