/*
 * Binds the main_activity layout: a LinearLayout root holding a FrameLayout with id layout and a
 * NaviView widget. bind finds those two children and throws a NullPointerException naming the
 * first missing one. rlContainer is not looked up but set to the root, so it and getRoot return
 * the same object.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.navi.NaviView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final NaviView naviView;

  @NonNull
  public final LinearLayout rlContainer;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layout,
      @NonNull NaviView naviView, @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.layout = layout;
    this.naviView = naviView;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.navi_view;
      // findChildViewById is generic, so its result is cast to NaviView on assignment; a view with
      // this id but of another type throws ClassCastException here rather than yielding null.
      NaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      // The root cast follows both lookups, so it is reached only when both children exist.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new MainActivityBinding((LinearLayout) rootView, layout, naviView, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
