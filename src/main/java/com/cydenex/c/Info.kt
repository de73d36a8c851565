/*
 * Reads the app's package version and label, and builds a device id that is generated once and
 * then kept in shared preferences. Each package lookup catches its failure and returns a fallback
 * value. getAppDeviceId tries the stored value first, then the Settings.Secure android_id, then a
 * UUID built from Build fields, and finally a random UUID.
 */
package com.cydenex.c

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import java.util.UUID

// 版本号
fun Context.getVersionCode(): Int {
    var code = 0
    // If the package lookup throws, the method returns 0.
    try {
        code = this.packageManager.getPackageInfo(
            this.packageName,
            0
        ).versionCode
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return code
}

// 版本名称
fun Context.getVersionName(): String {
    return try {
        // A null versionName and a failed lookup both give an empty string.
        this.packageManager.getPackageInfo(
            this.packageName,
            0
        ).versionName ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

// app name
fun Context.getAppName(): String? {
    return try {
        val packageManager = packageManager
        val applicationInfo =
            packageManager.getApplicationInfo(packageName, 0)
        val label: Any? = packageManager.getApplicationLabel(applicationInfo)
        // Only a label that is a String is returned; any other CharSequence gives null, and a
        // missing package gives "_".
        if (label is String) label else null
    } catch (e: PackageManager.NameNotFoundException) {
        "_"
    }
}

// device id
fun Context.getAppDeviceId(): String? {
    var deviceUUID: String? = getSpString(this, "info_sp_device", null)
    // A stored value is reused, so the id stays the same across calls. An empty stored value
    // counts as absent and is generated again.
    if (deviceUUID.isNullOrEmpty()) {
        deviceUUID = getUniqueID()
        if (TextUtils.isEmpty(deviceUUID)) {
            // This fixed fallback means the value written to preferences is never empty.
            deviceUUID = "0000000000"
        }
        setSpString(this, "info_sp_device", deviceUUID)
    }
    return deviceUUID
}

private fun Context.getUniqueID(): String? {
    var uniqueID =
        Settings.Secure.getString(this.contentResolver, "android_id")
    if (TextUtils.isEmpty(uniqueID)) {
        uniqueID = getUUID()
    }
    if (TextUtils.isEmpty(uniqueID)) {
        uniqueID = UUID.randomUUID().toString()
    }
    return uniqueID
}

// 设备UUID
fun Context.getUUID(): String {
    // Each term adds one digit, the field's length modulo 10, after "35", so the string has 15
    // characters; for example, a BOARD of length 13 adds the digit 3.
    val m_szDevIDShort = "35" +
            Build.BOARD.length % 10 + Build.BRAND.length % 10 +
            Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
            Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
            Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
            Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
            Build.TAGS.length % 10 + Build.TYPE.length % 10 +
            Build.USER.length % 10
    var serial: String
    return try {
        serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Build.getSerial()
        } else {
            Build.SERIAL
        }
        UUID(
            m_szDevIDShort.hashCode().toLong(),
            serial.hashCode().toLong()
        ).toString()
    } catch (exception: Exception) {
        // If reading the serial throws, the constant "serial" is hashed in its place, so the UUID
        // then depends only on the Build digits.
        serial = "serial"
        UUID(
            m_szDevIDShort.hashCode().toLong(),
            serial.hashCode().toLong()
        ).toString()
    }
}
