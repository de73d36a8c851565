/*
 * Tracks which of three draw modes (thumb, comment or reprint) is picked in a view subtree and
 * exposes it to callers. onCreate wires each radio view's click to setCurrentLuckWay and then
 * applies Thumb, so the markers and the comment field start consistent. setCurrentLuckWay alone
 * updates the stored mode, the three selection markers and the comment field's visibility.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import android.view.View
import android.widget.EditText
import com.braravel.key.R
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.widget.base.setOnClick

/**
 * 抽奖方式
 */
class LuckDrawWayImpl(rootView: View) : BaseAssemblyImpl(rootView) {
    /**
     * Views resolve lazily on first access and are null when the id is absent from the layout, so
     * every use below is null-safe.
     */
    private val radioThumbButton: View? by lazy { rootView.findViewById<View>(R.id.radioThumb) }
    private val radioThumbStatusView: View? by lazy { rootView.findViewById<View>(R.id.thumb_status_view) }
    private val commentThumbButton: View? by lazy { rootView.findViewById<View>(R.id.radioComment) }
    private val commentThumbStatusView: View? by lazy { rootView.findViewById<View>(R.id.comment_status_view) }
    private val reprintThumbButton: View? by lazy { rootView.findViewById<View>(R.id.radioReprint) }
    private val reprintThumbStatusView: View? by lazy { rootView.findViewById<View>(R.id.reprint_status_view) }
    private val commentEdt: EditText? by lazy { rootView.findViewById<EditText>(R.id.etComment) }


    /**
     * 当前选中方式
     */
    private var luckWayEnum: LuckWayEnum = LuckWayEnum.Thumb

    override fun onCreate() {
        radioThumbButton?.setOnClick { setCurrentLuckWay(LuckWayEnum.Thumb) }
        commentThumbButton?.setOnClick { setCurrentLuckWay(LuckWayEnum.Comment) }
        reprintThumbButton?.setOnClick { setCurrentLuckWay(LuckWayEnum.Reprint) }

        // Without this call the views keep their layout state while the field already says Thumb.
        setCurrentLuckWay(LuckWayEnum.Thumb)
    }

    private fun setCurrentLuckWay(luckWayEnum: LuckWayEnum) {
        this.luckWayEnum = luckWayEnum
        // Exactly one marker ends selected; choosing Comment selects only comment_status_view.
        radioThumbStatusView?.isSelected = luckWayEnum == LuckWayEnum.Thumb
        commentThumbStatusView?.isSelected = luckWayEnum == LuckWayEnum.Comment
        reprintThumbStatusView?.isSelected = luckWayEnum == LuckWayEnum.Reprint

        // GONE, unlike INVISIBLE, also frees the field's space in the layout.
        commentEdt?.visibility = if (luckWayEnum == LuckWayEnum.Comment) View.VISIBLE else View.GONE
    }

    val way: LuckWayEnum
        get() {
            return luckWayEnum
        }

    /**
     * Text typed earlier is ignored once another mode is chosen, because only Comment mode returns
     * the field's content.
     */
    fun getCommentEditString(): String {
        if (luckWayEnum == LuckWayEnum.Comment) {
            return commentEdt?.text?.toString() ?: ""
        }
        return ""
    }
}
