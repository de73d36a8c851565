package com.cydenex.widget.tag

/**
 * tag 控制器
 */
interface TagView<T> {

    /**
     * 绑定Adapter
     */
    fun bindAdapter(adapter: TagAdapter<T>)

    /**
     * 设置新的数据
     */
    fun setNewData(data: List<T>)

    /**
     * 返回当前数据
     */
    fun getCurrentData(): ArrayList<T>
}
