/*
 * Holds a shared list of HttpStatusView handlers and offers each status to them in registration
 * order until one claims it.
 */
package com.quatato.base.http.common

/**
 * http 状态监听通知者
 */
object HttpStatusNotify {

    /**
     * 已注册的管理者
     */
    private val statusList: ArrayList<HttpStatusView> by lazy { arrayListOf<HttpStatusView>() }


    /**
     * 注册管理者
     */
    fun register(view: HttpStatusView) {

        synchronized(this) {
            // Duplicates are not checked, so a view registered twice is asked twice, and each
            // unRegister call removes one occurrence.
            statusList.add(view)
        }
    }

    /**
     * 取消注册管理者
     */
    fun unRegister(view: HttpStatusView) {

        synchronized(this) {
            statusList.remove(view)
        }
    }

    /**
     * 状态回调通知
     *
     * @return 是否已经处理
     */
    fun onHttpStatusCallBack(callBack: HttpBaseCallBack, status: Int, message: String?): Boolean {

        synchronized(this) {
            for (next in statusList) {
                if (next.onHttpStatusCallBack(callBack, status, message)) {
                    return true
                }
            }
        }

        // Also returned when no handler is registered.
        return false
    }

}
