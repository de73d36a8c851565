/*
 * Pairs each relation request kind with a fixed integer type code.
 */
package com.cydenex.im.model

enum class RelationApplyTypeEnum(val type: Int) {
    FRIEND(1),
    BLACK(2),
    LOOK(3),  //关注
    LIKE(4),
    HOME_SLIDE(5),
    UN_LOOK(6)  //取消关注
}
