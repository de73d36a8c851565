package com.cydenex.base.common.tag

/**
 * 陌生人标签状态回复
 */
interface FriendTagStatusListener {
    /**
     * 获取陌生人的数据回调
     *
     */
    fun onFriendTagCallBack(purposeList: List<String>, hobbyList: List<String>, characteristicList: List<String>)
}
