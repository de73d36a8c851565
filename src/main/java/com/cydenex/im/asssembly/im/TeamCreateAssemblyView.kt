package com.cydenex.im.asssembly.im

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

/**
 * 创建群view
 */
interface TeamCreateAssemblyView : BaseAssemblyViewLoadDialog {

    /**
     * 群头像回调
     *
     * @param path: 文件路径
     * @param width: 图片宽度
     * @param height: 图片高度
     */
    fun onCreateTeamIcon(path: String?, width: Int, height: Int)
}
