/*
 * Subclass of the relation list loader for the MY_LIKE list. It can like a single user through
 * relationChange, or call the batch endpoint and then reload the whole list.
 */
package com.cydenex.im.asssembly.relation

import com.cydenex.im.asssembly.relation.RelationListAssembly.RelationListAssemblyView
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.model.RelationApplyTypeEnum
import com.cydenex.im.model.RelationBackMode
import com.cydenex.im.model.RelationTypeEnum

//我喜欢的
class RelationMyLikeAssembly(
    view: RelationListAssemblyView
) : RelationListAssembly<RelationListAssemblyView>(view) {
    override fun onRelationType(): RelationTypeEnum {
        return RelationTypeEnum.MY_LIKE
    }

    /**
     * Batch URL, built from baseUrl on first use.
     */
    private val batchAlter by lazy { HttpConfig.baseUrl + "/userPool/batchAlter" }

    /**
     * Always sends RelationApplyTypeEnum.LIKE as the change type, and the view's
     * onRelationChangeSuc receives the result.
     */
    fun likeUser(targetUserId: Long, beApplyFrom: RelationApplyFromEnum?, state: RelationApplyStatusEnum) {
        relationChange(targetUserId, beApplyFrom, state, RelationApplyTypeEnum.LIKE)
    }

    /**
     * Unlike getRelationList, this passes the token even when it is null.
     */
    fun likeAllUser() {
        getHttpWithTokenAndCancel(batchAlter, LoginManger.getLoginUser()?.token, object : JsonDataCallBack<RelationBackMode>() {
            override fun onSuccessCallBack(data: RelationBackMode?) {
                // The response data is ignored. The dialog is dismissed and the list reloads with
                // the default page 0 and full page size.
                dismiss()
                getRelationList()
            }

            override fun onErrorCallBack(error: String?) {
                dismiss()
                context?.showToast(error)
            }

        })
    }
}
