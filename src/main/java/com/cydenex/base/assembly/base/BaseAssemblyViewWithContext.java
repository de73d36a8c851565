/*
 * Finds the page Context from whatever kind of object implements the view side.
 */
package com.cydenex.base.assembly.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cydenex.base.listener.ContextListener;

/** The view side of an assembly: gives the page's Context and Activity. */
public interface BaseAssemblyViewWithContext extends ContextListener {

    default Context getPageContext() {
        Object self = this;
        // Checked in the order Context, Fragment, View, Dialog; a Fragment that is not attached
        // gives null.
        if (self instanceof Context) {
            return (Context) self;
        }
        if (self instanceof Fragment) {
            return ((Fragment) self).getContext();
        }
        if (self instanceof View) {
            return ((View) self).getContext();
        }
        if (self instanceof Dialog) {
            return ((Dialog) self).getContext();
        }
        // Any other implementer falls back to its current Activity.
        Context act = getCurrentAct();
        return act;
    }
}
