package com.quatato.base.http.common

/**
 * 接口回调统一处理
 */
interface HttpStatusView {

    /**
     * 状态回调处理
     * @return 是否已经处理
     */
    fun onHttpStatusCallBack(callBack: HttpBaseCallBack, status: Int, message: String?): Boolean

}
