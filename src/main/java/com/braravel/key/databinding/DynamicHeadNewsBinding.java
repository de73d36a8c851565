/*
 * Binds the dynamic_head_news layout, whose only bound view is the root LinearLayout, exposed both
 * through getRoot and as llNotice.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braravel.key.R;

/**
 * 头条
 */
public final class DynamicHeadNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNotice;

    private DynamicHeadNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotice) {
        this.rootView = rootView;
        this.llNotice = llNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicHeadNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicHeadNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, since attach is false; addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dynamic_head_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicHeadNewsBinding bind(@NonNull View rootView) {
        // The only explicit null check among these bindings; with no child lookups there is no
        // missing-ID path, so a null root is reported by this message instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout; llNotice and rootView then
        // hold the same object.
        LinearLayout llNotice = (LinearLayout) rootView;

        return new DynamicHeadNewsBinding((LinearLayout) rootView, llNotice);
    }
}
