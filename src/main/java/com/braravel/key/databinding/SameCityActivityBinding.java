/*
 * Wraps the same_city_activity layout: a RelativeLayout root holding a content LinearLayout, a tip
 * image, a ViewPager and an included section exposed through its own binding. inflate builds the
 * tree, and bind resolves the views in declaration order. It wraps the included section by calling
 * DynamicThemeSameCityLayoutBinding.bind on the found container. A missing view anywhere stops
 * binding with an exception.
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
import androidx.viewpager.widget.ViewPager;

import com.braravel.key.R;

public final class SameCityActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgNoJoinCircleTips;

  /**
   * Typed binding for the included same_city_layout section rather than a raw view.
   */
  @NonNull
  public final DynamicThemeSameCityLayoutBinding sameCityLayout;

  @NonNull
  public final ViewPager viewPager;

  private SameCityActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imgNoJoinCircleTips,
      @NonNull DynamicThemeSameCityLayoutBinding sameCityLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgNoJoinCircleTips = imgNoJoinCircleTips;
    this.sameCityLayout = sameCityLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so root is the inflated layout. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.same_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgNoJoinCircleTips;
      ImageView imgNoJoinCircleTips = ViewBindings.findChildViewById(rootView, id);
      if (imgNoJoinCircleTips == null) {
        break missingId;
      }

      id = R.id.same_city_layout;
      View sameCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameCityLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged and happens before viewPager is
      // checked, so a broken included section is reported even if viewPager is also missing.
      DynamicThemeSameCityLayoutBinding binding_sameCityLayout
          = DynamicThemeSameCityLayoutBinding.bind(sameCityLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SameCityActivityBinding((RelativeLayout) rootView, contentLayout,
          imgNoJoinCircleTips, binding_sameCityLayout, viewPager);
    }
    // Reached only via break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
