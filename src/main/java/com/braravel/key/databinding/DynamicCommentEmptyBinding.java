/*
 * Holds typed references to the root LinearLayout and two children of the dynamic_comment_empty
 * layout. Callers can inflate the layout through inflate, which ends in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child and refuses to build the
 * object if one is absent, so every public field is non-null once construction returns.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * 空
 */
public final class DynamicCommentEmptyBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView entryImg;

    @NonNull
    public final TextView hint;

    private DynamicCommentEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView entryImg,
            @NonNull TextView hint) {
        this.rootView = rootView;
        this.entryImg = entryImg;
        this.hint = hint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so the parent only supplies layout params and
        // the call returns the inflated view rather than the parent. Attaching is then done by
        // hand. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dynamic_comment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicCommentEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID currently being looked up, so when a lookup fails and control
        // breaks out of this block, the exception below names exactly that view. entry_img is
        // checked before hint, so if both are absent only entry_img is reported.
        missingId: {
            id = R.id.entry_img;
            ImageView entryImg = ViewBindings.findChildViewById(rootView, id);
            if (entryImg == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new DynamicCommentEmptyBinding((LinearLayout) rootView, entryImg, hint);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
