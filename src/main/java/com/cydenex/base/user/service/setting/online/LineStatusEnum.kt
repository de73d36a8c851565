package com.cydenex.base.user.service.setting.online

/**
 * 隐身设置
 */
enum class LineStatusEnum(val type: Int) {
    /**
     * type is the value sent as the hiding status; 1 hides the user, 0 does not.
     */
    Open(1),//隐身
    Close (0)//不隐身
}
