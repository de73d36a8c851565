/*
 * Binds the info_mine_home_fragment layout into one holder. The layout has a CoordinatorLayout
 * root with an app bar, toolbar, SlidingTabLayout, ViewPager and several buttons and text views,
 * plus a head section bound through a nested InfoMineHomeFragmentHeadBinding. Inflation funnels
 * into bind, which looks up each child in a fixed order, hands the head_layout view to the head
 * binding's own bind, and reuses the root as userContentLayout. The first id found missing, in
 * this binding or in the head's, ends binding with a NullPointerException, so a caller gets either
 * a complete holder or none.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.braravel.key.R;

public final class InfoMineHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Built from the head_layout view, so its getRoot() is that view, and every one of its own
   * fields was checked present while this binding was being bound.
   */
  @NonNull
  public final InfoMineHomeFragmentHeadBinding headLayout;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout serviceButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tvUserBalance;

  @NonNull
  public final TextView upPhone;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout userContentLayout;

  @NonNull
  public final ViewPager viewPager;

  private InfoMineHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull InfoMineHomeFragmentHeadBinding headLayout,
      @NonNull ImageView imgSetting, @NonNull View line, @NonNull LinearLayout serviceButton,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tvUserBalance, @NonNull TextView upPhone,
      @NonNull CoordinatorLayout userContentLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headLayout = headLayout;
    this.imgSetting = imgSetting;
    this.line = line;
    this.serviceButton = serviceButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvUserBalance = tvUserBalance;
    this.upPhone = upPhone;
    this.userContentLayout = userContentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMineHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied with addView after inflation rather than by the inflater, so a null
   * parent with attachToParent true throws at that call.
   */
  @NonNull
  public static InfoMineHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_mine_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMineHomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The nested bind runs before imgSetting is looked up. If the head layout lacks any of its
      // own views, that bind throws its own NullPointerException naming the head's id, which
      // leaves this method at once instead of going through the missingId break. It also needs the
      // head view to be a RelativeLayout.
      InfoMineHomeFragmentHeadBinding binding_headLayout = InfoMineHomeFragmentHeadBinding.bind(headLayout);

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.service_button;
      LinearLayout serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      LinearLayout tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.up_phone;
      TextView upPhone = ViewBindings.findChildViewById(rootView, id);
      if (upPhone == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout here; a root of another type throws
      // ClassCastException even if every child exists.
      CoordinatorLayout userContentLayout = (CoordinatorLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new InfoMineHomeFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_headLayout, imgSetting, line, serviceButton, tabLayout, toolbar, tvUserBalance,
          upPhone, userContentLayout, viewPager);
    }
    // id still holds the last id assigned, which is the failing lookup. For example, with
    // appBarLayout and head_layout present but imgSetting absent, the message names imgSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
