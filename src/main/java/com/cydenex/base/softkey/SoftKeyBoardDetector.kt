/*
 * Keeps one Watcher per registered activity as the global-layout listener of its decor view. On
 * every layout pass the watcher measures how much of the window lies below the visible frame, and
 * it tells its listeners only when the shown state flips. register and unregister must come in
 * pairs: the map holds the activity, its watcher and its listeners until unregister removes them.
 */
package com.cydenex.base.softkey

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Watches each registered activity's layout for the soft keyboard opening or closing, and shows
 * or hides the keyboard for a view.
 */
object SoftKeyBoardDetector {

    private class Watcher(val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
        val listeners = ArrayList<OnSoftKeyBoardChangeListener>()
        /**
         * Starts from the state at registration, so the first callback is a real change, not the
         * initial state.
         */
        var showing = isSoftShowing(activity)

        override fun onGlobalLayout() {
            val height = keyBoardHeight(activity)
            val show = isShowHeight(activity, height)
            if (show == showing) return
            showing = show
            // Iterates over a copy, so a listener may change the list during the callback.
            ArrayList(listeners).forEach { it.keyBoardStateCallBack(activity, show, height) }
        }
    }

    private val watchers = HashMap<Activity, Watcher>()

    fun register(activity: Activity?, listener: OnSoftKeyBoardChangeListener) {
        activity ?: return
        // One watcher and one layout listener per activity, however many listeners register.
        val watcher = watchers.getOrPut(activity) {
            Watcher(activity).also { activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(it) }
        }
        // The same listener is added only once.
        if (!watcher.listeners.contains(listener)) watcher.listeners.add(listener)
    }

    fun unregister(activity: Activity?) {
        activity ?: return
        val watcher = watchers.remove(activity) ?: return
        // After removal no more callbacks come; listeners wanted later must register again.
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(watcher)
        watcher.listeners.clear()
    }

    fun isSoftShowing(activity: Activity): Boolean = isShowHeight(activity, keyBoardHeight(activity))

    /** The part of the window hidden below the visible frame (keyboard, plus any navigation bar). */
    private fun keyBoardHeight(activity: Activity): Int {
        val decor = activity.window.decorView
        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        // Root view height minus the bottom of the visible frame, never below 0. A 2400 px root
        // with the frame ending at 1500 gives 900, above the 480 threshold, so the keyboard counts
        // as shown; a 130 px navigation bar alone does not.
        return (decor.rootView.height - rect.bottom).coerceAtLeast(0)
    }

    // A navigation bar alone hides far less than a fifth of the window.
    private fun isShowHeight(activity: Activity, height: Int): Boolean =
        height > activity.window.decorView.rootView.height / 5

    fun showKeyBord(view: View?) {
        view ?: return
        view.requestFocus()
        // Posting lets the focus request take effect before the keyboard is asked for.
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun closeKeyBord(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the view's window token, so any view in the window can close the keyboard.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
