/*
 * Fragment base that gives each instance a distinct log tag and attaches assembly objects to its
 * lifecycle. addObserver registers each observer, then immediately calls onCreateInit on
 * assemblies and onCreate on impls. Those calls therefore happen at the addObserver call, not on a
 * later lifecycle event.
 */
package com.cydenex.base.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.cydenex.base.assembly.BaseAssemblyImpl;
import com.cydenex.base.assembly.base.BaseAssemblyBase;
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext;

/** Base of the app's fragments: a tag and the host side of the assembly lifecycle. */
public abstract class FragmentBase extends Fragment implements BaseAssemblyViewWithContext {

    protected final String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    public String getTAG() {
        return TAG;
    }

    /**
     * Registers each observer with this fragment's lifecycle in the given order; assemblies then
     * get onCreateInit and view impls onCreate. Null items are skipped.
     */
    public void addObserver(Bundle savedInstanceState, LifecycleObserver... observers) {
        if (observers == null) {
            return;
        }
        for (LifecycleObserver observer : observers) {
            if (observer == null) {
                continue;
            }
            // The observer is registered before the init calls, so it is already attached when its
            // onCreateInit runs. An object of both kinds gets both calls, onCreateInit first.
            getLifecycle().addObserver(observer);
            if (observer instanceof BaseAssemblyBase) {
                ((BaseAssemblyBase<?>) observer).onCreateInit(savedInstanceState);
            }
            if (observer instanceof BaseAssemblyImpl) {
                ((BaseAssemblyImpl) observer).onCreate();
            }
        }
    }
}
