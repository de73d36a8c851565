/*
 * Checks the dialog base class through a small subclass, and the load dialog, on an activity set
 * up by Robolectric. Probe writes each hook call into events, so one assertion can check both
 * which calls happened and their order. A shown dialog builds its view once and reports its
 * dismissal to itself and to a separate listener. As a lifecycle observer it closes when its
 * activity is destroyed.
 */
package com.cydenex.base.ui.dialog

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDialogTest {

    /**
     * setContent gives a plain FrameLayout as the content, so by the time initView runs, rootView
     * is set and the recorded entry reads "initView:true".
     */
    class Probe(context: Context) : BaseCenterDialog(context) {
        /**
         * Collects hook calls in the order they happen; the test compares it as one list.
         */
        val events = ArrayList<String>()

        override fun setContent() {
            setContentView(FrameLayout(context))
        }

        override fun initView() {
            events += "initView:" + (rootView != null)
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            events += "onDismiss"
        }
    }

    @Test
    fun showsBuildsOnceAndDismissesToEveryListener() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = Probe(controller.get())
        // The dialog listens to its own dismissal and a lambda is added next; the expected events
        // show that both receive it, so the second call does not drop the first.
        dialog.setOnDismissListener(dialog)
        dialog.setOnDismissListener { dialog.events += "listener" }

        dialog.showDialog(null)
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        // Dismiss callbacks are delivered through the main looper, so it is drained before the
        // state and events are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Showing the same instance again adds no second "initView" entry, so the view is built
        // only on the first show.
        dialog.showDialog("again")
        assertEquals(listOf("initView:true", "onDismiss", "listener"), dialog.events)

        // As a lifecycle observer the dialog closes when its activity is destroyed.
        controller.get().lifecycle.addObserver(dialog)
        controller.pause().stop().destroy()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loadDialogShowsAndToleratesExtraDismiss() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoadProgressDialog(activity)
        dialog.showDialog("loading")
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        // A second dismiss on a dialog that is already closed must not throw, and the dialog stays
        // closed.
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
