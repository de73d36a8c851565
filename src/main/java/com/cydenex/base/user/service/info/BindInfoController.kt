/*
 * Collects profile fields into one JSON body and posts them to the bind-user-info endpoint.
 * Callers call create() to empty the shared body, chain the bind methods, then call startRequest()
 * with a token. Each bind method writes its field through a put helper and returns this, so the
 * calls can be chained. The reply is handled by LoginUserCallBack with the same login view, so the
 * result reaches the view the same way a login result does.
 */
package com.cydenex.base.user.service.info

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.quatato.base.http.common.putBirthDay
import com.quatato.base.http.common.putEducation
import com.quatato.base.http.common.putFriendsTags
import com.quatato.base.http.common.putHead
import com.quatato.base.http.common.putHeight
import com.quatato.base.http.common.putKey
import com.quatato.base.http.common.putName
import com.quatato.base.http.common.putOftenCity
import com.quatato.base.http.common.putProfessionId
import com.quatato.base.http.common.putProfessionName
import com.quatato.base.http.common.putSchool
import com.quatato.base.http.common.putSex
import com.quatato.base.http.common.putSignature
import com.quatato.base.http.common.putWeight
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.login.LoginAssemblyView
import com.cydenex.base.user.service.login.LoginUserCallBack
import com.cydenex.widget.base.getResString

class BindInfoController(view: LoginAssemblyView) :
    BaseAssemblyLoadDialog<LoginAssemblyView>(view) {
    private val bindUserInfo = HttpConfig.baseUrl + "/userSetting/bindUserInfo"
    /**
     * Reused across requests, so create() must run first or fields from the previous submission
     * are sent again.
     */
    private val json by lazy { JSONObject() }
    fun create(): BindInfoController {
        json.clear()
        return this
    }

    fun bindName(name: String?): BindInfoController {
        json.putName(name)
        return this
    }

    fun bindBirth(birth: String?): BindInfoController {
        json.putBirthDay(birth)
        return this
    }

    fun bindSex(sex: Int): BindInfoController {
        json.putSex(sex)
        return this
    }

    fun bindHead(head: String?): BindInfoController {
        // Adds the avatar only when it differs from the logged-in user's headimg, so an unchanged
        // avatar is left out. With no logged-in user, headimg is null: a non-null head is added
        // and a null head is skipped.
        if (head != LoginManger.getLoginUser()?.headimg)
            json.putHead(head)
        return this
    }

    fun bindSignature(signature: String?): BindInfoController {
        json.putSignature(signature)
        return this
    }

    fun bindWeight(weight: Int): BindInfoController {
        json.putWeight(weight)
        return this
    }

    fun bindHeight(height: Int): BindInfoController {
        json.putHeight(height)
        return this
    }

    fun bindKey(key: String?): BindInfoController {
        json.putKey(key)
        return this
    }

    fun bindFriendsTags(friendsTags: List<String>): BindInfoController {
        json.putFriendsTags(friendsTags)
        return this
    }

    fun bindOftenCity(residentAreaCode: List<String>): BindInfoController {
        json.putOftenCity(residentAreaCode)
        return this
    }

    fun bindEducation(education: String): BindInfoController {
        json.putEducation(education)
        return this
    }

    fun bindSchool(school: String): BindInfoController {
        json.putSchool(school)
        return this
    }

    fun bindProfessionName(professionName: String): BindInfoController {
        json.putProfessionName(professionName)
        return this
    }

    fun bindProfessionId(professionId: Long?): BindInfoController {
        json.putProfessionId(professionId)
        return this
    }

    fun startRequest(token: String?) {
        // With no fields bound, returns without showing the dialog or sending anything.
        if (json.isEmpty()) return

        showLoad(context?.getResString(R.string.login_bind_info_ing))
        // Drops any earlier bind request still in flight before posting the new one.
        OkGo.getInstance().cancelTag(bindUserInfo)
        postHttpWithTokenAndCancel(bindUserInfo, token, json, LoginUserCallBack(view))
    }
}
