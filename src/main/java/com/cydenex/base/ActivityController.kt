/*
 * Tracks open activities in one shared list so they can be finished by class. addAct keeps at most
 * one entry per class and removeAct drops one. The close methods walk the list and call finish;
 * all of them except closeActWithOut also take the finished entries out of the list.
 */
package com.cydenex.base

import android.app.Activity

/**
 * @ClassName ActivityController
 */
object ActivityController {

    var currentActivity: Activity? = null

    val activities: MutableList<Activity> = ArrayList()

    /**
     * @param mClass:需要关闭的Activity
     */
    fun closeAct(mClass: Class<*>) {
        synchronized(this) {
            for (activity in activities) {
                if (activity.javaClass == mClass && !activity.isFinishing) {
                    activity.finish()
                    // Removing inside the for loop works only because the loop breaks right after,
                    // so only the first unfinished match is closed.
                    activities.remove(activity)
                    break
                }
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    fun closeAllAct() {
        closeAllActWidthOut(null)
    }

    fun closeAllActWidthOut(withOutClass: Class<*>? = null) {
        synchronized(activities) {
            val iterator = activities.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // A null withOutClass excludes nothing, so every unfinished activity is finished;
                // ones already finishing stay listed.
                if (!activity.isFinishing && (withOutClass == null || activity.javaClass != withOutClass)) {
                    activity.finish()
                    // Removing through the iterator keeps the walk valid while the list shrinks.
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 关闭Activity除了排除的Activity
     */
    fun closeActWithOut(vararg mClassList: Class<*>) {
        synchronized(activities) {
            for (activity in activities) {
                if (mClassList.any { activity.javaClass == it }) {
                    continue
                }
                // Entries finished here are not removed from the list.
                activity.finish()
            }
        }
    }

    /**
     * @param activity：移除的Activity对象
     */
    fun removeAct(activity: Activity) {
        synchronized(activities) {
            activities.remove(activity)
        }
    }

    fun addAct(activity: Activity) {
        synchronized(activities) {
            for (activityItem in activities) {
                // Matching is by class, so a second instance of an already listed class is never
                // added.
                if (activity.javaClass == activityItem.javaClass) {
                    return
                }
            }
            activities.add(activity)
        }
    }
}
