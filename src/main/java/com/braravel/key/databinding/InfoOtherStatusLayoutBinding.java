/*
 * Binds the bottom status layout R.layout.info_other_status_layout: the FrameLayout root plus the
 * add-or-chat container, friend icon and text, and the disgust and like image views. It is used
 * directly through inflate or nested, since InfoOtherFragmentBinding.bind passes its status_view
 * child here. bind takes bottomUserStatusView from the root and then checks five children by id in
 * order, throwing on the first one missing.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class InfoOtherStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout bottomUserStatusView;

  @NonNull
  public final ImageView friendIv;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final LinearLayout imgAddOrChat;

  @NonNull
  public final ImageView imgDisgusting;

  /**
   * Looked up by R.id.likeView, the same id InfoOtherHeadLayoutBinding uses for its own likeView.
   * Each binding searches only under its own root, so the two do not collide.
   */
  @NonNull
  public final ImageView likeView;

  private InfoOtherStatusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomUserStatusView, @NonNull ImageView friendIv,
      @NonNull TextView friendTv, @NonNull LinearLayout imgAddOrChat,
      @NonNull ImageView imgDisgusting, @NonNull ImageView likeView) {
    this.rootView = rootView;
    this.bottomUserStatusView = bottomUserStatusView;
    this.friendIv = friendIv;
    this.friendTv = friendTv;
    this.imgAddOrChat = imgAddOrChat;
    this.imgDisgusting = imgDisgusting;
    this.likeView = likeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOtherStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOtherStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by inflate. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.info_other_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This comes before the first id assignment, and the cast cannot trigger the break, so id is
      // always set before any break is reached. When nested, status_view must be a FrameLayout or
      // this throws ClassCastException.
      FrameLayout bottomUserStatusView = (FrameLayout) rootView;

      id = R.id.friend_iv;
      ImageView friendIv = ViewBindings.findChildViewById(rootView, id);
      if (friendIv == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      TextView friendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.imgAddOrChat;
      LinearLayout imgAddOrChat = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrChat == null) {
        break missingId;
      }

      id = R.id.imgDisgusting;
      ImageView imgDisgusting = ViewBindings.findChildViewById(rootView, id);
      if (imgDisgusting == null) {
        break missingId;
      }

      id = R.id.likeView;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      return new InfoOtherStatusLayoutBinding((FrameLayout) rootView, bottomUserStatusView,
          friendIv, friendTv, imgAddOrChat, imgDisgusting, likeView);
    }
    // Reached only by a break, so id names the first missing child in the order friend_iv,
    // friend_tv, imgAddOrChat, imgDisgusting, likeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
