/*
 * Two lazily created runners: a Handler on the main looper for UI work and an unbounded cached
 * thread pool for background work.
 */
package com.cydenex.c

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val backPool: ExecutorService by lazy { Executors.newCachedThreadPool() }

/**
 * Runs the block on the main looper, posted even when already on it.
 */
fun runMain(block: () -> Unit) {
    // Posting even on the main thread defers the block until the current message has finished.
    mainHandler.post { block() }
}

/**
 * Runs the block on the main looper after [delay] milliseconds.
 */
fun runMain(block: () -> Unit, delay: Long) {
    mainHandler.postDelayed({ block() }, delay)
}

/**
 * Runs the block on a background thread; callers return to the UI with [runMain].
 */
fun runBackThread(block: () -> Unit) {
    backPool.execute { block() }
}
