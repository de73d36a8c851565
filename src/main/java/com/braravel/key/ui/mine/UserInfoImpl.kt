/*
 * Fills a profile screen from a UserBean and reads the shown values back. Each view is looked up
 * from the root view by id the first time it is used. loadUserInfo writes the bean's fields into
 * those views, and the get methods read the displayed text back. Every view reference is nullable,
 * so a view that findViewById cannot find is skipped instead of throwing.
 */
package com.braravel.key.ui.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braravel.key.R
import com.cydenex.base.user.db.SexEnum
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.bar.progress.ProgressRightStripView
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter

class UserInfoImpl(
    rootView: View
) : UserInfoImplBase(rootView) {

    private val headImg: ImageView? by lazy {
        rootView?.findViewById(R.id.head_img)
    }
    private val nameTv: TextView? by lazy {
        rootView?.findViewById(R.id.name_tv)
    }
    private val keyTv: TextView? by lazy {
        rootView?.findViewById(R.id.key_tv)
    }
    private val sexTv: TextView? by lazy {
        rootView?.findViewById(R.id.sex_tv)
    }
    private val birthTv: TextView? by lazy {
        rootView?.findViewById(R.id.birth_tv)
    }
    private val signTv: TextView? by lazy {
        rootView?.findViewById(R.id.tvSign)
    }
    private val heightTv: TextView? by lazy {
        rootView?.findViewById(R.id.tvHeight)
    }
    private val weightTv: TextView? by lazy {
        rootView?.findViewById(R.id.tvWeight)
    }
    private val educationTv: TextView? by lazy {
        rootView?.findViewById(R.id.education_tv)
    }
    private val collegeTv: TextView? by lazy {
        rootView?.findViewById(R.id.college_tv)
    }
    private val progressView: ProgressRightStripView? by lazy {
        rootView?.findViewById(R.id.progressInfo)
    }

    /**
     * A null bean is accepted. Every text field then receives null, height and weight fall back to
     * 0 and show the to_be_improved hint, and the sex label shows the girl string.
     */
    fun loadUserInfo(userBean: UserBean?) {
        headImg?.let {
            it.loadImageWithCenter(userBean?.headimg)
        }
        nameTv?.text = userBean?.name
        keyTv?.text = userBean?.key
        signTv?.text = userBean?.signature

        // Only positive values are formatted into the height_rule or weight_rule string, for
        // example a height of 175 is passed as the format argument. Zero, negative or missing
        // values set only the hint and leave the existing text untouched.
        val height = userBean?.height ?: 0
        val weight = userBean?.weight ?: 0
        if (height > 0) {
            heightTv?.let {
                it.text = String.format(context.getResString(R.string.height_rule), height)
            }
        } else {
            heightTv?.let {
                it.hint = context.getResString(R.string.to_be_improved)
            }
        }
        if (weight > 0) {
            weightTv?.let {
                it.text = String.format(context.getResString(R.string.weight_rule), weight)
            }
        } else {
            weightTv?.let {
                it.hint = context.getResString(R.string.to_be_improved)
            }
        }

        birthTv?.text = userBean?.birthday
        educationTv?.text = userBean?.education
        collegeTv?.text = userBean?.school
        progressView?.updateRealProgress(50)
        sexTv?.let {
            // Only an exact match with SexEnum.boy.type picks sex_boy. Every other value,
            // including a missing bean, shows sex_girl.
            it.text = if (userBean?.sex == SexEnum.boy.type) context.getResString(R.string.sex_boy) else context.getResString(R.string.sex_girl)
        }
    }

    /**
     * These getters read the views rather than the bean, so they return what is currently
     * displayed. They return an empty string when the view is absent or its text is null.
     */
    fun getName() = nameTv?.text?.toString() ?: ""

    fun getBirth() = birthTv?.text?.toString() ?: ""

    fun getSign() = signTv?.text?.toString() ?: ""

    fun getKey() = keyTv?.text?.toString() ?: ""
}
