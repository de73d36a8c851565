/*
 * Inflates or wraps the same_city_title layout and exposes its back image, sliding tab strip and
 * root container as fields. The inflate overloads delegate to bind, which looks up the back image
 * and then the tab layout. A null from either stops the lookups and raises a NullPointerException
 * with that view's resource name.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.braravel.key.R;

public final class SameCityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIvButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private SameCityTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIvButton,
      @NonNull SlidingTabLayout tabLayout, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backIvButton = backIvButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.same_city_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_iv_button;
      ImageView backIvButton = ViewBindings.findChildViewById(rootView, id);
      if (backIvButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // No ID lookup is done for the toolbar, so it can never be reported missing; the cast
      // requires the root to be a RelativeLayout.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      return new SameCityTitleBinding((RelativeLayout) rootView, backIvButton, tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
