/*
 * Gathers a post and sends it in two stages. selectLocalView holds the picked media and asks
 * onStartSelectMedia to open the picker, while the place and the lucky draw come back from their
 * own screens through the two result launchers into poiItem and lottery. release() checks for
 * content, then either sends at once or uploads the media through UpLoadImpl, whose success reply
 * onUpdateCallBackSuc sends the post with the uploaded files. releaseAssembly does the send and
 * reports success to onDynamicReleaseSucCallBack.
 */
package com.braravel.key.ui.theme.fragment.release.dynamic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.services.core.PoiItem
import com.braravel.key.R
import com.braravel.key.base.fragment.UpLoadAppFragment
import com.braravel.key.databinding.DynamicReleaseFragmentBinding
import com.braravel.key.ui.address.SelectAddressAct
import com.braravel.key.ui.theme.fragment.release.luck.ReleaseLuckDrawAct
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.dynamic.mode.MomentsLottery
import com.cydenex.base.dynamic.service.DynamicReleaseAssembly
import com.cydenex.base.dynamic.service.DynamicReleaseView
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.picture.impl.ImageLoaderUtils
import com.cydenex.picture.impl.camera.ImageCameraIntercept
import com.cydenex.picture.impl.compress.ImageFileCompressEngine
import com.cydenex.picture.impl.engine.GlideEngine
import com.cydenex.picture.widget.SelectLocalMediaListener
import com.cydenex.third.picture.AppPermissionsInterceptImpl
import com.cydenex.third.picture.getFilePath
import com.cydenex.third.picture.getType
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * The post composer. Arguments: "type" (the theme id, 0 for none), "friend" (offer syncing to friends) and
 * "video" (videos may be picked). Text, media, a place and a lucky draw make the post; media are uploaded first,
 * then the post is sent and the screen closes.
 */
class ReleaseDynamicFragment : UpLoadAppFragment<DynamicReleaseFragmentBinding>(), SelectLocalMediaListener,
    DynamicReleaseView {

    /**
     * Created on first use and registered with the page lifecycle in initView, before any send.
     */
    private val releaseAssembly by lazy { DynamicReleaseAssembly(this) }

    /**
     * Both stay null until a place or a draw is picked; null sends no place or no draw.
     */
    private var poiItem: PoiItem? = null
    private var lottery: MomentsLottery? = null

    /**
     * The launchers are made as field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val item = it.data?.getParcelableExtra<PoiItem>("info")
        // A cancelled pick or a reply without a place keeps the earlier choice.
        if (it.resultCode == Activity.RESULT_OK && item != null) {
            poiItem = item
            mBinding.addressTv.text = item.title
        }
    }

    private val lotteryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A missing or differently typed extra casts to null and is ignored.
        val item = it.data?.getSerializableExtra("info") as? MomentsLottery
        if (it.resultCode == Activity.RESULT_OK && item != null) {
            lottery = item
            // A draw without a prize shows an empty label.
            mBinding.tvluckDraw.text = item.prize ?: ""
        }
    }

    override fun onCreateContentBind() = DynamicReleaseFragmentBinding.inflate(layoutInflater)

    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default_right_button

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        addObserver(savedInstanceState, releaseAssembly)
        titleFrameLayout?.visibility = View.VISIBLE
        titleView?.text = context?.getResString(R.string.theme_release)
        rightButtonView?.text = context?.getResString(R.string.theme_release)
        rightButtonView?.isEnabled = true
        backButton?.setOnClick { activity?.finish() }
        mBinding.selectLocalView.bindWindow(this)
        // The sync row shows only when the friend argument is true; when hidden it stays
        // unselected, so 0 is sent.
        mBinding.llCheckBox.visibility = if (arguments?.getBoolean("friend") == true) View.VISIBLE else View.GONE
    }

    override fun setListener() {
        super.setListener()
        mBinding.llCheckBox.setOnClick { mBinding.checkBoxStatus.isSelected = !mBinding.checkBoxStatus.isSelected }
        mBinding.addressButton.setOnClick {
            addressLauncher.launch(Intent(context, SelectAddressAct::class.java))
        }
        mBinding.drawButton.setOnClick {
            lotteryLauncher.launch(Intent(context, ReleaseLuckDrawAct::class.java))
        }
        rightButtonView?.setOnClick { release() }
    }

    private fun release() {
        val media = mBinding.selectLocalView.getData()
        // Blank text with no media sends nothing; text alone skips the upload and posts straight
        // away.
        if (mBinding.contentEdt.text.isNullOrBlank() && media.isEmpty()) {
            context?.showToast(context?.getResString(R.string.release_empty_hint))
            return
        }
        if (media.isEmpty()) {
            send(null)
            return
        }
        UpLoadImpl.create(requireContext())
        // Each picked file goes in with its path, type, width, height and duration; the upload
        // then runs with the login user's token, which is null when nobody is logged in.
        media.forEach { UpLoadImpl.addFile(it.getFilePath(), it.getType(), it.width, it.height, it.duration) }
        showDialogUpLoadDialog()
        UpLoadImpl.startRequest(LoginManger.getLoginUser()?.token, this)
    }

    /**
     * The uploaded files feed the same send as a text-only post.
     */
    override fun onUpdateCallBackSuc(list: List<UpdateBean>) = send(list)

    private fun send(uploaded: List<UpdateBean>?) {
        val point = poiItem?.latLonPoint
        // The theme id falls back to 0 and the sync flag is 1 when the row is ticked; coordinates,
        // place title and media stay null when not chosen.
        releaseAssembly.releaseDynamic(
            mBinding.contentEdt.text?.toString(),
            arguments?.getLong("type") ?: 0L,
            if (mBinding.checkBoxStatus.isSelected) 1 else 0,
            lottery,
            point?.latitude,
            point?.longitude,
            poiItem?.title,
            uploaded?.let { UpLoadImpl.getJsonArray(it) }
        )
    }

    override fun onDynamicReleaseSucCallBack() {
        // Closes the composer only once releaseAssembly reports success.
        activity?.finish()
    }

    override fun onStartSelectMedia(max: Int, listener: OnResultCallbackListener<LocalMedia>) {
        // Without the video argument only images can be picked.
        val video = arguments?.getBoolean("video") == true
        // The picker allows up to max items and starts from the media selectLocalView already
        // holds, so earlier picks stay selected.
        PictureSelector.create(this).openGallery(if (video) SelectMimeType.ofAll() else SelectMimeType.ofImage())
            .setPermissionsInterceptListener(AppPermissionsInterceptImpl(this))
            .setImageEngine(GlideEngine)
            .setCompressEngine(ImageFileCompressEngine())
            .setCameraInterceptListener(ImageCameraIntercept())
            .setMaxSelectNum(max)
            .setSelectedData(mBinding.selectLocalView.getData())
            .setOutputCameraDir(ImageLoaderUtils.getOutPath(3))
            .setQuerySandboxDir(ImageLoaderUtils.getOutPath(3))
            .forResult(listener)
    }

    /**
     * Null leaves selectLocalView without these icon views.
     */
    override fun onCreateIconView(): ImageView? = null

    override fun onCreateMoreIconView(): ImageView? = null

    override fun onMediaClicked(mediaList: List<LocalMedia>, clickedPosition: Int) {
        // Previews a copy of the list, starting at the tapped item.
        PictureSelector.create(this).openPreview()
            .setImageEngine(GlideEngine)
            .startActivityPreview(clickedPosition, false, ArrayList(mediaList))
    }
}
