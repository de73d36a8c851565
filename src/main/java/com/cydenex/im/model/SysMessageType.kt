package com.cydenex.im.model

/**
 * 系统消息类型
 */
enum class SysMessageType(val type: Int) {
    /**
     * Type values are system message codes; lookups should compare type, not ordinal.
     */
    SYS(1),
    Thumb(2),  //点赞
    ADD_FRIEND(3), //添加好友
    COMMENT(4),  //评论
    LUCK_DRAW(5),   //中奖
    BLOCK(6),   //拉黑
}
