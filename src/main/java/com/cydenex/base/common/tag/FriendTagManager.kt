/*
 * Keeps purpose, hobby and personality label lists for each user sex in process-wide maps.
 * requestTag either answers the given listener from these maps or fetches the labels for the
 * current sex. A fetched result is stored and broadcast through FriendTagNotify, not returned to
 * the caller. Failures are only logged.
 */
package com.cydenex.base.common.tag

import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.cydenex.base.user.db.LoginManger
import com.cydenex.logger.Logger

/**
 * 好友交友目的标签，兴趣爱好，性格特点控制类
 */
object FriendTagManager {

    private val queryLabelList = HttpConfig.baseUrl + "/userSource/queryLabelList"
    private val purposeHashMap by lazy { HashMap<Int?,ArrayList<String>>() }
    private val hobbyHashMap by lazy { HashMap<Int?, ArrayList<String>>() }
    private val characteristicHashMap by lazy { HashMap<Int?, ArrayList<String>>() }

    fun requestTag(view: FriendTagStatusListener?){
        val sex = LoginManger.getLoginUser()?.sex
        val purposeStringList = purposeHashMap[sex]
        val hobbyStringList = hobbyHashMap[sex]
        val characteristicStringList = characteristicHashMap[sex]
        // A fetch runs only when all three lists for this sex are missing or empty. If any one has
        // items, the cached lists are sent, with empty lists standing in for missing ones.
        if(purposeStringList.isNullOrEmpty() && hobbyStringList.isNullOrEmpty() && characteristicStringList.isNullOrEmpty()){
            getHttpAndCancel(queryLabelList,object : JsonDataCallBack<ArrayList<UserLabelBean>>(){

                override fun onErrorCallBack(error: String) {
                    Logger.d(TAG, "FriendTagControl---requestTag----$error")
                }

                override fun onSuccessCallBack(data: ArrayList<UserLabelBean>?) {
                    if(null == data){
                        onErrorCallBack("")
                        return
                    }

                    // This two-argument call resolves to the manager's private onSuccessCallBack,
                    // not to this callback.
                    onSuccessCallBack(sex,data)
                }

            }, AppHttpBody("sex",sex.toString()))
        }else{
            view?.onFriendTagCallBack(purposeStringList ?: ArrayList(), hobbyStringList ?: ArrayList(), characteristicStringList ?: ArrayList())
        }
    }

    private fun onSuccessCallBack(sex: Int?, data: List<UserLabelBean>?) {
        if (data == null) {
            return
        }
        val purposeList = ArrayList<String>()
        val hobbyList = ArrayList<String>()
        val characteristicList = ArrayList<String>()
        // Groups are assigned by position: the first gives purposes, the second hobbies, and every
        // later one characteristics. For example, groups with 2, 4 and 5 children yield 2, 4 and 5
        // names.
        data.forEachIndexed { index, userLabel ->
            val children = userLabel.children
            if(!children.isNullOrEmpty()){
                children.forEach {
                    when(index){
                        0 -> {
                            purposeList.add(it.name)
                        }

                        1 -> {
                            hobbyList.add(it.name)
                        }

                        else ->{
                            characteristicList.add(it.name)
                        }
                    }
                }
            }

        }
        // Replaces the cached lists under the sex read when the request started.
        purposeHashMap[sex] = purposeList
        hobbyHashMap[sex] = hobbyList
        characteristicHashMap[sex] = characteristicList
        FriendTagNotify.onFriendTagCallBack(purposeList,hobbyList,characteristicList)
    }
}
