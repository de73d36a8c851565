package com.cydenex.im.model

/**
 *   关注 拉黑 明星点赞  成功反馈
 */
enum class RelationResultEnum(val type: Int) {
    /**
     * Result codes for a follow, block or like request; only APPLY_SUC means pending.
     */
    APPLY_SUC(1),  //申请成功
    VIP(2), //是会员 直接成功
    MONEY_UN_ENOUGH(3)  //没有会员 金额不足

}
