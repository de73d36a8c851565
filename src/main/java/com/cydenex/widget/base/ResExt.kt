/*
 * Context extensions that each make one call into Resources, ContextCompat or BitmapFactory to
 * read a string, colour, dimension, drawable or bitmap resource. The functions in ResFun.kt
 * forward to these.
 */
package com.cydenex.widget.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Resource helpers in extension form; the plain-function forms are in ResFun.kt.
 */
fun Context.getResString(@StringRes res: Int): String = getString(res)

/**
 * ContextCompat gives one call for every API level.
 */
fun Context.getResColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

/** Pixel size of a dimension. */
fun Context.getResDimension(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

/**
 * The exact scaled value, where getResDimension rounds to whole pixels.
 */
fun Context.getResDimensionFloat(@DimenRes res: Int): Float = resources.getDimension(res)

fun Context.getResDrawable(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(this, res)

/** Decodes a bitmap resource; null when it cannot be decoded (for example a vector). */
fun Context.getResBitmap(@DrawableRes res: Int): Bitmap? = BitmapFactory.decodeResource(resources, res)

/**
 * Same result as getResBitmap.
 */
fun Context.getBitmapFromRes(@DrawableRes res: Int): Bitmap? = getResBitmap(res)
