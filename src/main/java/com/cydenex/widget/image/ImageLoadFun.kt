package com.cydenex.widget.image

import android.widget.ImageView

/** Function form of ImageView.loadImageWithCenter(url); kept in its own file (same JVM signature). */
fun loadImageWithCenter(imageView: ImageView, url: Any?) = imageView.loadImageWithCenter(url)
