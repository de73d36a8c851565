/*
 * Concrete theme screen that tells the base activity which fragment to show for each state. It
 * also offers a launcher that puts the type model and id into the intent under the keys the base
 * reads back.
 */
package com.braravel.key.ui.theme.act

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.braravel.key.ui.theme.fragment.DynamicThemeLockFragment
import com.braravel.key.ui.theme.fragment.common.DynamicThemeOpenCommonFragment
import com.braravel.key.ui.theme.fragment.nearby.SameCityFragment
import com.braravel.key.ui.theme.fragment.real.DynamicThemeOpenRealShowFragment
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.exp.context.startAppActivity

class DynamicThemeAct : DynamicThemeBaseAct() {

    override fun createUnLockFragment(data: DynamicTypeMode?): Fragment =
        DynamicThemeLockFragment()

    /**
     * Used when the base activity shows the joined view. isRealShow is checked before isShowLocal,
     * so a model with both true gets the real-show fragment, and a null model falls through to the
     * common fragment.
     */
    override fun createLockFragment(data: DynamicTypeMode?): Fragment =
        if (data?.isRealShow == true) {
            DynamicThemeOpenRealShowFragment()
        } else if (data?.isShowLocal == true) {
            SameCityFragment()
        } else {
            DynamicThemeOpenCommonFragment()
        }

    companion object {
        /**
         * The "info" model and the "id" extra are read back in DynamicThemeBaseAct, where the id
         * becomes its type.
         */
        fun openAct(context: Context?, data: DynamicTypeMode?, id: Long) {
            val intent = Intent(context, DynamicThemeAct::class.java)
            intent.putExtra(
                "info",
                data
            )
            intent.putExtra("id", id)
            context?.startAppActivity(
                intent
            )
        }
    }
}
