/*
 * Launches the nearby theme screen: openAct packs the mode and id into intent extras and starts
 * this activity. The base activity then gets its page from one of the two factory methods, and
 * both return a DynamicNearByFragment.
 */
package com.braravel.key.ui.theme.fragment.nearby

import android.content.Context
import android.content.Intent
import com.braravel.key.ui.theme.act.DynamicThemeBaseAct
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.exp.context.startAppActivity

class DynamicNearByAct : DynamicThemeBaseAct() {
    companion object{
        fun openAct(context: Context?, data: DynamicTypeMode?, id: Long) {
            val intent = Intent(context, DynamicNearByAct::class.java)
            // A null mode is stored as a null extra, and a null context skips the launch.
            intent.putExtra("info", data)
            intent.putExtra("id", id)
            context?.startAppActivity(intent)
        }
    }

    /**
     * The mode passed in is ignored, and the locked and unlocked cases get the same page: each
     * call returns a new DynamicNearByFragment with no arguments set here.
     */
    override fun createUnLockFragment(data: DynamicTypeMode?): DynamicNearByFragment {
        return DynamicNearByFragment()
    }

    override fun createLockFragment(data: DynamicTypeMode?): DynamicNearByFragment {
        return DynamicNearByFragment()
    }

}
