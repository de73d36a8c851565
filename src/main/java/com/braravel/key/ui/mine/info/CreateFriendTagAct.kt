/*
 * Lets the user choose friend tags in three groups (purpose, interest, features) and returns every
 * selected tag as the "data" string list extra with RESULT_OK. Each group's layout is bound to its
 * own FriendTagSelectAdapter, and the activity registers with FriendTagNotify under getTAG() so
 * that onFriendTagCallBack can fill all three groups. That callback also preselects the tags
 * passed in through the incoming "data" extra. Registration happens in initView after binding and
 * is removed in onDestroy.
 */
package com.braravel.key.ui.mine.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.adapter.FriendTagContentBean
import com.braravel.key.adapter.FriendTagSelectAdapter
import com.braravel.key.databinding.MineFriendsTagActivityBinding
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.common.tag.FriendTagNotify
import com.cydenex.base.common.tag.FriendTagStatusListener
import com.cydenex.widget.base.setOnClick

class CreateFriendTagAct : AppBaseActivity<MineFriendsTagActivityBinding>(),FriendTagStatusListener {

    /**
     * Each adapter is built around its own layout from mBinding, so the first access must come
     * after the binding exists; initView is where they are first touched.
     */
    private val purposeAdapter by lazy { FriendTagSelectAdapter(mBinding.llSelectPurpose) }
    private val hobbyAdapter by lazy { FriendTagSelectAdapter(mBinding.llSelectInterest) }
    private val characteristicAdapter by lazy { FriendTagSelectAdapter(mBinding.llSelectFeatures) }

    override fun onCreateContentBind(): MineFriendsTagActivityBinding {
        return MineFriendsTagActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setBack(getBackButton())

        getTitleView()?.visibility = View.GONE

        mBinding.llSelectPurpose.bindAdapter(purposeAdapter)
        mBinding.llSelectInterest.bindAdapter(hobbyAdapter)
        mBinding.llSelectFeatures.bindAdapter(characteristicAdapter)

        // Registered after the three layouts have their adapters, since the callback writes tag
        // data into those layouts.
        FriendTagNotify.addNotify(getTAG(),this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.sureButton.setOnClick {
            val intent = Intent()
            val list = arrayListOf<String>()
            // Tags are joined in group order purpose, interest, features into one flat list, so
            // the caller cannot tell which group a tag came from.
            list.addAll(purposeAdapter.getCurrentSelectTagList())
            list.addAll(hobbyAdapter.getCurrentSelectTagList())
            list.addAll(characteristicAdapter.getCurrentSelectTagList())
            intent.putExtra("data", list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Wraps each tag string in a FriendTagContentBean and replaces each group's data with the new
     * list.
     */
    override fun onFriendTagCallBack(
        purposeList: List<String>,
        hobbyList: List<String>,
        characteristicList: List<String>
    ) {
        val purposeList1 = arrayListOf<FriendTagContentBean>()
        purposeList.forEach {
            purposeList1.add(FriendTagContentBean(it))
        }
        mBinding.llSelectPurpose.setNewData(purposeList1)

        val hobbyList1 = arrayListOf<FriendTagContentBean>()
        hobbyList.forEach {
            hobbyList1.add(FriendTagContentBean(it))
        }
        mBinding.llSelectInterest.setNewData(hobbyList1)

        val characteristicList1 = arrayListOf<FriendTagContentBean>()
        characteristicList.forEach {
            characteristicList1.add(FriendTagContentBean(it))
        }
        mBinding.llSelectFeatures.setNewData(characteristicList1)

        // The whole incoming list goes to every group's adapter, not a per-group slice; it is null
        // when the activity was started without a "data" extra.
        val data = intent.getStringArrayListExtra("data")
        purposeAdapter.setNewSelectTagList(data)
        hobbyAdapter.setNewSelectTagList(data)
        characteristicAdapter.setNewSelectTagList(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        FriendTagNotify.removeNotify(getTAG(),this)
    }


    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default

}
