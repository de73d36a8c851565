/*
 * Binds the dynamic_details_foot layout: a ShadowLinearLayout root with a TextView under etComment
 * and a CircleImageView under mine_user_iv. bind checks those two IDs in that order and throws a
 * NullPointerException naming the first absent one. DynamicDetailsFragmentBinding calls bind on
 * its foot_view child to fill its footView field.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.CircleImageView;
import com.cydenex.widget.shadow.view.ShadowLinearLayout;

public final class DynamicDetailsFootBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ShadowLinearLayout.
     */
    @NonNull
    private final ShadowLinearLayout rootView;

    /**
     * A TextView here, while DynamicCommentListLayoutBinding binds the same etComment ID as a
     * FrameLayout; each lookup is scoped to its own root.
     */
    @NonNull
    public final TextView etComment;

    @NonNull
    public final CircleImageView mineUserIv;

    private DynamicDetailsFootBinding(@NonNull ShadowLinearLayout rootView,
            @NonNull TextView etComment, @NonNull CircleImageView mineUserIv) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.mineUserIv = mineUserIv;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicDetailsFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicDetailsFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the new root is returned and a parent is needed only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dynamic_details_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicDetailsFootBinding bind(@NonNull View rootView) {
        int id;
        // If both children are absent, etComment is reported because it is checked first.
        missingId: {
            id = R.id.etComment;
            TextView etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.mine_user_iv;
            CircleImageView mineUserIv = ViewBindings.findChildViewById(rootView, id);
            if (mineUserIv == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ShadowLinearLayout, for example if
            // foot_view in the fragment layout points at another root type.
            return new DynamicDetailsFootBinding((ShadowLinearLayout) rootView, etComment, mineUserIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
