package com.cydenex.im.notify

/**
 *  群组创建回调
 */
interface TeamView {

    //创建群组
    fun onCreateTeamSucIm(teamId: String?) {

    }

    //创建群组（接口）
    fun onCreateTeamSucHttp() {

    }


}
