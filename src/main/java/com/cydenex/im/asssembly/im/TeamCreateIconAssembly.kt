/*
 * Builds a grid avatar for a new team from up to nine member head images, saves it as a PNG and
 * reports its file path and pixel size to the view. createTeamIcon shows a loading dialog and, on
 * a background thread, requests the login user's image and each member's image; every result,
 * whether loaded or the default resource, ends up in checkHead. checkHead collects bitmaps into
 * headBitmap until min(maxNumber, teamMemberSize) are held, then createHeadImg draws them onto a
 * white square canvas and the file is written under dirPath. On destroy the collected bitmaps are
 * recycled and every file in that folder is deleted, including icons saved earlier.
 */
package com.cydenex.im.asssembly.im

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quatato.base.R
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.exp.context.saveBitmap
import com.cydenex.base.exp.file.isFileExist
import com.cydenex.base.user.db.LoginManger
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.cydenex.c.ContextHolder
import com.cydenex.c.runBackThread
import com.cydenex.c.runMain
import com.cydenex.widget.base.getResDimension
import com.yalantis.ucrop.util.BitmapLoadUtils
import java.io.File
import kotlin.math.min

class TeamCreateIconAssembly(view: TeamCreateAssemblyView, private val defaultRes: Int) :
    BaseAssemblyLoadDialog<TeamCreateAssemblyView>(view) {
    //头像bitmap
    private val headBitmap by lazy { ArrayList<Bitmap>() }

    private var teamMemberSize = 0

    //间隔
    private val space by lazy { if (context != null) getResDimension(context!!, R.dimen.dp_1) else 3 }

    //最大数量
    private val maxNumber = 9

    //本地文件夹
    private val dirPath by lazy { "${context?.filesDir}${File.separator}team_dir" }

    /**
     * 生成群头像
     */
    fun createTeamIcon(teamList: List<String>) {
        // With fewer than two ids nothing is loaded and no dialog is shown.
        if (teamList.size < 2) return
        showLoad(R.string.team_create_ing)
        // Emptied so that a repeat call counts toward the cap from zero.
        headBitmap.clear()
        // Sets how many head images checkHead waits for, capped at maxNumber. The login user's and
        // each member's images are loaded, so the cap is reached and later images are ignored.
        teamMemberSize = teamList.size
        runBackThread({ loadUserBitmap(LoginManger.getLoginUser()?.headimg)
            teamList.forEach { loadUserBitmap(NIMClient.getService(UserService::class.java).getUserInfo(it)?.avatar) } })
    }

    private fun loadUserBitmap(header: String?) {
        // A null or empty avatar decodes defaultRes right here on the background thread, then
        // hands it to the main thread.
        if (header.isNullOrEmpty()) {
            val resources: Resources? = context?.resources
            val bitmap = BitmapFactory.decodeResource(resources, defaultRes)
            runMain { checkHead(bitmap) }
            return
        }
        // With the 150 fallback, images are requested at 75 by 75 pixels, because the target uses
        // half of imgSize.
        val imgSize = context?.let { getResDimension(it, R.dimen.dp_50) } ?: 150
        val options =
            RequestOptions().centerCrop().dontAnimate().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(defaultRes)
        val glide = Glide.with(ContextHolder.application!!.applicationContext).asBitmap()
            .apply(options).load(header)
        glide.into(object : SimpleTarget<Bitmap>(imgSize / 2, imgSize / 2) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Copied because Glide may reuse its pooled bitmap after this callback, while
                // headBitmap keeps it until destroy; a null config falls back to ARGB_8888.
                checkHead(resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // error(defaultRes) only affects what Glide shows; this decode is what feeds the
                // default image into the count.
                checkHead(BitmapFactory.decodeResource(context?.resources, defaultRes))
            }
        })
    }


    /**
     * 创建文件夹
     */
    private fun createDir() {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    private fun checkHead(bitmap: Bitmap) {
        // Example: three members give min = 3 while four images arrive (login user plus three), so
        // the first three are kept and the fourth is recycled.
        val min = min(maxNumber, teamMemberSize)
        if (headBitmap.size < min) {
            headBitmap.add(bitmap)
            if (headBitmap.size == min) {
                //获取图片
                val headImg = createHeadImg()
                createDir()
                // A timestamp name keeps each generated icon from overwriting an earlier one in
                // the folder.
                val filePath = "${dirPath}${File.separator}${System.currentTimeMillis()}.png"
                //保存图片
                headImg.saveBitmap(filePath)
                val localPath = getSizeLocalPath(filePath)
                // The view receives the saved path, then the width and height read back from that
                // file.
                view?.onCreateTeamIcon(filePath, localPath[0], localPath[1])
            }
        } else
            bitmap.recycle()

    }

    /**
     * 拼装头像
     */
    private fun createHeadImg(): Bitmap {
        val imgSize = context?.let { getResDimension(it, R.dimen.dp_50) } ?: 150
        // The empty and single-image cases skip the grid and return one image scaled to the full
        // icon width.
        if (headBitmap.isEmpty()) {
            val bitmap = BitmapFactory.decodeResource(context?.resources, defaultRes)
            return bitmap.resizeBitmap(imgSize)
        }
        if (headBitmap.size == 1) {
            return headBitmap[0].resizeBitmap(imgSize)
        }
        // Up to 4 images use 2 columns, more use 3; 1, 2 or 3 rows follow the count. Example: 7
        // images with imgSize 150 and space 3 give 3 columns, 3 rows and tiles of (150 − 6) / 3 =
        // 48.
        val rowNumber = if (headBitmap.size <= 4) 2 else 3//每行个数
        val totalRow = when {
            headBitmap.size <= 2 -> 1
            headBitmap.size <= 6 -> 2
            else -> 3
        }
        //bitmap的size
        val bitmapSize = if (headBitmap.size <= 4)  // 4 以内 一行放两个
            (imgSize - space) / 2
        else
            (imgSize - space * 2) / 3
        //当前行
        var row = -1
        //生成bitmap
        val newBitmap = Bitmap.createBitmap(imgSize, imgSize, Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas(newBitmap)
        newCanvas.drawColor(Color.WHITE)
        // Only for 5 or 6 images, the two rows are pushed down; with 150, 48 and 3 the offset is
        // 150 − 96 − 3 = 51.
        val move =
            if (headBitmap.size in 5..6) imgSize - bitmapSize * 2 - space
            else 0
        //绘制
        headBitmap.forEachIndexed { index, it ->
            val newWidth = index % rowNumber// 当前坐标
            val size = headBitmap.size % rowNumber//最后一行个数

            // A column index of 0 marks the start of a new row, so row goes 0, 1, 2.
            if (newWidth == 0) row++
            val bitmap = it.resizeBitmap(bitmapSize)
            // Example: 4 images, imgSize 150, space 3 give tiles of 73; index 3 is column 1, row
            // 1, so it is drawn at left 76, top 76.
            val left =
                (if (totalRow == row && size != 0) (imgSize - size * (bitmapSize + space)) + space else 0) + newWidth * (bitmapSize + space)
            val top = move + row * (bitmapSize + space)
            newCanvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
        }
        return newBitmap
    }

    /**
     * 修改bitmap
     */
    private fun Bitmap.resizeBitmap(newWidth: Int): Bitmap {
        // Both axes use the width ratio, so the aspect ratio is kept and a non-square source gives
        // a non-square result.
        val scaleWidht = newWidth.toFloat() / width.toFloat()
        val matrix = Matrix()
        matrix.postScale(scaleWidht, scaleWidht)
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true);
    }

    /**
     * 获取本地图片大小（px 像素大小）
     */
    private fun getSizeLocalPath(path: String?): IntArray {
        // [0, 0] is returned when there is no context or the file does not exist.
        context ?: return intArrayOf(0, 0)
        if (path == null
            || !isFileExist(path)
        )
            return intArrayOf(0, 0)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inSampleSize = BitmapLoadUtils.calculateInSampleSize(
                this,
                context!!.resources.displayMetrics.widthPixels,
                context!!.resources.displayMetrics.heightPixels
            )
            inJustDecodeBounds = false
        }
        // The whole file is decoded just to read its pixel width and height.
        val bitmap = BitmapFactory.decodeFile(path, options)
        return intArrayOf(bitmap.width, bitmap.height)
    }

    /**
     * 回收bitmap
     */
    private fun recycleBitmap() {
        headBitmap.forEach { it.recycle() }
    }

    /**
     * 删除文件夹全部文件
     */
    private fun delDirFile() {
        // The folder is created first so the listing below works even if no icon was ever saved;
        // only direct files are deleted.
        createDir()
        val delFile = File(dirPath)
        if (delFile.exists() && delFile.isDirectory) {
            val listFiles = delFile.listFiles() ?: return
            listFiles.forEach { file -> file.delete() }
        }
    }

    /**
     * Cleanup runs when the lifecycle owner is destroyed: the held bitmaps are recycled and the
     * saved icons are removed.
     */
    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        recycleBitmap()
        delDirFile()
    }

}
