/*
 * Binds the coin detail screen layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager, and exposes them along with a parent field. inflate builds the tree and passes it to
 * bind. bind finds the tab layout and the pager by id and throws with the id's name if either is
 * missing. parent is the root itself, not a looked-up child, so it equals getRoot().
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.braravel.key.R;

public final class CoinDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is an instance field, distinct from the parent argument of the
   * static inflate method.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private CoinDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.parent = parent;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument, used only for layout params; attachToParent true calls
    // addView and needs it non-null.
    View root = inflater.inflate(R.layout.coin_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first step is a cast of the root with no id, so a root of another type fails with
      // ClassCastException before any lookup runs.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed both as root and as parent, so those two fields refer to the same
      // LinearLayout.
      return new CoinDetailActivityBinding((LinearLayout) rootView, parent, tabLayout, viewpager);
    }
    // id is the last lookup tried, tabLayout or viewpager, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
