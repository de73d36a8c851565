/*
 * Process-wide listener list. register skips duplicates, and each change notifies a snapshot taken
 * under the object's lock.
 */
package com.cydenex.c

/**
 * Told when a ring, vibrate or hide-content setting of the status-bar notification changed.
 */
interface StatusBarChangeListener {
    fun onStatusBarChange()
}

/**
 * Fans a status-bar setting change out to every registered listener.
 */
object StatusBarNotify {

    private val listeners = ArrayList<StatusBarChangeListener>()

    fun register(listener: StatusBarChangeListener) {
        synchronized(this) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun unRegister(listener: StatusBarChangeListener) {
        synchronized(this) {
            listeners.remove(listener)
        }
    }

    fun onStatusBarChange() {
        // Listeners run on a copy outside the lock, so a listener may unregister itself during its
        // callback.
        val copy = synchronized(this) { ArrayList(listeners) }
        copy.forEach { it.onStatusBarChange() }
    }
}
