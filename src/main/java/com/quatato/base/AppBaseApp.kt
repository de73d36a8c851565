/*
 * Sets up, after the base app's own startup, the default header and footer factories that
 * SmartRefreshLayout uses for pull-to-refresh.
 */
package com.quatato.base

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cydenex.base.BaseApp

abstract class AppBaseApp:BaseApp(){

    override fun onCreate() {
        super.onCreate()
        //下拉刷新设置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator{ context, layout ->
            layout.setPrimaryColorsId(R.color.transparent, R.color.gray_9999)
            MaterialHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20F)
        }

    }

}
