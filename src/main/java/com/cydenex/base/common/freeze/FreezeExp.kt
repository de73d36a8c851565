/*
 * Turns a freeze record's level into a localized label. Levels 2, 3 and 4 give the account, device
 * and IP text, and anything else, even a null record, gives the warning text. A null context
 * returns null.
 */
package com.cydenex.base.common.freeze

import android.content.Context
import com.quatato.base.R
import com.cydenex.widget.base.getResString

/**
 * 冻结等级
 */
fun FreezeMode?.getFreezeLeve(context: Context?): String? {
    return when {
        this?.freezeLevel == FreezeEnum.ACCOUNT.type -> {
            context?.getResString(R.string.freeze_account)
        }
        this?.freezeLevel == FreezeEnum.DEVICE.type -> {
            context?.getResString(R.string.freeze_device)
        }
        this?.freezeLevel == FreezeEnum.IP.type -> {
            context?.getResString(R.string.freeze_ip)
        }
        else -> {
            context?.getResString(R.string.freeze_warn)
        }
    }
}
