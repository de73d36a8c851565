/*
 * Carries the user-page parameters as one Serializable object; only the Builder can make one, so
 * every field gets a default.
 */
package com.braravel.key.ui.other

import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.user.db.UserBean
import java.io.Serializable

/**
 * What opens a user's info page (passed under "info"): the user id and/or IM id, the user when already known,
 * where the page was opened from, and the theme the user was met in.
 */
class InfoEnterBean private constructor(
    val userBean: UserBean?,
    val id: Long,
    val imId: String?,
    val enterFrom: InfoEnterFrom,
    val dynamicTypeMode: DynamicTypeMode?
) : Serializable {

    class Builder {
        private var userBean: UserBean? = null
        /**
         * 0 stands for no user id, also when setUserId gets null.
         */
        private var userId: Long = 0L
        private var imId: String? = null
        /**
         * COMMON unless the caller names another origin.
         */
        private var enterFrom: InfoEnterFrom = InfoEnterFrom.COMMON
        private var dynamicTypeMode: DynamicTypeMode? = null

        fun setUserId(userId: Long?): Builder = apply { this.userId = userId ?: 0L }

        fun setImId(imId: String?): Builder = apply { this.imId = imId }

        fun setUserBean(userBean: UserBean?): Builder = apply { this.userBean = userBean }

        fun setEnterFrom(from: InfoEnterFrom): Builder = apply { this.enterFrom = from }

        fun setDynamicTypeMode(mode: DynamicTypeMode?): Builder = apply { this.dynamicTypeMode = mode }

        /**
         * Any field left unset keeps its default, so a bean with id 0 and no IM id can still be
         * built.
         */
        fun build(): InfoEnterBean = InfoEnterBean(userBean, userId, imId, enterFrom, dynamicTypeMode)
    }
}
