/*
 * Shows a version-update prompt and walks the user through downloading and installing the new APK.
 * versionHaveNew stores the VersionMode and resets the layout. The update button then hands that
 * mode to VersionManger.downVersion. The versionDown* callbacks swap the panels and buttons for
 * the start, progress, success and error stages, and share versionMode, maxSize and downFile
 * between them. versionHaveNew must run before the update button is tapped; otherwise the dialog
 * shows an error toast and closes. Every dismissal reports WindowType.NEW_VERSION as closed to
 * WindowManager.
 */
package com.braravel.key.apk

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.databinding.VersionUpdateDialogBinding
import com.braravel.key.window.WindowManager
import com.braravel.key.window.WindowType
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.common.version.VersionManger
import com.cydenex.base.common.version.VersionMode
import com.cydenex.base.common.version.VersionNotifyView
import com.cydenex.base.exp.context.installAPK
import com.cydenex.base.exp.file.getFormatSize
import com.cydenex.c.showToast
import com.cydenex.widget.bar.progress.ProgressBaseView
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import java.io.File

class UpApkDialog(context: Context) : AppBaseCenterDialog<VersionUpdateDialogBinding>(context),
    VersionNotifyView,
    View.OnClickListener,
    ProgressBaseView.ProgressListener {

    /**
     * Stays null until versionHaveNew runs. When isMust() is true, the cancel and dismiss buttons
     * are hidden, and back-press and outside-touch cancelling are turned off.
     */
    private var versionMode: VersionMode? = null

    /**
     * Total download size from the latest progress callback. A value of zero or less hides the
     * size text.
     */
    private var maxSize = 0L

    override fun versionHaveNew(versionMode: VersionMode) {
        super.versionHaveNew(versionMode)
        this.versionMode = versionMode
        versionInitStatus()
    }

    override fun onCreateContentBind(): VersionUpdateDialogBinding {
        return VersionUpdateDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Registering this class as the progress listener makes onProgressCallBack run as the
        // progress view changes.
        mBinding.contentLayout.progressView.setProgressTv(mBinding.contentLayout.progressTv)
        mBinding.contentLayout.progressView.setProgressListener(this)
        mBinding.buttonLayout.cancelButton.setOnClick(this)
        mBinding.buttonLayout.dismissDialog.setOnClick(this)
        mBinding.buttonLayout.updateNowButton.setOnClick(this)
        mBinding.buttonLayout.nowInstall.setOnClick(this)
        // Every way of closing the dialog goes through onDismiss, so the window slot is always
        // released.
        setOnDismissListener(this)
    }

    private fun versionInitStatus() {
        // A null versionMode counts as optional, because null != true is true.
        setCancelable(versionMode?.isMust() != true)
        setCanceledOnTouchOutside(versionMode?.isMust() != true)
        mBinding.contentLayout.contentLayout.visibility = View.VISIBLE
        mBinding.contentLayout.progressContentLayout.visibility = View.GONE
        // Resetting the bar to 0 means a retry after versionDownError starts from an empty bar.
        mBinding.contentLayout.progressView.updateRealProgress(0)
        mBinding.buttonLayout.cancelButton.visibility = if (versionMode?.isMust() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.buttonLayout.updateNowButton.visibility = View.VISIBLE
        mBinding.buttonLayout.dismissDialog.visibility = View.GONE
        mBinding.buttonLayout.nowInstall.visibility = View.GONE
        mBinding.contentLayout.sizeTv.visibility = View.GONE
        mBinding.contentLayout.contentTv.text = versionMode?.upgradeDesc
    }

    override fun versionDownStart() {
        super.versionDownStart()
        mBinding.contentLayout.contentLayout.visibility = View.GONE
        mBinding.contentLayout.progressContentLayout.visibility = View.VISIBLE
        mBinding.contentLayout.progressView.updateUnRealProgress(0)
        mBinding.buttonLayout.cancelButton.visibility = View.GONE
        mBinding.buttonLayout.updateNowButton.visibility = View.GONE
        mBinding.buttonLayout.dismissDialog.visibility =
            if (versionMode?.isMust() == true) View.GONE else View.VISIBLE
        mBinding.buttonLayout.nowInstall.visibility = View.GONE
    }

    /**
     * progress is treated as a percentage, as the division by 100 below shows.
     */
    override fun versionDownProgress(progress: Long, totalSize: Long) {
        this.maxSize = totalSize
        mBinding.contentLayout.progressView.updateUnRealProgress(progress.toInt())
        mBinding.contentLayout.sizeTv.visibility = View.VISIBLE
        mBinding.contentLayout.sizeTv.visibility = View.VISIBLE
        if (maxSize <= 0) {
            mBinding.contentLayout.sizeTv.visibility = View.GONE
        } else {
            mBinding.contentLayout.sizeTv.visibility = View.VISIBLE
            // The local maxSize shadows the field and holds the bytes received so far. For
            // example, a total of 2,000,000 bytes at progress 25 gives 500,000.
            val maxSize = this.maxSize * progress / 100
            mBinding.contentLayout.sizeTv.text = getFormatSize(maxSize) + "/" + getFormatSize(this.maxSize)
        }
    }

    /**
     * Set only in versionDownSuc. The install button checks that the file still exists before
     * using it.
     */
    private var downFile: File? = null

    override fun onClick(v: View) {
        if (v == mBinding.buttonLayout.cancelButton || v == mBinding.buttonLayout.dismissDialog) {
            dismiss()
        } else if (v == mBinding.buttonLayout.updateNowButton) {
            // With no version known, the click shows an error toast, closes the dialog and returns
            // early.
            val versionMode = versionMode ?: run {
                context?.let { showToast(it, context?.getResString(R.string.date_error)) }
                dismiss()
                return
            }
            VersionManger.downVersion(versionMode)
        } else if (v == mBinding.buttonLayout.nowInstall) {
            // Copying the field to a local value lets the null and exists checks smart-cast it.
            val downFile = downFile
            if (downFile == null || !downFile.exists()) {
                context?.let { showToast(it, context?.getResString(R.string.date_error)) }
                dismiss()
                return
            }
            (context ?: return).installAPK(downFile.toString())
        }
    }

    /**
     * The progress panel stays visible, and only the install button is offered. Cancel appears
     * only for optional updates.
     */
    override fun versionDownSuc(file: File) {
        super.versionDownSuc(file)
        this.downFile = file
        mBinding.contentLayout.contentLayout.visibility = View.GONE
        mBinding.contentLayout.progressContentLayout.visibility = View.VISIBLE
        mBinding.buttonLayout.cancelButton.visibility = if (versionMode?.isMust() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.buttonLayout.updateNowButton.visibility = View.GONE
        mBinding.buttonLayout.dismissDialog.visibility = View.GONE
        mBinding.buttonLayout.nowInstall.visibility = View.VISIBLE
    }

    /**
     * After a failure, the initial layout comes back, so the user can tap update again.
     */
    override fun versionDownError() {
        super.versionDownError()
        versionInitStatus()
    }

    /**
     * Uses the same size formula as versionDownProgress, but this call comes from the progress
     * view's listener rather than from the download callback.
     */
    override fun onProgressCallBack(progress: Int) {
        if (maxSize <= 0) {
            mBinding.contentLayout.sizeTv.visibility = View.GONE
        } else {
            mBinding.contentLayout.sizeTv.visibility = View.VISIBLE
            val maxSize = this.maxSize * progress / 100
            mBinding.contentLayout.sizeTv.text = getFormatSize(maxSize) + "/" + getFormatSize(this.maxSize)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whether from a button, back-press or outside touch.
        WindowManager.dismiss(WindowType.NEW_VERSION)
    }
}
