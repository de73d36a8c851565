/*
 * Binds the item_dynamic_comment_child layout, whose LinearLayout root is exposed twice, through
 * getRoot and through dynamicCommentView. Inflation goes through bind, which looks up the required
 * children beneath the root. bind wraps the like_view include in a DynamicButtonLikeBinding by
 * calling that class's own bind, then passes everything to the private constructor. A missing
 * child stops binding with a NullPointerException naming its id.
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
import com.cydenex.widget.image.round.CircleImageView;

public final class ItemDynamicCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout dynamicCommentView;

  @NonNull
  public final ImageView imgPirvcLock;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * A nested binding rather than a View: it is built from the view found under like_view, and its
   * own fields reach into that included layout.
   */
  @NonNull
  public final DynamicButtonLikeBinding likeView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvUserName;

  private ItemDynamicCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout dynamicCommentView,
      @NonNull ImageView imgPirvcLock, @NonNull CircleImageView imgUser,
      @NonNull DynamicButtonLikeBinding likeView, @NonNull TextView timeTv,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dynamicCommentView = dynamicCommentView;
    this.imgPirvcLock = imgPirvcLock;
    this.imgUser = imgUser;
    this.likeView = likeView;
    this.timeTv = timeTv;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout params still come from parent. attachToParent is
    // honoured by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root is the dynamicCommentView, so it is taken by cast rather than by lookup, because
      // findChildViewById skips the root. No id is recorded here because this step cannot break
      // out of the block.
      LinearLayout dynamicCommentView = (LinearLayout) rootView;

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
      // Fetched as a plain View because its concrete type belongs to the included layout. This
      // null check covers only the include itself.
      View likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }
      // Any failure while binding the include's own children comes from
      // DynamicButtonLikeBinding.bind, not from the missingId path here.
      DynamicButtonLikeBinding binding_likeView = DynamicButtonLikeBinding.bind(likeView);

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

      // rootView and dynamicCommentView receive the same object, so both fields refer to one
      // LinearLayout.
      return new ItemDynamicCommentChildBinding((LinearLayout) rootView, contentTv,
          dynamicCommentView, imgPirvcLock, imgUser, binding_likeView, timeTv, tvUserName);
    }
    // The message carries the resource name of whichever lookup broke out first. For example, a
    // missing time_tv is reported even when tvUserName is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
