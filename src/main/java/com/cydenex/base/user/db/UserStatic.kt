/*
 * Top-level wrappers that each forward a nullable UserBean to the extension of the same name, so
 * Java can call them as static methods of UserStaticKt.
 */
package com.cydenex.base.user.db

/** Plain-call forms of the UserBean? rules in UserExp.kt. */
fun isVip(user: UserBean?): Boolean = user.isVip()

fun isBoy(user: UserBean?): Boolean = user.isBoy()

fun isFriend(user: UserBean?): Boolean = user.isFriend()

fun isLiked(user: UserBean?): Boolean = user.isLiked()

fun distanceVipEndDay(user: UserBean?): Long = user.distanceVipEndDay()
