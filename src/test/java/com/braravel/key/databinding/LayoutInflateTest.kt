/*
 * Inflates an activity layout, an adapter item layout and a dialog layout through their generated
 * binding classes, then checks the bound fields against findViewById results in the same view
 * tree. assertSame proves a binding field and an id lookup return the same view instance.
 * Inflation uses the app theme, so layouts that rely on theme attributes inflate as they would in
 * the app.
 */
package com.braravel.key.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.braravel.key.R
import com.quatato.base.databinding.PermissionDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates layouts of the three kinds through their bindings, so a layout that lacks a bound id, or
 * declares it with another view class, fails here as it would on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflateTest {

    /**
     * Each access builds a fresh inflater on a context themed with AppTheme.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun activityLayoutBindsItsIncludes() {
        val binding = CoinIndexActivityBinding.inflate(inflater)

        // The included withdrawal block keeps its include id and its own children.
        assertSame(binding.codeWithdrawl.root, binding.root.findViewById(R.id.code_withdrawl))
        assertSame(binding.codeWithdrawl.tvBalance, binding.root.findViewById<TextView>(R.id.tvBalance))
    }

    @Test
    fun adapterItemPutsHeadsInsideTheirRows() {
        val parent = FrameLayout(inflater.context)
        // Passing the parent with attach false gives the item a parent's layout params without
        // adding it, as an adapter does.
        val binding = ChatContentItemTextBinding.inflate(inflater, parent, false)

        // ChatItemView shows one row and looks the heads and the time up by id in the item; each head sits in its placeholder frame.
        assertSame(binding.sendLayout, binding.root.findViewById<View>(R.id.head_send_img)?.parent?.parent)
        assertSame(binding.receiveLayout, binding.root.findViewById<View>(R.id.head_receive_img)?.parent?.parent)
        assertNotNull(binding.root.findViewById<TextView>(R.id.time_tv))
    }

    @Test
    fun dialogLayoutBindsListAndButtons() {
        val binding = PermissionDialogBinding.inflate(inflater)

        assertSame(binding.recyclerView, binding.root.findViewById(com.quatato.base.R.id.recycler_view))
        // The sure button shows the app's "sure" string, read from the same themed context.
        assertEquals(inflater.context.getString(R.string.sure), binding.sureButton.text.toString())
    }
}
