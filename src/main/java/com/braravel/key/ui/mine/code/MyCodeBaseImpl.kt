/*
 * Gives QrCreateAssembly its views and logo, all looked up from the root view passed in: a list
 * holding the imgCode ImageView, the tvReplaceCodeBg view as the change button, and the icon_logo
 * bitmap.
 */
package com.braravel.key.ui.mine.code

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.braravel.key.R
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.user.service.QrCreateAssemblyView
import com.cydenex.widget.base.getResBitmap

open class MyCodeBaseImpl(rootView:View): BaseAssemblyImpl(rootView), QrCreateAssemblyView {

    override fun createQrImageViewList()= mutableListOf<ImageView>().apply { add(rootView.findViewById(R.id.imgCode)) }

    override fun createChangeQrButton():View?=rootView.findViewById(R.id.tvReplaceCodeBg)

    override fun createLogoBitmap(): Bitmap? = context.getResBitmap(R.mipmap.icon_logo)

}
