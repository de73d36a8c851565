/*
 * Binds a fragment layout rooted in a CoordinatorLayout and exposes a FrameLayout container plus a
 * nested binding for an included header. bind first finds the container. It then finds the
 * include's root view and hands it to DynamicThemeOpenHeadBinding.bind, which checks that header's
 * own children. The themeParent field is the root view itself, so it needs no lookup.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicThemeOpenCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fraContainer;

  /**
   * A nested binding rather than a plain view; header widgets are reached through its fields.
   */
  @NonNull
  public final DynamicThemeOpenHeadBinding headViewInclude;

  @NonNull
  public final CoordinatorLayout themeParent;

  private DynamicThemeOpenCommonFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fraContainer, @NonNull DynamicThemeOpenHeadBinding headViewInclude,
      @NonNull CoordinatorLayout themeParent) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.headViewInclude = headViewInclude;
    this.themeParent = themeParent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeOpenCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemeOpenCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_theme_open_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeOpenCommonFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fraContainer;
      FrameLayout fraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraContainer == null) {
        break missingId;
      }

      // Only the include's root is looked up here. If it exists but lacks one of its own children,
      // the exception comes from the header's bind and names that child instead.
      id = R.id.head_view_include;
      View headViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (headViewInclude == null) {
        break missingId;
      }
      DynamicThemeOpenHeadBinding binding_headViewInclude = DynamicThemeOpenHeadBinding.bind(headViewInclude);

      // Taken from rootView rather than searched, so it can never trigger the missing-view error
      // and is the same object as getRoot().
      CoordinatorLayout themeParent = (CoordinatorLayout) rootView;

      return new DynamicThemeOpenCommonFragmentBinding((CoordinatorLayout) rootView, fraContainer,
          binding_headViewInclude, themeParent);
    }
    // The message carries the id's resource name, for example fraContainer when the container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
