/*
 * Base dialog that builds its content on the first show. onCreate calls setContent, which inflates
 * layoutRes() into rootView, then clears the window background and calls initView. Every
 * showDialog overload ends in show(), and showDialogBindActivity first stores the activity. All
 * dismissals pass through one platform listener installed in the constructor, which calls the
 * dialog's own onDismiss and then each listener collected by setOnDismissListener. As a lifecycle
 * observer, the dialog dismisses itself when its owner is destroyed.
 */
package com.cydenex.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's dialogs. The content is built on the first show (setContent, then initView),
 * so subclass fields are ready by then. Declared in Java so showDialogBindActivity accepts a
 * nullable activity while subclasses override it with a non-null one.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener, DefaultLifecycleObserver {

    /**
     * Class name plus the identity hash in hex, so two instances of one dialog class log under
     * different tags.
     */
    protected final String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    protected View rootView;

    protected Activity activity;

    /**
     * Filled by the overridden setOnDismissListener. The single platform listener set in the
     * constructor replays this list on each dismissal.
     */
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog itself hears every dismissal first, then any listener added later.
        super.setOnDismissListener(dialog -> {
            onDismiss(dialog);
            // Iterates a copy, so a listener that adds or clears listeners during dismissal does
            // not disturb this loop.
            for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
                listener.onDismiss(dialog);
            }
        });
    }

    public String getTAG() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set before the background is cleared and before initView, so initView can
        // already reach the views under rootView.
        setContent();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initView();
    }

    /**
     * Zero means no layout. setContent then sets nothing, so a subclass returning zero must
     * override setContent, as LoadProgressDialog does.
     */
    public int layoutRes() {
        return 0;
    }

    public void setContent() {
        int res = layoutRes();
        if (res != 0) {
            setContentView(res);
        }
    }

    public void initView() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates without a parent and passes the result through the View overload, so rootView
        // always holds the inflated root.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(@NonNull View view) {
        rootView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        rootView = view;
        super.setContentView(view, params);
    }

    public void showDialog() {
        show();
    }

    /** Shows even when any is null. */
    public void showDialog(Object any) {
        show();
    }

    public void showDialog(Object any, Object any2) {
        show();
    }

    public void showDialogBindActivity(Activity activity) {
        showDialogBindActivity(activity, null);
    }

    /** Keeps the activity for the dialog's actions, then shows with any. */
    public void showDialogBindActivity(Activity activity, Object any) {
        this.activity = activity;
        showDialog(any);
    }

    /** Adds a listener after the dialog's own onDismiss; adding the dialog itself is ignored. */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Null clears every added listener. The dialog's own onDismiss still runs, because the
        // constructor's listener calls it directly.
        if (listener == null) {
            dismissListeners.clear();
        } else if (listener != this && !dismissListeners.contains(listener)) {
            dismissListeners.add(listener);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroyed(owner);
    }

    public void onDestroyed(@NonNull LifecycleOwner owner) {
        // Dismisses only a dialog that is showing. Subclasses hook teardown by overriding
        // onDestroyed rather than onDestroy.
        if (isShowing()) {
            dismiss();
        }
    }
}
