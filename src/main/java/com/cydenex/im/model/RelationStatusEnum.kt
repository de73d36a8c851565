package com.cydenex.im.model

/**
 *    关系列表 状态
 */
enum class RelationStatusEnum(val status: Int) {
    /**
     * Common (0) is the state before any accept or refuse.
     */
    Common(0),
    Accept(1),//已同意
    Refuse(2)  //已拒绝
}
