/*
 * Binds dynamic_main_fragment, a RelativeLayout root holding an included layout bound by
 * ALayoutSmartRefreshRecyclerBinding, a title container and a release button text. bind finds the
 * included view under content_layout and wraps it through that class's bind. It then finds the
 * title container and the release button, and reuses the root as llContainer. The first absent id
 * stops binding with a NullPointerException naming it.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View; the included layout's children are reached through it.
   */
  @NonNull
  public final ALayoutSmartRefreshRecyclerBinding contentLayout;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView releaseButton;

  private DynamicMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ALayoutSmartRefreshRecyclerBinding contentLayout,
      @NonNull RelativeLayout llContainer, @NonNull LinearLayout llTitleContainer,
      @NonNull TextView releaseButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llContainer = llContainer;
    this.llTitleContainer = llTitleContainer;
    this.releaseButton = releaseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout is found as a plain View first. It is handed to the nested bind only after
      // the null check, so that bind never receives null.
      View contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        id = R.id.content_layout;
        break missingId;
      }
      ALayoutSmartRefreshRecyclerBinding binding_contentLayout = ALayoutSmartRefreshRecyclerBinding.bind(contentLayout);

      // llContainer is the root itself, so it is the same object getRoot returns.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, R.id.llTitleContainer);
      if (llTitleContainer == null) {
        id = R.id.llTitleContainer;
        break missingId;
      }

      // release_button is bound as a TextView. The layout's view must be a TextView or a subclass,
      // or this assignment throws ClassCastException.
      TextView releaseButton = ViewBindings.findChildViewById(rootView, R.id.release_button);
      if (releaseButton == null) {
        id = R.id.release_button;
        break missingId;
      }

      return new DynamicMainFragmentBinding((RelativeLayout) rootView, binding_contentLayout,
          llContainer, llTitleContainer, releaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
