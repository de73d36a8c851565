/*
 * Reads image dimensions, writes bitmaps to PNG files, and asks the media scanner to pick up saved
 * images. The two callback-based save functions take a context from ContextHolder and do the file
 * work inside runBackThread. They then report success or failure through runMain, delegating to
 * saveBitmap or saveImageToGallery(context, ...). Each of those calls createDirs on the target
 * path before writing, and the gallery variant also calls insertImage on the written file.
 */
package com.cydenex.base.exp.context

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.cydenex.base.exp.file.closeQuietly
import com.cydenex.base.exp.file.createDirs
import com.cydenex.base.exp.file.deleteFile
import com.cydenex.base.exp.file.getSdImagePath
import com.cydenex.base.exp.file.isFileExist
import com.cydenex.c.ContextHolder
import com.cydenex.c.runBackThread
import com.cydenex.c.runMain
import com.cydenex.c.showToast
import com.cydenex.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Decodes the bounds first, then decodes the bitmap at a sample size fitted to the screen. The
 * returned width and height are those of the possibly downsampled bitmap. It returns {0, 0} on a
 * null path, a failed existence check or a failed decode.
 */
fun Context.getPicSize(path: String?): IntArray {

    if (path == null) {

        return intArrayOf(0, 0)
    }

    if (!isFileExist(path)) {

        return intArrayOf(0, 0)
    }

    val options = BitmapFactory.Options()

    options.inJustDecodeBounds = true
    options.inPreferredConfig = Bitmap.Config.ARGB_8888

    BitmapFactory.decodeFile(path, options)

    options.inSampleSize = calculateInSampleSize(options, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

    options.inJustDecodeBounds = false

    val bmp = BitmapFactory.decodeFile(path, options) ?: return intArrayOf(0, 0)

    return intArrayOf(bmp.width, bmp.height)
}

/**
 * Doubles the sample size while both halved dimensions, divided by it, still reach the requested
 * size. For example, 4000x4000 against 1080x1920 halves to 2000: the check passes at 1 and fails
 * at 2, so the result is 2.
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {

    val (height: Int, width: Int) = options.run { outHeight to outWidth }

    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {

        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * 添加到相册
 */
fun Context.insertImage(path: String?) {

    if (null == path) {

        return
    }

    if (!isFileExist(path)) {

        return
    }

    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$path")))
}

fun Bitmap.saveImage(sucMethod: (path: String) -> Unit, errorMethod: () -> Unit) {

    runBackThread({

        var saveFlag = false
        var result: String? = null

        (ContextHolder.context ?: ContextHolder.application)?.let {

            saveBitmap(it)?.let {

                saveFlag = true
                result = it
            }
        }

        // The error branch runs when no context was found or when saveBitmap returned null.
        when (saveFlag) {
            true -> runMain({

                // saveFlag is set only together with result, so result is non-null here.
                sucMethod(result!!)

            })
            else -> runMain({ errorMethod() })
        }

        if (!saveFlag) {

            Logger.e("SaveImage", "=======saveImage=======Error")
        }
    })
}

fun Bitmap.saveBitmap(context: Context): String? {

    var path = context.filesDir.toString() + File.separator + "temp_image"

    // The timestamp is appended straight after "temp_image", giving names like
    // temp_image<millis>.png in filesDir.
    path += System.currentTimeMillis().toString() + ".png"

    createDirs(path)

    return saveBitmap(path)
}

fun Bitmap.saveBitmap(path: String?): String? {

    if (null == path) {
        return null
    }

    createDirs(path)

    // Any existing file at the path is removed before createNewFile, so the PNG is written fresh.
    deleteFile(path)

    var out: FileOutputStream? = null
    var bRet = false

    try {

        val file = File(path)

        file.createNewFile()

        out = FileOutputStream(file)
        compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()

        // This is reached only if creating, compressing and flushing did not throw; otherwise null
        // is returned.
        bRet = true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {

        out?.closeQuietly()
    }

    if (!bRet) {

        return null
    }

    return path
}

fun Bitmap.saveImageToGallery(path: String, suc: String, errorHint: String, sucMethod: (path: String) -> Unit = {}, errorMethod: () -> Unit = {}) {

    runBackThread({

        var res = false
        var context: Context? = null

        (ContextHolder.context ?: ContextHolder.application)?.let {

            try {
                // Exceptions from the write are caught here and turned into the error branch
                // below.
                this.saveImageToGallery(it, path)
                res = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            context = it
        }

        runMain({

            // On success the toast comes before sucMethod; on failure errorMethod runs before the
            // toast.
            when (res) {
                true -> {

                    context?.showToast(suc)
                    sucMethod(path)
                }
                else -> {

                    errorMethod()
                    context?.showToast(errorHint)

                    Logger.e("saveImageToGallery", "=======saveImageToGallery=======Error")
                }
            }
        })
    })
}

fun Bitmap.saveImageToGallery(context: Context, strRes: String): String {

    // strRes is passed to getSdImagePath together with a timestamped name such as
    // IMG_<millis>.PNG.
    val fileName = getSdImagePath(context, strRes, "IMG_" + System.currentTimeMillis() + ".PNG")

    createDirs(fileName)

    val file = File(fileName)
    // Unlike saveBitmap(path), this variant lets write errors propagate to the caller.
    val out: OutputStream = FileOutputStream(file)

    compress(Bitmap.CompressFormat.PNG, 100, out)
    out.flush()
    out.closeQuietly()

    context.insertImage(fileName)

    return fileName
}
