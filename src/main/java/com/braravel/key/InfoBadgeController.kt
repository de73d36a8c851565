/*
 * Shows or hides a user's badge icons (real-name, yan and VIP) from a UserBean, either in a list
 * cell or in a plain view. Each icon is looked up lazily on first use, from the holder when one is
 * given and otherwise from the root view. loadInfoBadge shows every badge that applies, while
 * loadInfoBadgeOne shows at most one.
 */
package com.braravel.key

import android.view.View
import android.widget.ImageView
import com.cydenex.base.user.db.SexEnum
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.recycler.holder.BaseViewHolder

class InfoBadgeController(holder: BaseViewHolder? = null, rootView: View? = null) {

    /**
     * If neither holder nor rootView yields the view, this property stays null and every update to
     * it is skipped.
     */
    private val vipStatusImageView by lazy {
        holder?.getImageView(R.id.user_vip) ?: rootView?.findViewById<View>(R.id.user_vip)
    }
    private val realStatusImageView by lazy {
        holder?.getImageView(R.id.user_real_name) ?: rootView?.findViewById<View>(R.id.user_real_name)
    }
    private val realImageView by lazy {
        holder?.getImageView(R.id.user_real) ?: rootView?.findViewById<View>(R.id.user_real)
    }
    private val yanImageView by lazy {
        holder?.getImageView(R.id.user_yan) ?: rootView?.findViewById<ImageView>(R.id.user_yan)
    }

    fun loadInfoBadge(userBean: UserBean?) {
        realStatusImageView?.visibility =
            if (userBean?.autonym == 1) View.VISIBLE else View.GONE
        realImageView?.visibility =
            if (userBean?.autonym == 1) View.VISIBLE else View.GONE
        yanImageView?.visibility =
            if (userBean?.excellent == 1) View.VISIBLE else View.GONE
        vipStatusImageView?.visibility =
            if (userBean?.vip == 1) View.VISIBLE else View.GONE
        // The yan icon is selected when sex equals SexEnum.boy.type, whether or not the icon is
        // visible.
        yanImageView?.isSelected = userBean?.sex == SexEnum.boy.type
    }

    fun loadInfoBadgeOne(userBean: UserBean?) {
        // All badges are hidden first so that at most one can end up visible. The checks below
        // stop at the first match, so a user with autonym 1 and vip 1 sees only the real-name
        // status icon.
        realStatusImageView?.visibility = View.GONE
        realImageView?.visibility = View.GONE
        yanImageView?.visibility = View.GONE
        vipStatusImageView?.visibility = View.GONE
        yanImageView?.isSelected = userBean?.sex == SexEnum.boy.type
        if (userBean?.autonym == 1) {
            realStatusImageView?.visibility = View.VISIBLE
            return
        }
        if (userBean?.autonym == 1) {
            realImageView?.visibility = View.VISIBLE
            return
        }
        if (userBean?.excellent == 1) {
            yanImageView?.visibility = View.VISIBLE
            return
        }
        if (userBean?.vip == 1) {
            vipStatusImageView?.visibility = View.VISIBLE
        }
    }
}
