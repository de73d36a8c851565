/*
 * Enum of bank codes, display names and icons, with a lookup from code to constant.
 */
package com.cydenex.base.user.service.bank

import androidx.annotation.DrawableRes
import com.cydenex.base.user.R

/**
 * Banks a withdrawal card may belong to. [type] is the bank code stored in UserBean.bankCode and
 * sent when a card is bound; [text] is the name shown.
 */
enum class BankEnum(val type: String, val text: String, @DrawableRes val iconRes: Int) {
    /**
     * type values must stay distinct; with a duplicate, getBank returns whichever constant is
     * declared first.
     */
    YH_GS("ICBC", "中国工商银行", R.drawable.icon_bank_icbc),
    YH_NY("ABC", "中国农业银行", R.drawable.icon_bank_abc),
    YH_ZG("BOC", "中国银行", R.drawable.icon_bank_boc),
    YH_JS("CCB", "中国建设银行", R.drawable.icon_bank_ccb),
    YH_JT("COMM", "交通银行", R.drawable.icon_bank_comm),
    YH_ZS("CMB", "招商银行", R.drawable.icon_bank_cmb),
    YH_YZ("PSBC", "中国邮政储蓄银行", R.drawable.icon_bank_psbc),
    YH_XY("CIB", "兴业银行", R.drawable.icon_bank_cib);

    /**
     * Linear search over values() with an exact, case-sensitive match, so "icbc" finds nothing and
     * null finds nothing.
     */
    companion object {
        /** The bank with this code; null for an empty or unknown code. */
        fun getBank(type: String?): BankEnum? = values().firstOrNull { it.type == type }
    }
}
