/*
 * Wraps the relation_like_activity layout, combining three plain views with two nested bindings
 * for included sub-layouts. bind looks up each ID under the RelativeLayout root in order. For the
 * two included sections, it finds the container view first and then hands it to that section's own
 * bind, so the outer instance exposes typed bindings rather than raw views. Any absent view stops
 * the process with an exception.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class RelationLikeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipLock;

  @NonNull
  public final FrameLayout llLike;

  /**
   * Binding for the included head section. Its root must be a LinearLayout containing
   * one_key_like_button, as RelationLikeEdHeadBinding.bind requires.
   */
  @NonNull
  public final RelationLikeEdHeadBinding llLikeLayout;

  @NonNull
  public final LinearLayout llVipLock;

  /**
   * Binding for the included refresh section, built by that type's own bind.
   */
  @NonNull
  public final ALayoutSwipRefreshRecyclerBinding refreshView;

  private RelationLikeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVipLock, @NonNull FrameLayout llLike,
      @NonNull RelationLikeEdHeadBinding llLikeLayout, @NonNull LinearLayout llVipLock,
      @NonNull ALayoutSwipRefreshRecyclerBinding refreshView) {
    this.rootView = rootView;
    this.imgVipLock = imgVipLock;
    this.llLike = llLike;
    this.llLikeLayout = llLikeLayout;
    this.llVipLock = llVipLock;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationLikeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationLikeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relation_like_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationLikeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgVipLock;
      ImageView imgVipLock = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLock == null) {
        break missingId;
      }

      id = R.id.llLike;
      FrameLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llLike_layout;
      View llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
        break missingId;
      }
      // A failure inside this nested bind throws its own exception naming the inner missing view.
      // It happens before llVipLock and refresh_view are checked.
      RelationLikeEdHeadBinding binding_llLikeLayout = RelationLikeEdHeadBinding.bind(llLikeLayout);

      id = R.id.llVipLock;
      LinearLayout llVipLock = ViewBindings.findChildViewById(rootView, id);
      if (llVipLock == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // Bound only after the outer lookup succeeded, so a missing refresh_view container is
      // reported by the outer message, while problems inside it come from the nested bind.
      ALayoutSwipRefreshRecyclerBinding binding_refreshView
          = ALayoutSwipRefreshRecyclerBinding.bind(refreshView);

      return new RelationLikeActivityBinding((RelativeLayout) rootView, imgVipLock, llLike,
          binding_llLikeLayout, llVipLock, binding_refreshView);
    }
    // id still holds the last ID assigned before the break, which is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
