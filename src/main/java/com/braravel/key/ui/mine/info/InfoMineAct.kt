/*
 * Lets the signed-in user view, edit and save their own profile. onLoginUpdate fills the views
 * from a UserBean. Dialogs, the birth and head pickers, and the launched picker screens then write
 * each new choice back into those views. The city list and the occupation id are kept in view
 * tags. When the save button is pressed, bindInfo reads every value back from the views and wheel
 * dialogs and sends it through BindInfoController. If a new head image was picked, that image is
 * uploaded first, and the upload success callback calls bindInfo with the returned file key.
 */
package com.braravel.key.ui.mine.info

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.braravel.key.R
import com.braravel.key.adapter.FriendTagAdapter
import com.braravel.key.adapter.FriendTagContentBean
import com.braravel.key.adapter.TagAddListener
import com.braravel.key.base.act.UpLoadLoginEdAct
import com.braravel.key.databinding.MineInfoActivityBinding
import com.braravel.key.dialog.info.EditNickNameDialog
import com.braravel.key.dialog.info.EditNickNameListener
import com.braravel.key.dialog.info.EditSignDialog
import com.braravel.key.dialog.info.EditSignListener
import com.braravel.key.dialog.info.EducationBean
import com.braravel.key.dialog.info.EducationWheelDialog
import com.braravel.key.dialog.info.HeightWheelBean
import com.braravel.key.dialog.info.HeightWheelDialog
import com.braravel.key.dialog.info.WeightWheelBean
import com.braravel.key.dialog.info.WeightWheelDialog
import com.braravel.key.dialog.wheel.WheelListener
import com.braravel.key.impl.BirthTimeImpl
import com.braravel.key.impl.HeadImpl
import com.braravel.key.impl.HeadImplListener
import com.braravel.key.impl.IBirthTimeListener
import com.braravel.key.ui.login.LoginImpl
import com.braravel.key.ui.mine.code.MyCodeAct
import com.braravel.key.ui.mine.code.MyCodeBaseImpl
import com.luck.picture.lib.entity.LocalMedia
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.common.occupation.OccupationMode
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.db.isBoy
import com.cydenex.base.user.service.QrCreateAssembly
import com.cydenex.base.user.service.info.BindInfoController
import com.cydenex.c.copy
import com.cydenex.c.showToast
import com.cydenex.third.picture.getFilePath
import com.cydenex.third.picture.getType
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.tag.TagHView
import com.braravel.key.adapter.FriendTagListener

/**
 * Screen that also receives head-image picker callbacks through HeadImplListener and the
 * birth-date picker result through IBirthTimeListener.
 */
class InfoMineAct : UpLoadLoginEdAct<MineInfoActivityBinding>(), HeadImplListener,
    IBirthTimeListener {

    /**
     * Each tag key pairs one registerLaunch call in initView with the startActivityForResult calls
     * that use it, so a result reaches the matching callback only if both sides pass the same
     * string.
     */
    private val CITY_TAG: String by lazy {
        "CITY_TAG"
    }

    private val COLLEGES_TAG: String by lazy {
        "COLLEGES_TAG"
    }

    private val OCCUPATION_TAG: String by lazy {
        "OCCUPATION_TAG"
    }

    private val FRIEND_TAG: String by lazy {
        "FRIEND_TAG"
    }

    /**
     * Holds the locally picked head image (local, localPath), which the save button reads and
     * onUpdateCallBackSuc clears.
     */
    private val headAssembly: HeadImpl by lazy {
        HeadImpl(this)
    }

    private val birthAssembly: BirthTimeImpl by lazy {
        BirthTimeImpl()
    }

    /**
     * The edited signature lives only in tvSign, and bindInfo later reads it back from there.
     */
    private val editSignDialog: EditSignDialog by lazy {
        EditSignDialog(this, object : EditSignListener {
            override fun onSign(content: String) {
                mBinding.signLayout.tvSign.text = content
            }
        })
    }

    private val nikeNameDialog: EditNickNameDialog by lazy {
        EditNickNameDialog(this, object : EditNickNameListener {
            override fun onNickName(name: String) {
                mBinding.baseInfoLayout.nameTv.text = name
            }
        })
    }

    /**
     * Only the text view gets the wheel text, while bindInfo saves weightDialog.getSelect();
     * onLoginUpdate seeds that selection with bindCurrentSelect.
     */
    private val weightDialog: WeightWheelDialog by lazy {
        WeightWheelDialog(this, object : WheelListener<WeightWheelBean> {
            override fun onSelectCallBack(item: WeightWheelBean) {
                mBinding.baseInfoLayout.tvWeight.text = item.wheelText
            }
        })
    }

    private val heightDialog: HeightWheelDialog by lazy {
        HeightWheelDialog(this, object : WheelListener<HeightWheelBean> {
            override fun onSelectCallBack(item: HeightWheelBean) {
                mBinding.baseInfoLayout.tvHeight.text = item.wheelText
            }
        })
    }

    private val educationDialog: EducationWheelDialog by lazy {
        EducationWheelDialog(this, object : WheelListener<EducationBean> {
            override fun onSelectCallBack(item: EducationBean) {
                mBinding.moreInfoLayout.educationTv.text = item.wheelText
            }
        })
    }

    /**
     * The city picker returns a string list under "data"; a null list goes through setPermanent as
     * an empty list and clears the shown cities.
     */
    private val cityActivityCallBack: ActivityResultCallback<ActivityResult> by lazy {
        ActivityResultCallback<ActivityResult> { result ->
            if (result?.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val intExtra = data?.getStringArrayListExtra("data")
                setPermanent(intExtra)
            }
        }
    }

    /**
     * The college name is shown as returned; a result without the extra leaves the text view
     * empty.
     */
    private val collegesActivityCallBack: ActivityResultCallback<ActivityResult> by lazy {
        ActivityResultCallback<ActivityResult> { result ->
            if (result?.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val intExtra = data?.getStringExtra("data")
                mBinding.moreInfoLayout.collegeTv.text = intExtra
            }
        }
    }

    /**
     * A missing extra, or one that is not an OccupationMode, returns early and keeps the current
     * occupation.
     */
    private val occupationActivityCallBack: ActivityResultCallback<ActivityResult> by lazy {
        ActivityResultCallback<ActivityResult> { result ->
            if (result?.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val intExtra = (data?.getSerializableExtra("data") as? OccupationMode)
                intExtra ?: return@ActivityResultCallback
                setOccupation(intExtra.name, intExtra.id)
            }
        }
    }

    /**
     * The returned tag list replaces the adapter's data; a result without a list changes nothing.
     */
    private val friendActivityCallBack: ActivityResultCallback<ActivityResult> by lazy {
        ActivityResultCallback<ActivityResult> { result ->
            if (result?.resultCode == RESULT_OK) {
                val resultList: ArrayList<String>? = result.data?.getStringArrayListExtra("data")
                resultList ?: return@ActivityResultCallback
                friendTagAdapter.setData(mBinding.tagLayout.llFriendTag as TagHView<FriendTagListener>, resultList)
            }
        }
    }

    private val friendTagAdapter: FriendTagAdapter by lazy {
        FriendTagAdapter(object : TagAddListener {
            // Only FriendTagContentBean items are collected, so CreateFriendTagAct opens with the
            // tags already chosen.
            override fun onTagAddCallBack() {
                val intent = Intent(this@InfoMineAct, CreateFriendTagAct::class.java)
                val resultList: ArrayList<String> = ArrayList()
                mBinding.tagLayout.llFriendTag.getCurrentData().forEach {
                    (it as? FriendTagContentBean)?.let { bean ->
                        resultList.add(bean.content)
                    }
                }
                intent.putExtra("data", resultList)
                startActivityForResult(FRIEND_TAG, intent)
            }
        })
    }

    /**
     * The controller is filled afresh by bindInfo on each save and uses the load dialog created
     * here.
     */
    private val userInfoController: BindInfoController by lazy {
        BindInfoController(LoginImpl(contentFrameLayout, onCreateLoadDialog()))
    }

    private val qrCreateAssembly: QrCreateAssembly by lazy {
        QrCreateAssembly(MyCodeBaseImpl(contentFrameLayout))
    }

    override fun onCreateContentBind(): MineInfoActivityBinding {
        return MineInfoActivityBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the toolbar's right button as the save action. All launchers are registered here,
     * before any click can start a picker. initUserInfo runs only after the tag adapter, birth
     * picker and head picker are bound.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        titleView?.text = getResString(R.string.mine_info_perfect)
        rightButtonView?.setBackgroundResource(R.drawable.bg_transparent)
        rightButtonView?.text = getResString(R.string.save)
        rightButtonView?.setTextColor(getResColor(R.color.gray_3333))
        rightButtonView?.isEnabled = true
        registerLaunch(CITY_TAG, cityActivityCallBack)
        registerLaunch(COLLEGES_TAG, collegesActivityCallBack)
        registerLaunch(OCCUPATION_TAG, occupationActivityCallBack)
        registerLaunch(FRIEND_TAG, friendActivityCallBack)
        addObserver(savedInstanceState, userInfoController, qrCreateAssembly)
        birthAssembly.initView(mBinding.baseInfoLayout.birthButton, this, this)
        mBinding.tagLayout.llFriendTag.bindAdapter(friendTagAdapter)
        headAssembly.initSelectView(this, mBinding.headLayout.headImgButton)
        initUserInfo()
    }

    override fun setListener() {
        super.setListener()
        mBinding.qrLayout.myCodeButton.setOnClick {
            startAppActivity(Intent(this, MyCodeAct::class.java))
        }
        mBinding.baseInfoLayout.keyButton.setOnClick {
            // Null key text is copied as an empty string.
            copy(mBinding.baseInfoLayout.keyTv.text?.toString() ?: "")
            showToast(getResString(R.string.copy_suc))
        }
        mBinding.signLayout.signButton.setOnClick {
            // The sign dialog gets the TextView itself, while the nickname dialog gets only its
            // current text.
            editSignDialog.showDialog(mBinding.signLayout.tvSign)
        }
        mBinding.baseInfoLayout.nameButton.setOnClick {
            nikeNameDialog.showDialog(mBinding.baseInfoLayout.nameTv.text)
        }
        mBinding.baseInfoLayout.weightButton.setOnClick {
            weightDialog.showDialog()
        }
        mBinding.baseInfoLayout.heightButton.setOnClick {
            heightDialog.showDialog()
        }
        mBinding.moreInfoLayout.educationButton.setOnClick {
            educationDialog.showDialog()
        }
        mBinding.moreInfoLayout.collegeButton.setOnClick {
            val intent = Intent(this, SearchCollegesAct::class.java)
            startActivityForResult(COLLEGES_TAG, intent)
        }
        mBinding.moreInfoLayout.occupationButton.setOnClick {
            val intent = Intent(this, OccupationSelectedAct::class.java)
            startActivityForResult(OCCUPATION_TAG, intent)
        }
        mBinding.moreInfoLayout.permanentButton.setOnClick {
            val intent = Intent(this, CityPermanentAct::class.java)
            // The stored city list, if present, is passed in so the picker opens with it; any
            // other tag adds no extra.
            val tag = mBinding.moreInfoLayout.permanentTv.tag
            (tag as? ArrayList<String>)?.let {
                intent.putExtra("data", it)
            }
            startActivityForResult(CITY_TAG, intent)
        }
        // Without a newly picked image, bindInfo runs at once with localPath, which may be null.
        // Otherwise the image is uploaded with its size and duration under the login token, and
        // saving continues in onUpdateCallBackSuc.
        rightButtonView?.setOnClick {
            val localMedia = headAssembly.local
            val localPath = headAssembly.localPath
            if (localMedia == null) {
                bindInfo(localPath)
            } else {
                showDialogUpLoadDialog()
                val loginUser = LoginManger.getLoginUser()
                val accessToken = loginUser?.token
                UpLoadImpl.create(this)
                    .addFile(localMedia.getFilePath(), localMedia.getType(), localMedia.width, localMedia.height, localMedia.duration)
                    .startRequest(accessToken, this)
            }
        }
    }

    override fun onHeadImageView(): ImageView {
        return mBinding.headLayout.headImg
    }

    override fun onHeadFile(item: LocalMedia): String? {
        return item.getFilePath()
    }

    /**
     * Fills the views from the user record and seeds the wheel dialogs. For example, height 0
     * leaves tvHeight showing the hint, and the height wheel starts at max(0, 150) = 150. Weight
     * 65 shows the formatted weight and seeds the wheel with max(65, 30) = 65.
     */
    override fun onLoginUpdate(userBean: UserBean) {
        super.onLoginUpdate(userBean)
        dismissLoadDialog()
        friendTagAdapter.setData(mBinding.tagLayout.llFriendTag as TagHView<FriendTagListener>, userBean.label)
        val toBeImproved = getResString(R.string.to_be_improved)
        mBinding.signLayout.tvSign.text = userBean.signature
        mBinding.baseInfoLayout.nameTv.text = userBean.name
        mBinding.baseInfoLayout.keyTv.text = userBean.key
        mBinding.baseInfoLayout.sexTv.text = getResString(if (userBean.isBoy()) R.string.sex_boy else R.string.sex_girl)
        mBinding.baseInfoLayout.birthTv.text = userBean.birthday
        if (userBean.height > 0) {
            mBinding.baseInfoLayout.tvHeight.text =
                String.format(getResString(R.string.height_rule), userBean.height)
        } else {
            mBinding.baseInfoLayout.tvHeight.hint = toBeImproved
        }
        if (userBean.weight > 0) {
            mBinding.baseInfoLayout.tvWeight.text =
                String.format(getResString(R.string.weight_rule), userBean.weight)
        } else {
            mBinding.baseInfoLayout.tvWeight.hint = toBeImproved
        }
        mBinding.moreInfoLayout.educationTv.text = userBean.education
        mBinding.moreInfoLayout.collegeTv.text = userBean.education
        educationDialog.bindCurrentSelect(userBean.education)
        weightDialog.bindCurrentSelect(Math.max(userBean.weight, 30))
        heightDialog.bindCurrentSelect(Math.max(userBean.height, 150))
        mBinding.progressLayout.progressInfo.updateRealProgress(50)
        // This later assignment is what collegeTv finally shows.
        mBinding.moreInfoLayout.collegeTv.text = userBean.school
        setPermanent(userBean.oftenCity ?: arrayListOf())
        // A null profession id is stored as -1 in the occupation tag.
        setOccupation(userBean.professionName, userBean.professionId ?: -1L)
        headAssembly.setPath(userBean.headimg)
    }

    /**
     * Joins the cities with "/". For example, ["A", "B"] gives "A/B". Because of the isEmpty
     * check, an empty leading entry is replaced by the next one, so ["", "X"] gives "X". The
     * unjoined list is kept in the tag for the picker and for bindInfo.
     */
    private fun setPermanent(oftenCity: ArrayList<String>?) {
        val cityList = oftenCity ?: arrayListOf<String>()
        var permanentShow = ""
        cityList.forEach {
            if (TextUtils.isEmpty(permanentShow)) {
                permanentShow = it
            } else {
                permanentShow = "${permanentShow}/${it}"
            }
        }
        mBinding.moreInfoLayout.permanentTv.tag = cityList
        mBinding.moreInfoLayout.permanentTv.text = permanentShow
    }

    /**
     * The id goes into the tag as a Long, which bindInfo reads back with as? Long.
     */
    private fun setOccupation(name: String?, id: Long) {
        mBinding.moreInfoLayout.occupationTv.text = name
        mBinding.moreInfoLayout.occupationTv.tag = id
    }

    /**
     * Only the first uploaded file's key becomes the head image. clearLocal stops the next save
     * from uploading the same image again.
     */
    override fun onUpdateCallBackSuc(list: List<UpdateBean>) {
        bindInfo(list[0].fileKey)
        headAssembly.clearLocal()
    }

    /**
     * BirthTimeImpl writes the chosen date into birthTv, and bindInfo reads the date back from
     * there.
     */
    override fun onBirthTimeCallBack(year: Int, month: Int, day: Int) {
        birthAssembly.setCurrentBirth(year, month, day, mBinding.baseInfoLayout.birthTv)
    }

    /**
     * 绑定用户信息
     */
    private fun bindInfo(headimg: String? = null) {
        // create() comes before the bind calls, and startRequest comes last with the current login
        // token.
        userInfoController.create()
        userInfoController.bindHead(headimg)
        userInfoController.bindSignature(mBinding.signLayout.tvSign.text.toString())
        userInfoController.bindName(mBinding.baseInfoLayout.nameTv.text.toString())
        userInfoController.bindBirth(mBinding.baseInfoLayout.birthTv.text.toString())
        userInfoController.bindKey(mBinding.baseInfoLayout.keyTv.text.toString())
        // Weight and height come from the wheel selections, not from the text views.
        userInfoController.bindWeight(weightDialog.getSelect())
        userInfoController.bindHeight(heightDialog.getSelect())
        val listLabel: ArrayList<String> = ArrayList()
        mBinding.tagLayout.llFriendTag.getCurrentData().forEach {
            (it as? FriendTagContentBean)?.let { bean ->
                listLabel.add(bean.content)
            }
        }
        userInfoController.bindFriendsTags(listLabel)
        val permanentTag = mBinding.moreInfoLayout.permanentTv.tag
        val listCity: ArrayList<String> = ArrayList()
        // The tag is an untyped Object, so it is checked as a list and copied element by element;
        // non-String entries are skipped.
        if (permanentTag is ArrayList<*>) {
            permanentTag.forEach {
                if (it is String) {
                    listCity.add(it)
                }
            }
        }
        userInfoController.bindOftenCity(listCity)
        userInfoController.bindEducation(mBinding.moreInfoLayout.educationTv.text.toString())
        userInfoController.bindSchool(mBinding.moreInfoLayout.collegeTv.text.toString())
        userInfoController.bindProfessionName(mBinding.moreInfoLayout.occupationTv.text.toString())
        // A tag that is not a Long is sent as null.
        userInfoController.bindProfessionId(mBinding.moreInfoLayout.occupationTv.tag as? Long)
        val loginUser = LoginManger.getLoginUser()
        val accessToken = loginUser?.token
        userInfoController.startRequest(accessToken)
    }

    /**
     * Toolbar layout with a right button, used here as the save action.
     */
    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }
}
