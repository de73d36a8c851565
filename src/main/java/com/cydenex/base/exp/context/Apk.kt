/*
 * Installs an APK from a file path by starting an ACTION_VIEW intent with the package-archive MIME
 * type, and checks whether a package name is among the installed packages. On Android N and above,
 * installAPK passes a FileProvider content URI; on older versions it passes a file URI.
 */
package com.cydenex.base.exp.context

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.cydenex.base.exp.file.isFileExist
import com.cydenex.base.exp.file.setPermission
import java.io.File
import java.util.ArrayList

/**
 * 安装程序
 */
fun Context.installAPK(path: String?) {

    if (path == null){

        return
    }

    if (!isFileExist(path)) {

        return
    }

    setPermission(path)

    val intent = Intent(Intent.ACTION_VIEW).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority is the package name plus ".fileProvider", so it must match a FileProvider
        // declared by the app.
        val contentUri = FileProvider.getUriForFile(this, "$packageName.fileProvider", File(path))
        // This flag lets the receiving installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    } else {
        intent.setDataAndType(
                Uri.fromFile(File(path)),
                "application/vnd.android.package-archive"
        )
    }

    startAppActivity(this, intent)
}

/**
 * 判断app是否安装
 */
fun Context.isInstall(packageName: String): Boolean {

    val list = packageManager.getInstalledPackages(0)
    val apps = ArrayList<String>()

    list.forEach {

        val packName = it.packageName
        apps.add(packName)
    }

    return apps.contains(packageName)
}
