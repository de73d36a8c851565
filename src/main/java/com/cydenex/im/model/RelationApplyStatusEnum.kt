package com.cydenex.im.model

/**
 *   关注拉黑申请 状态
 */
enum class RelationApplyStatusEnum(val type: Int) {
    /**
     * Note REMOVE is 0, so type order does not match declaration order.
     */
    ADD(1),//增加
    REMOVE(0) //删除
}
