package com.cydenex.im.model

/**
 *  申请关系来源
 */
enum class RelationApplyFromEnum(val type: Int) {
    /**
     * The type value is the source code for a relation request; keep the numbers stable.
     */
    VOICE(1),
    HALL(2), //厅
    TA_HOME(3),  //他的主页
    RECOMMEND(4),  //推荐
    DYNAMIC(5), //动态
    FRIEND_LIST(6),  //关系列表
    CHAT(7),  //聊天界面
    USER_CENTER(8)  //个人中心
}
