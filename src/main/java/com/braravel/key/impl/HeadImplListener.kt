/*
 * HeadImpl asks for the ImageView on every load rather than keeping it. It passes onHeadFile's
 * nullable result straight to the image loader.
 */
package com.braravel.key.impl

import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia

/** The owner of a [HeadImpl]: where the avatar shows, and the shown path of a picked image. */
interface HeadImplListener {
    fun onHeadImageView(): ImageView
    fun onHeadFile(item: LocalMedia): String?
}
