package com.braravel.key.ui.impl

/** One tag under a post: a theme or a circle label ([type] is a DynamicLabelEnum type). */
data class ThemeAndLabelMode(val content: String?, val type: Long)
