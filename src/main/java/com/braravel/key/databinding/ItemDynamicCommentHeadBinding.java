/*
 * Maps the item_dynamic_comment_head layout onto typed fields; its RelativeLayout root is
 * reachable both from getRoot and as dynamicCommentView. The inflate overloads build the layout
 * and hand the root to bind. bind resolves eight children beneath the root in field order, turns
 * the like_view include into a DynamicButtonLikeBinding, and builds the instance. The first absent
 * child ends binding with a NullPointerException carrying its resource name.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.CircleImageView;

public final class ItemDynamicCommentHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseInfo;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout dynamicCommentView;

  @NonNull
  public final ImageView imgPirvcLock;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * Holds the binding of the included like layout, not the include's root view. Its own root is
   * the view found under like_view.
   */
  @NonNull
  public final DynamicButtonLikeBinding likeView;

  @NonNull
  public final LinearLayout rlCommentContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the NonNull fields are filled only by bind, after every lookup has succeeded.
   */
  private ItemDynamicCommentHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseInfo, @NonNull TextView contentTv,
      @NonNull RelativeLayout dynamicCommentView, @NonNull ImageView imgPirvcLock,
      @NonNull CircleImageView imgUser, @NonNull DynamicButtonLikeBinding likeView,
      @NonNull LinearLayout rlCommentContainer, @NonNull TextView timeTv,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.baseInfo = baseInfo;
    this.contentTv = contentTv;
    this.dynamicCommentView = dynamicCommentView;
    this.imgPirvcLock = imgPirvcLock;
    this.imgUser = imgUser;
    this.likeView = likeView;
    this.rlCommentContainer = rlCommentContainer;
    this.timeTv = timeTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens on the next line
    // when requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // base_info is the first lookup, so if it is absent the exception names it no matter which
      // other children are missing.
      id = R.id.base_info;
      RelativeLayout baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root is the dynamicCommentView, so it is taken by cast because child lookup never
      // considers the root. This comes after content_tv, so a missing base_info or content_tv is
      // still the one reported.
      RelativeLayout dynamicCommentView = (RelativeLayout) rootView;

      id = R.id.imgPirvcLock;
      ImageView imgPirvcLock = ViewBindings.findChildViewById(rootView, id);
      if (imgPirvcLock == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.like_view;
      // Found as a plain View and handed to DynamicButtonLikeBinding.bind, which resolves the
      // include's inner views. Only the include's own absence is caught by this null check.
      View likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }
      DynamicButtonLikeBinding binding_likeView = DynamicButtonLikeBinding.bind(likeView);

      id = R.id.rlCommentContainer;
      // The generic lookup casts on assignment, so a view of another type under rlCommentContainer
      // throws ClassCastException in bind instead of the missing-view error.
      LinearLayout rlCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContainer == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dynamicCommentView, and both fields end up
      // holding the same RelativeLayout.
      return new ItemDynamicCommentHeadBinding((RelativeLayout) rootView, baseInfo, contentTv,
          dynamicCommentView, imgPirvcLock, imgUser, binding_likeView, rlCommentContainer, timeTv,
          tvUserName);
    }
    // Reached only by break. id then holds the failed lookup, and its full package:type/entry name
    // is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
