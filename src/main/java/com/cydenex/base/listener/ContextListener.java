/*
 * getCurrentAct finds the Activity for whatever implements the interface. An Activity returns
 * itself, a Fragment returns its host, and a View or Dialog has its context unwrapped.
 */
package com.cydenex.base.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Gives the page's Activity. Declared in Java so callers may use both
 * {@code listener.getCurrentAct()} and {@code listener.currentAct}.
 */
public interface ContextListener {

    /** The activity of this Activity, Fragment, View or Dialog; null if there is none. */
    default Activity getCurrentAct() {
        Object self = this;
        if (self instanceof Activity) {
            return (Activity) self;
        }
        if (self instanceof Fragment) {
            // Null while the fragment is not attached.
            return ((Fragment) self).getActivity();
        }
        // Implementers that are none of these kinds leave context null and get null.
        Context context = null;
        if (self instanceof View) {
            context = ((View) self).getContext();
        } else if (self instanceof Dialog) {
            context = ((Dialog) self).getContext();
        }
        // A view's context is often a wrapper, such as a ContextThemeWrapper around the activity,
        // so base contexts are followed until an Activity appears. The application context ends
        // the walk with null once its base is no longer a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
