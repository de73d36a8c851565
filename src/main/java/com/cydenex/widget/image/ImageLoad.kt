/*
 * Extension functions that start Glide loads into an ImageView. Glide.with(this) ties each request
 * to the view's host lifecycle, and into(this) replaces any earlier request on the same view.
 */
package com.cydenex.widget.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads url (a path, Uri, File, resource id ...) with Glide, without cropping. */
fun ImageView.loadImage(url: Any?) {
    Glide.with(this).load(url).into(this)
}

/** Loads url center-cropped. */
fun ImageView.loadImageWithCenter(url: Any?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

/** Loads url center-cropped, showing placeholder while loading and when the url is empty or fails. */
fun ImageView.loadImageWithCenter(url: Any?, @DrawableRes placeholder: Int) {
    // One drawable serves all three states; Glide shows the fallback when url is null.
    Glide.with(this).load(url).centerCrop()
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .into(this)
}
