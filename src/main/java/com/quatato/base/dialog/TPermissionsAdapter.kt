/*
 * Binds each display key from AppPermissionDialog to a list row, setting a fixed Chinese title and
 * a numbered list of uses in the row's title_tv and des_tv views.
 */
package com.quatato.base.dialog

import android.Manifest
import com.quatato.base.R
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class TPermissionsAdapter : RecyclerSingleAdapter<String>(R.layout.permission_item) {
    /**
     * Text goes in through holder.setText by view id, so this expects the permission_item layout
     * to hold title_tv and des_tv.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, data: String, position: Int) {
        // The three storage-related keys share one title and description, as do the two location
        // keys; a string matching no branch sets no text on the holder.
        when (data) {
            Manifest.permission.CAMERA -> {
                holder.setText(R.id.title_tv, "【相机权限】")
                holder.setText(R.id.des_tv,"1.人脸实名认证;\n2.扫描二维码;" +
                        "3.上传头像;" +
                        "4.聊天发送图片、视频文件;" +
                        "5.上传本地图片、视频到KeyChat")
            }

            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                holder.setText(R.id.title_tv, "【读写权限】")
                holder.setText(R.id.des_tv,"1.上传头像;\n" +
                        "2.保存图片到相册;" +
                        "\n3.聊天发送图片、音视文件;\n4.上传本地图片、音视到KeyChat")
            }

            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                holder.setText(R.id.title_tv, "【读写权限】")
                holder.setText(R.id.des_tv,"1.上传头像;\n" +
                        "2.保存图片到相册;" +
                        "\n3.聊天发送图片、音视文件;\n4.上传本地图片、音视到KeyChat")
            }

            Manifest.permission.RECORD_AUDIO -> {
                holder.setText(R.id.title_tv, "【录音权限】")
                holder.setText(R.id.des_tv,"1.录制音频文件，发送实时语音")
            }

            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                holder.setText(R.id.title_tv, "【定位权限】")
                holder.setText(R.id.des_tv,"1.上传定位信息查询同城，附近的人")
            }

            Manifest.permission.READ_MEDIA_IMAGES -> {
                holder.setText(R.id.title_tv, "【读写权限】")
                holder.setText(R.id.des_tv,"1.上传头像;\n" +
                        "2.保存图片到相册;" +
                        "\n3.聊天发送图片、音视文件;\n4.上传本地图片、音视到KeyChat")
            }
        }
    }

}
