/*
 * Null-safe UserBean checks: a null receiver gives false or 0.
 */
package com.cydenex.base.user.db

/**
 * 该用户是否为VIP
 */
fun UserBean?.isVip(): Boolean {
    // A null vipTime counts as 0, so its distance is negative and isVip is false.
    val distanceVipEnd = (this?.vipTime ?: 0) - System.currentTimeMillis()
    return this?.vip == 1 && distanceVipEnd > 0
}

/**
 * 是好友
 */
fun UserBean?.isFriend(): Boolean {
    return this?.friendStatus == 1
}

/**
 * 是否喜欢此人
 */
fun UserBean?.isLiked(): Boolean {
    return this?.liked == 1
}


/*
* 是否男
*
* */
fun UserBean?.isBoy(): Boolean {
    return this?.sex == SexEnum.boy.type
}


/*
 * 是否实名认证
 *
 * */
fun UserBean?.isAutonym(): Boolean {
    return this?.autonym == 1
}


/**
 * VIP有效期
 */
fun UserBean?.distanceVipEnd(): Long {
    return this?.vipTime?.let {
        it - System.currentTimeMillis()
    } ?: 0
}

/**
 * VIP有效期 天
 */
fun UserBean?.distanceVipEndDay(): Long {
    val distanceVipEnd = this.distanceVipEnd()
    // Integer division truncates toward zero: 36 hours left gives 1; expired time gives 0 or less.
    return distanceVipEnd / (24 * 60 * 60 * 1000)
}
