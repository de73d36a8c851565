/*
 * Binds a layout rooted in a CoordinatorLayout that combines the included header, a FrameLayout
 * container, a SlidingTabLayout and a ViewPager. bind checks the container and binds the header
 * include through DynamicThemeOpenHeadBinding.bind. It then takes the root itself as parent,
 * checks the tab strip and the pager, and throws on the first missing view. This binding does not
 * connect the tab strip to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.braravel.key.R;

public final class DynamicThemeOpenSlidingTabLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final DynamicThemeOpenHeadBinding headViewInclude;

  /**
   * The same object as rootView. The inflate method's parameter is also called parent, but the two
   * are unrelated.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DynamicThemeOpenSlidingTabLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fraContainer, @NonNull DynamicThemeOpenHeadBinding headViewInclude,
      @NonNull CoordinatorLayout parent, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fraContainer = fraContainer;
    this.headViewInclude = headViewInclude;
    this.parent = parent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeOpenSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemeOpenSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method parameter, not the field; it only lends layout params, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_theme_open_sliding_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeOpenSlidingTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fraContainer;
      FrameLayout fraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraContainer == null) {
        break missingId;
      }

      // Header failures surface from the nested bind with the header child's name, before the tab
      // layout and pager are checked.
      id = R.id.head_view_include;
      View headViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (headViewInclude == null) {
        break missingId;
      }
      DynamicThemeOpenHeadBinding binding_headViewInclude = DynamicThemeOpenHeadBinding.bind(headViewInclude);

      // Never missing, since it is the root cast, not a lookup; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DynamicThemeOpenSlidingTabLayoutBinding((CoordinatorLayout) rootView, fraContainer,
          binding_headViewInclude, parent, tabLayout, viewPager);
    }
    // For example, a layout missing only viewPager passes every earlier step, so id is
    // R.id.viewPager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
