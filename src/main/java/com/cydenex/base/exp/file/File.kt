/*
 * File and storage helpers that take path strings or java.io.File, and none of them throws on a
 * missing file. The cache pair measures and then empties the app's internal and external cache
 * directories using the same recursive walk.
 */
package com.cydenex.base.exp.file

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode

/** False for a null or empty path and for a path with no file. */
fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

/** Makes the file readable by everyone, so another app (the installer) can read it; only this app may write it. */
fun setPermission(path: String) {
    val file = File(path)
    // false as the second argument grants read access to everyone, not only the owner.
    file.setReadable(true, false)
    // true as the second argument means only the app's own user may write.
    file.setWritable(true, true)
    file.setExecutable(false, false)
}

/** Creates the parent directories of a file path. */
fun createDirs(path: String) {
    // mkdirs creates every missing level; a path without a parent does nothing.
    File(path).parentFile?.mkdirs()
}

fun deleteFile(path: String) {
    val file = File(path)
    // Only regular files are deleted; a directory is left in place.
    if (file.isFile) file.delete()
}

/** Closes quietly. */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (e: IOException) {
    }
}

/**
 * `<pictures dir>/<dirName>/<fileName>`: the shared Pictures folder where apps may still write
 * to it (before Android 10), otherwise this app's external (or internal) pictures folder.
 */
fun getSdImagePath(context: Context, dirName: String?, fileName: String): String {
    @Suppress("DEPRECATION")
    val pictures = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    ) {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    } else {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
    }
    // A null or empty dirName puts the file straight into the pictures folder; nothing is created,
    // the path is only composed.
    val dir = if (dirName.isNullOrEmpty()) pictures else File(pictures, dirName)
    return File(dir, fileName).absolutePath
}

/** A directory of this app's own storage (external files dir, else files dir). */
fun Context.getAppDir(dirName: String): String? =
    File(getExternalFilesDir(null) ?: filesDir, dirName).absolutePath

/**
 * Sums file lengths recursively. A missing file, or a directory that cannot be listed, counts as
 * 0.
 */
private fun File?.sizeOf(): Long = when {
    this == null || !exists() -> 0
    isFile -> length()
    else -> listFiles()?.sumOf { it.sizeOf() } ?: 0
}

private fun File?.clearChildren() {
    // Only the children are deleted, so the cache directories themselves remain.
    this?.listFiles()?.forEach { it.deleteRecursively() }
}

/** Bytes held in the internal and external cache directories. */
fun getTotalCacheSize(context: Context): Long = context.cacheDir.sizeOf() + context.externalCacheDir.sizeOf()

/** Deletes what the internal and external cache directories hold. */
fun clearAllCache(context: Context) {
    context.cacheDir.clearChildren()
    context.externalCacheDir.clearChildren()
}

/** Two decimals in the largest fitting unit: 0 gives "0.00B", 1536 gives "1.50KB". */
fun getFormatSize(size: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = BigDecimal(size)
    var unit = 0
    val step = BigDecimal(1024)
    // Dividing by 1024 always ends in finitely many decimals, so divide without a scale never
    // throws. The loop stops at TB, so 2 to the power 50 bytes gives "1024.00TB".
    while (value >= step && unit < units.size - 1) {
        value = value.divide(step)
        unit++
    }
    // A negative size skips the loop and gives, for example, "-5.00B".
    return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
}
