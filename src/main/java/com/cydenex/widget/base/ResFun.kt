/*
 * Each Context-parameter function forwards to the matching extension in ResExt.kt, so both forms
 * return the same values. No bitmap form is offered here.
 */
package com.cydenex.widget.base

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Resource helpers in plain-function form; kept apart from the extension forms in ResExt.kt,
 * whose JVM signatures are the same.
 */
fun getResString(context: Context, @StringRes res: Int): String = context.getResString(res)

fun getResColor(context: Context, @ColorRes res: Int): Int = context.getResColor(res)

/**
 * Rounded pixel size; getResDimensionFloat gives the unrounded value.
 */
fun getResDimension(context: Context, @DimenRes res: Int): Int = context.getResDimension(res)

fun getResDimensionFloat(context: Context, @DimenRes res: Int): Float = context.getResDimensionFloat(res)

fun getResDrawable(context: Context, @DrawableRes res: Int): Drawable? = context.getResDrawable(res)
