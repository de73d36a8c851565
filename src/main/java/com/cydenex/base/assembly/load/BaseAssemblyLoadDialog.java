/*
 * Shows and hides the loading dialog that the view supplies, fetching it on first use and
 * dismissing it when the page is destroyed.
 */
package com.cydenex.base.assembly.load;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import com.cydenex.base.assembly.base.BaseAssemblyWithContext;
import com.cydenex.base.ui.dialog.LoadProgressDialog;

/** An assembly that shows the view's loading dialog while it works. */
public abstract class BaseAssemblyLoadDialog<T extends BaseAssemblyViewLoadDialog> extends BaseAssemblyWithContext<T> {

    /**
     * Null until first needed, or when the view gives none.
     */
    private LoadProgressDialog loadProgressDialog;

    public BaseAssemblyLoadDialog(T view) {
        super(view);
    }

    /** Resolved once from the view, so it can still be dismissed after the view is dropped. */
    private LoadProgressDialog resolveLoadDialog() {
        T v = view;
        if (loadProgressDialog == null && v != null) {
            loadProgressDialog = v.onCreateLoadDialog();
        }
        return loadProgressDialog;
    }

    public void showLoad(@StringRes int res) {
        Context context = getContext();
        // Without a context the string cannot be resolved, so nothing is shown.
        if (context == null) {
            return;
        }
        showLoad(context.getString(res));
    }

    public void showLoad(String text) {
        LoadProgressDialog dialog = resolveLoadDialog();
        if (dialog != null) {
            dialog.showDialog(text);
        }
    }

    public void dismiss() {
        LoadProgressDialog dialog = resolveLoadDialog();
        // Dismisses only a showing dialog; with no dialog, or none showing, this does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyed(@NonNull LifecycleOwner owner) {
        // Dismiss runs before super drops the view, so a dialog not yet fetched can still be
        // reached.
        dismiss();
        super.onDestroyed(owner);
    }
}
