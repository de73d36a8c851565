/*
 * Binds dynamic_item_common_button, a LinearLayout row holding three included sub-layouts for
 * comment, like and share. bind finds each included view by id and wraps it by calling its own
 * binding class's bind. Callers therefore reach the inner views through commonView, likeView and
 * shareView. Lookups run in a fixed order, and the first absent id ends binding with a
 * NullPointerException.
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

public final class DynamicItemCommonButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the DynamicButtonCommentBinding built from the view found under common_view, not that
   * view itself.
   */
  @NonNull
  public final DynamicButtonCommentBinding commonView;

  @NonNull
  public final LinearLayout dynamicButtonLayout;

  @NonNull
  public final DynamicButtonLikeBinding likeView;

  @NonNull
  public final DynamicButtonShareBinding shareView;

  private DynamicItemCommonButtonBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicButtonCommentBinding commonView,
      @NonNull LinearLayout dynamicButtonLayout, @NonNull DynamicButtonLikeBinding likeView,
      @NonNull DynamicButtonShareBinding shareView) {
    this.rootView = rootView;
    this.commonView = commonView;
    this.dynamicButtonLayout = dynamicButtonLayout;
    this.likeView = likeView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemCommonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_common_button, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so bind always runs on the root
      // returned above, whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemCommonButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View commonView = ViewBindings.findChildViewById(rootView, R.id.common_view);
      if (commonView == null) {
        id = R.id.common_view;
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a view that was
      // found.
      DynamicButtonCommentBinding binding_commonView = DynamicButtonCommentBinding.bind(commonView);

      // dynamicButtonLayout is the root itself, cast to LinearLayout, so it and getRoot return the
      // same object.
      LinearLayout dynamicButtonLayout = (LinearLayout) rootView;

      View likeView = ViewBindings.findChildViewById(rootView, R.id.like_view);
      if (likeView == null) {
        id = R.id.like_view;
        break missingId;
      }
      DynamicButtonLikeBinding binding_likeView = DynamicButtonLikeBinding.bind(likeView);

      View shareView = ViewBindings.findChildViewById(rootView, R.id.share_view);
      if (shareView == null) {
        id = R.id.share_view;
        break missingId;
      }
      DynamicButtonShareBinding binding_shareView = DynamicButtonShareBinding.bind(shareView);

      return new DynamicItemCommonButtonBinding((LinearLayout) rootView, binding_commonView,
          dynamicButtonLayout, binding_likeView, binding_shareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
