/*
 * Binds the dynamic_comment_input_dialog layout: a root LinearLayout plus twelve required
 * children, among them two clickable LinearLayouts with their status ImageViews, an emoji view, an
 * avatar, a send ImageView and an edit view. inflate creates the view tree and hands it to bind.
 * bind resolves each child by ID in a fixed order and calls the private constructor only when all
 * twelve are found. Every field is final and set once in the constructor.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.im.widget.ChatEditView;
import com.cydenex.im.widget.ChatEmoView;
import com.cydenex.widget.image.round.CircleImageView;

/**
 * 评论输入
 */
public final class DynamicCommentInputDialogBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionFaceButton;

    @NonNull
    public final LinearLayout anonymousCommentButton;

    @NonNull
    public final ImageView anonymousCommentStatusView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ChatEmoView emojiView;

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final RelativeLayout llComment;

    /**
     * Typed as plain View, so whatever widget the layout places under other_view is accepted
     * without a narrower cast.
     */
    @NonNull
    public final View otherView;

    @NonNull
    public final LinearLayout privateCommentButton;

    @NonNull
    public final ImageView privateCommentStatusView;

    @NonNull
    public final ImageView send;

    @NonNull
    public final ChatEditView sendEdt;

    private DynamicCommentInputDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView actionFaceButton, @NonNull LinearLayout anonymousCommentButton,
            @NonNull ImageView anonymousCommentStatusView, @NonNull LinearLayout contentLayout,
            @NonNull ChatEmoView emojiView, @NonNull CircleImageView imgUser,
            @NonNull RelativeLayout llComment, @NonNull View otherView,
            @NonNull LinearLayout privateCommentButton, @NonNull ImageView privateCommentStatusView,
            @NonNull ImageView send, @NonNull ChatEditView sendEdt) {
        this.rootView = rootView;
        this.actionFaceButton = actionFaceButton;
        this.anonymousCommentButton = anonymousCommentButton;
        this.anonymousCommentStatusView = anonymousCommentStatusView;
        this.contentLayout = contentLayout;
        this.emojiView = emojiView;
        this.imgUser = imgUser;
        this.llComment = llComment;
        this.otherView = otherView;
        this.privateCommentButton = privateCommentButton;
        this.privateCommentStatusView = privateCommentStatusView;
        this.send = send;
        this.sendEdt = sendEdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attaching, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the inflater returns the new root itself; attaching is
        // done separately below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dynamic_comment_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicCommentInputDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, with id naming that view; for
        // example, if send and send_edt are both absent, send fails first and only send appears in
        // the message.
        missingId: {
            id = R.id.action_face_button;
            ImageView actionFaceButton = ViewBindings.findChildViewById(rootView, id);
            if (actionFaceButton == null) {
                break missingId;
            }

            id = R.id.anonymous_comment_button;
            // findChildViewById has a generic return, so the type check happens at this
            // assignment: a view of another class under this ID throws ClassCastException here
            // instead of yielding null.
            LinearLayout anonymousCommentButton = ViewBindings.findChildViewById(rootView, id);
            if (anonymousCommentButton == null) {
                break missingId;
            }

            id = R.id.anonymous_comment_status_view;
            ImageView anonymousCommentStatusView = ViewBindings.findChildViewById(rootView, id);
            if (anonymousCommentStatusView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.emoji_view;
            ChatEmoView emojiView = ViewBindings.findChildViewById(rootView, id);
            if (emojiView == null) {
                break missingId;
            }

            id = R.id.imgUser;
            CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.llComment;
            RelativeLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.other_view;
            // No type narrower than View is asserted, so this lookup can fail only by absence.
            View otherView = ViewBindings.findChildViewById(rootView, id);
            if (otherView == null) {
                break missingId;
            }

            id = R.id.private_comment_button;
            LinearLayout privateCommentButton = ViewBindings.findChildViewById(rootView, id);
            if (privateCommentButton == null) {
                break missingId;
            }

            id = R.id.private_comment_status_view;
            ImageView privateCommentStatusView = ViewBindings.findChildViewById(rootView, id);
            if (privateCommentStatusView == null) {
                break missingId;
            }

            id = R.id.send;
            ImageView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.send_edt;
            ChatEditView sendEdt = ViewBindings.findChildViewById(rootView, id);
            if (sendEdt == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the supplied view is not a
            // LinearLayout; all children were already checked by this point.
            return new DynamicCommentInputDialogBinding((LinearLayout) rootView, actionFaceButton,
                    anonymousCommentButton, anonymousCommentStatusView, contentLayout, emojiView,
                    imgUser, llComment, otherView, privateCommentButton, privateCommentStatusView,
                    send, sendEdt);
        }
        // Only reached through a break out of the labeled block; the numeric ID is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
