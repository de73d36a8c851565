package com.braravel.face.utils

import android.graphics.Point
import android.hardware.Camera
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object CameraUtils {

    /**
     * The supported preview size closest to the target: first in aspect ratio (to 0.01), then in area. Preview sizes are
     * landscape, so the target (often portrait) is compared by its long and short sides, and the answer is landscape
     * (x the long side). With no parameters the target itself is returned; with no size list, the current preview
     * size.
     */
    fun getBestPreview(parameters: Camera.Parameters?, screenResolution: Point): Point {
        parameters ?: return screenResolution
        val sizes = parameters.supportedPreviewSizes
        if (sizes.isNullOrEmpty()) {
            val current = parameters.previewSize ?: return screenResolution
            return Point(current.width, current.height)
        }
        val targetLong = max(screenResolution.x, screenResolution.y)
        val targetShort = min(screenResolution.x, screenResolution.y)
        if (targetShort <= 0) {
            val first = sizes[0]
            return Point(first.width, first.height)
        }
        val targetRatio = targetLong.toDouble() / targetShort
        val targetArea = targetLong.toLong() * targetShort
        val best = sizes.filter { it.width > 0 && it.height > 0 }.minWithOrNull(
            compareBy<Camera.Size>(
                { (abs(max(it.width, it.height).toDouble() / min(it.width, it.height) - targetRatio) * 100).roundToInt() },
                { abs(it.width.toLong() * it.height - targetArea) }
            )
        ) ?: sizes[0]
        return Point(max(best.width, best.height), min(best.width, best.height))
    }
}
