/*
 * Post adapter for theme pages that binds rows like its base adapter but always hides the label
 * view.
 */
package com.braravel.key.adapter

import android.view.View
import com.braravel.key.R
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.DynamicClickedListener

open class DynamicCommonThemeAdapter(listener: DynamicClickedListener) : DynamicCommonBaseAdapter(listener) {

    override fun actionCommon(holder: DynamicCommonViewHolder, data: DynamicItemMode) {
        super.actionCommon(holder, data)

        // This runs after the base binding, so it overrides any visibility the base set on the
        // label view.
        holder.getView(R.id.label_view)?.visibility = View.GONE
    }
}
