/*
 * Binds the top-level dynamic_details_fragment layout, a LinearLayout root that combines two other
 * bindings: the content section under content_layout and the footer under foot_view. bind finds
 * each child and passes it to DynamicDetailsContentBinding.bind and
 * DynamicDetailsFootBinding.bind. Binding this object therefore also binds every view those
 * classes require, and a failure in either stops construction here.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicDetailsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DynamicDetailsContentBinding contentLayout;

    /**
     * Holds the same object as rootView; bind assigns the root without a lookup.
     */
    @NonNull
    public final LinearLayout dynamicContentView;

    @NonNull
    public final DynamicDetailsFootBinding footView;

    private DynamicDetailsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull DynamicDetailsContentBinding contentLayout,
            @NonNull LinearLayout dynamicContentView, @NonNull DynamicDetailsFootBinding footView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dynamicContentView = dynamicContentView;
        this.footView = footView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dynamic_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicDetailsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The content_layout root must be a SmartRefreshLayout, since
            // DynamicDetailsContentBinding.bind casts it. The comment input dialog layout binds
            // the same ID as a LinearLayout, with no clash because lookups are scoped to each
            // root.
            id = R.id.content_layout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            DynamicDetailsContentBinding binding_contentLayout = DynamicDetailsContentBinding.bind(contentLayout);

            // No lookup, so a wrong root type shows as ClassCastException rather than as a missing
            // ID.
            LinearLayout dynamicContentView = (LinearLayout) rootView;

            id = R.id.foot_view;
            View footView = ViewBindings.findChildViewById(rootView, id);
            if (footView == null) {
                break missingId;
            }
            // Bound only after the content section has fully resolved, so a content failure is
            // reported before any footer problem.
            DynamicDetailsFootBinding binding_footView = DynamicDetailsFootBinding.bind(footView);

            return new DynamicDetailsFragmentBinding((LinearLayout) rootView, binding_contentLayout,
                    dynamicContentView, binding_footView);
        }
        // Names the first absent ID at this level; failures inside the nested bind calls come from
        // those classes instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
