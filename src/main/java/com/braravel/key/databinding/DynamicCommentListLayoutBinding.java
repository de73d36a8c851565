/*
 * Binds the dynamic_comment_list_layout layout, a LinearLayout root holding a FrameLayout under
 * etComment, a ProgressBar, a RecyclerView and a TextView. Both inflate overloads end in bind,
 * which resolves the four children in declaration order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * 评论列表
 */
public final class DynamicCommentListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout; DynamicDetailsFootBinding binds the same etComment ID as a TextView in
     * its own layout, so code shared between the two must not assume one type.
     */
    @NonNull
    public final FrameLayout etComment;

    @NonNull
    public final ProgressBar loadView;

    /**
     * The recyclerView ID also appears in DynamicDetailsContentBinding; each lookup searches only
     * under the root it is given, so the two never collide.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCommentTips;

    private DynamicCommentListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout etComment, @NonNull ProgressBar loadView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCommentTips) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.tvCommentTips = tvCommentTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the full overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only provides layout params; attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.dynamic_comment_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicCommentListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so the exception names the first absent child, checked
        // in the order etComment, load_view, recyclerView, tvCommentTips.
        missingId: {
            id = R.id.etComment;
            FrameLayout etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.load_view;
            ProgressBar loadView = ViewBindings.findChildViewById(rootView, id);
            if (loadView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCommentTips;
            TextView tvCommentTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DynamicCommentListLayoutBinding((LinearLayout) rootView, etComment,
                    loadView, recyclerView, tvCommentTips);
        }
        // The resource name of the failing ID goes into the message, which helps tell apart IDs
        // shared between layouts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
