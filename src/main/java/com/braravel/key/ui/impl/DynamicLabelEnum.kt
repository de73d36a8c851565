/*
 * Pairs each label kind with the numeric type code its items carry.
 */
package com.braravel.key.ui.impl

enum class DynamicLabelEnum(val type: Long) {
    theme(1L), circle(2L)
}
