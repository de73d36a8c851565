/*
 * Shows a list of photos and videos in a swipeable pager under a black toolbar whose title reads
 * current page over total. openAct packs the PhotoMode list and the start index into the intent.
 * initView reads them back and builds one fragment per entry, each carrying its PhotoMode as the
 * "info" argument. It then attaches the pager and selects the start page.
 */
package com.braravel.key.ui.photo

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.braravel.key.R
import com.braravel.key.databinding.ViewpagerLayoutBinding
import com.braravel.key.ui.photo.img.PhotoImgFragment
import com.braravel.key.ui.photo.video.PhotoVideoFragment
import com.quatato.base.act.AppBaseFragment
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.viewpager.AppFragmentPagerAdapter
import com.cydenex.widget.viewpager.AppViewPagerChangeListener

/**
 * # 图片查看页面
 */
class PhotoAct : LoginEdBaseActivity<ViewpagerLayoutBinding>(), AppViewPagerChangeListener {

    companion object {

        /**
         * 打开图片查看界面
         */
        fun openAct(context: Context, data: ArrayList<PhotoMode>, position: Int) {
            val intent = Intent(context, PhotoAct::class.java)
            // The keys "position" and "info" must match those read back by startPosition and
            // initView.
            intent.putExtra("position", position)
            intent.putExtra("info", data)
            context.startAppActivity(intent)
        }
    }


    override fun onCreateBeFront() {
        // A custom enter animation is applied when the screen is created.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    override fun onCreateContentBind(): ViewpagerLayoutBinding {
        return ViewpagerLayoutBinding.inflate(layoutInflater)
    }

    private val fragments by lazy { ArrayList<Fragment>() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        backImg?.let {
            // The back icon and title are tinted white so they stay visible on the black title
            // bar.
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(getResColor(R.color.white)))
        }
        titleFrameLayout.setBackgroundColor(getResColor(R.color.black))
        contentFrameLayout.setBackgroundColor(getResColor(R.color.black))
        titleView?.setTextColor(getResColor(R.color.white))
        (intent.getSerializableExtra("info") as? ArrayList<*>)?.let { data ->
            for (p in data) {
                (p as? PhotoMode)?.let {
                    // isVideo true picks PhotoVideoFragment, otherwise PhotoImgFragment. Entries
                    // that are not PhotoMode are skipped, so the page count can be lower than the
                    // list size.
                    val fragment: AppBaseFragment<*> = if (it.isVideo) {
                        PhotoVideoFragment()
                    } else {
                        PhotoImgFragment()
                    }
                    val args = Bundle()
                    args.putSerializable("info", it)
                    fragment.arguments = args
                    fragments.add(fragment)
                }
            }
        }

        mBinding.viewpager.adapter = AppFragmentPagerAdapter(supportFragmentManager, fragments, null)
        mBinding.viewpager.addOnPageChangeListener(this)
        // The limit equals the page count, so with 5 entries all 5 fragments stay retained instead
        // of being recreated while swiping.
        mBinding.viewpager.offscreenPageLimit = fragments.size
        mBinding.viewpager.currentItem = startPosition
        // Called directly so the title is filled now, without depending on whether the pager
        // reports a selection for the start page.
        onPageSelected(mBinding.viewpager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        // The position is zero-based, so page 0 of 3 shows "1/3".
        titleView?.text = "${(position + 1)}/${fragments.size}"
    }


    /**
     * Defaults to page 0 when the intent carries no "position" extra.
     */
    private val startPosition: Int by lazy { intent.getIntExtra("position", 0) }

    override fun statusBarDarkFont(): Boolean {
        // Returning false keeps the status bar icons light against the black screen.
        return false
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }
}
