/*
 * Hosts the detail screen for one dynamic: it sets up a toolbar with a report button and puts a
 * DynamicDetailFragment into the fragment container. The fragment gets the id and the optional
 * info object from this activity's intent. The toolbar's right button opens the report screen for
 * the same id.
 */
package com.braravel.key.ui.detail

import android.os.Bundle
import com.braravel.key.R
import com.braravel.key.databinding.ALayoutFragmentBinding
import com.braravel.key.ui.feedback.ReportCommonAct
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.dynamic.notify.DynamicNotifyView
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
Description: 圈子详情
 */
class DynamicDetailAct : LoginEdBaseActivity<ALayoutFragmentBinding>(), DynamicNotifyView {
    override fun onCreateContentBind(): ALayoutFragmentBinding {
        return ALayoutFragmentBinding.inflate(layoutInflater)
    }

    /**
     * When the intent has no id extra this is 0, and that 0 goes both to the fragment and to the
     * report screen.
     */
    private val id : Long by lazy { intent.getLongExtra("id",0) }
    override fun initView(savedInstanceState : Bundle?) {
        super.initView(savedInstanceState)
        adjustResize()
        setBack(getBackButton())
        getMoreButton()?.setImageResource(R.drawable.icon_circle_report)
        getRightButtonView()?.text = getResString(R.string.report)
        getTitleView()?.text = getResString(R.string.dynamic_)
        val fragment = DynamicDetailFragment()
        val bundle = Bundle()
        bundle.putLong("id",id)
        bundle.putSerializable("info",intent.getSerializableExtra("info"))
        fragment.arguments = bundle
        // replace leaves only this fragment in the container, and commitAllowingStateLoss lets the
        // commit run even after the activity state was saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragment,fragment).commitAllowingStateLoss()
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button_with_icon
    }


    override fun setListener() {
        super.setListener()
        getRightLButton()?.setOnClick({
            // The id is passed as a string, together with the circle entry type.
            ReportCommonAct.openAct(this,id.toString(),ReportEnterTypeEnum.circle)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        DynamicNotify.removeNotify(TAG,this)
    }
}
