/*
 * Each status carries a string resource id for its tip; OK carries 0, which is not a valid
 * resource id.
 */
package com.braravel.key.impl

import com.braravel.key.R

/** Result of the local nickname check, with the tip shown for it (0: none). */
enum class CheckNameStatusEnum(val tips: Int) {
    OK(0),
    EMPTY(R.string.name_check_empty),
    TOO_LONG(R.string.name_check_too_long),
    ILLEGAL(R.string.name_check_illegal)
}
