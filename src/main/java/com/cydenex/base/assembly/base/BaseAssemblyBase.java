/*
 * Holds the view an assembly talks to and a main-thread handler for posting work to it; the empty
 * lifecycle methods let subclasses override only the events they need.
 */
package com.cydenex.base.assembly.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logic side of a page. The host registers it with addObserver(savedInstanceState, ...), which
 * observes the lifecycle and calls onCreateInit; ON_DESTROY reaches onDestroyed.
 */
public abstract class BaseAssemblyBase<T> implements DefaultLifecycleObserver {

    /**
     * Null after onDestroyed, so subclasses must check it before use.
     */
    protected T view;

    /**
     * Class name plus identity hash in hex, so two instances of one class log apart.
     */
    protected final String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    /**
     * Bound to the main looper, so posted work runs on the UI thread, whichever thread posts it.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseAssemblyBase(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    public String getTAG() {
        return TAG;
    }

    /**
     * Empty hook for setup that needs the saved state.
     */
    public void onCreateInit(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroyed(owner);
    }

    /** Drops queued main-thread work and the view, so nothing reaches the page after it is gone. */
    public void onDestroyed(@NonNull LifecycleOwner owner) {
        mainHandler.removeCallbacksAndMessages(null);
        view = null;
    }
}
