/*
 * A pick from the selector sets local and shows at once. setPath records the remote path but shows
 * it only while no pick is pending. clearLocal, called once the pick is uploaded, lets the next
 * setPath repaint the remote avatar. The listener supplies the ImageView and the path to show for
 * a pick.
 */
package com.braravel.key.impl

import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.quatato.base.act.AppBaseActivity
import com.cydenex.third.picture.PictureSelectCallBack
import com.cydenex.third.picture.PictureSelectorUtils
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import java.util.ArrayList

/**
 * Avatar picker: a click on the button picks one image, which shows at once and stays in [local] until it is
 * uploaded ([clearLocal]). [localPath] is the current remote avatar, used when saving without a new pick.
 */
class HeadImpl(private val listener: HeadImplListener) {

    /** The newly picked image, or null when nothing new was picked. */
    var local: LocalMedia? = null
        private set

    /** The current (remote) avatar path. */
    var localPath: String? = null
        private set

    fun initSelectView(activity: AppBaseActivity<*>, view: View) {
        view.setOnClick {
            PictureSelectorUtils.openCommonIcon(activity, PictureSelectorUtils.SelectType.IMAGE, activity,
                object : PictureSelectCallBack {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // An empty result returns early and leaves any earlier pick in place.
                        val item = result.firstOrNull() ?: return
                        local = item
                        // The listener decides which path of the picked media to show.
                        listener.onHeadImageView().loadImageWithCenter(listener.onHeadFile(item))
                    }
                })
        }
    }

    /** Keeps the remote avatar and shows it, unless a new pick waits for upload. */
    fun setPath(path: String?) {
        localPath = path
        if (local == null) {
            listener.onHeadImageView().loadImageWithCenter(path)
        }
    }

    fun clearLocal() {
        local = null
    }
}
