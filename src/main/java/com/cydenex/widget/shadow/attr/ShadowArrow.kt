/*
 * Defines the arrow sides, mapping each to an integer type code.
 */
package com.cydenex.widget.shadow.attr

enum class ShadowArrow(val type: Int, des: String) {
    NONO(0, "没有角"),
    Left(1, "左角"),
    Top(2, "上角"),
    Right(3, "上角"),
    Bottom(4, "下角")
}
