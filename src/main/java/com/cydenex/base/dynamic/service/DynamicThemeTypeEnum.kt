/*
 * Each entry's type equals its ordinal, so the tab index and the filter code agree: tab 2 is
 * SEX_GIRL with type 2.
 */
package com.cydenex.base.dynamic.service

/**
 * Tabs of a community list, in tab order. [type] is sent as the list's sex filter for the two
 * gender tabs, so it uses the SexEnum codes.
 */
enum class DynamicThemeTypeEnum(val type: Int) {
    ALL(0), SEX_BOY(1), SEX_GIRL(2)
}
