/*
 * setContent builds the view tree and wires both buttons once, keeping the switch and the text
 * field in fields. showDialog reuses them on every show, refilling both from the signed-in user
 * after the base show. The sure button hands the switch state and the trimmed text to
 * AutoAssembly.setAuto.
 */
package com.braravel.key.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.braravel.key.R
import com.cydenex.base.ui.dialog.BaseCenterDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.auto.AutoAssembly
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * The auto greeting setting: a switch and the greeting text, prefilled from the signed-in user on every show.
 * Sure saves both through the assembly (which refuses an empty text); the dialog stays open for an empty text.
 * The views are built in code.
 */
class AutoCallDialog(context: Context, private val assembly: AutoAssembly) : BaseCenterDialog(context) {

    /**
     * Assigned only in setContent; reading them before it has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var switchView: SwitchCompat
    private lateinit var messageEdit: EditText

    override fun setContent() {
        // Sizes are dp scaled by density. At density 2.0, padding is 32 px, the corner radius 20
        // px and the minimum width 560 px; button padding is 16 px vertically.
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10 * density
            }
            minimumWidth = (280 * density).toInt()
        }
        switchView = SwitchCompat(context).apply { text = context.getResString(R.string.auto_call_title) }
        messageEdit = EditText(context).apply { hint = context.getResString(R.string.auto_call_hint) }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        val cancel = TextView(context).apply {
            text = context.getResString(R.string.cancel)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val sure = TextView(context).apply {
            text = context.getResString(R.string.sure)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        buttons.addView(cancel)
        buttons.addView(sure)
        layout.addView(switchView)
        layout.addView(messageEdit)
        layout.addView(buttons)
        setContentView(layout)
        cancel.setOnClick { dismiss() }
        sure.setOnClick {
            // Trimming turns "  hi " into "hi" and all-space input into empty. The dialog closes
            // only for non-empty text, but setAuto is called either way with the current switch
            // state.
            val message = messageEdit.text?.toString()?.trim() ?: ""
            if (message.isNotEmpty()) dismiss()
            assembly.setAuto(switchView.isChecked, message)
        }
    }

    override fun showDialog() {
        super.showDialog()
        val login = LoginManger.getLoginUser()
        // Only an autoGreet of exactly 1 checks the switch; no user or any other value leaves it
        // off. A missing message clears the field, so text typed before an earlier cancel does not
        // carry over.
        switchView.isChecked = login?.autoGreet == 1
        messageEdit.setText(login?.autoGreetMsg ?: "")
    }
}
