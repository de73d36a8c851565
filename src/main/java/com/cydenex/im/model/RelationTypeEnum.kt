package com.cydenex.im.model

/**
 *   关系类型 列表
 */
enum class RelationTypeEnum(val type: Int) {
    /**
     * UNKNOW (0) covers a type code that matches no list.
     */
    UNKNOW(0), //未知
    FRIEND(1),   //好友列表
    BLACK(2),  //黑名单
    MY_LOOK(3),  //我关注
    MY_LIKE(4),   //我喜欢的
    LIKE_MINE(5), // 谁喜欢过我
    FRIEND_APPLY_ING(6)  //关系申请列表
}
