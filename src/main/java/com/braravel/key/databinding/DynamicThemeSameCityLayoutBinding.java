/*
 * Holds typed references to the views of the dynamic_theme_same_city_layout layout. bind looks up
 * three children by id. The fourth reference, rlSameCityMakeFreinds, is the root RelativeLayout
 * itself, so it needs no lookup and can never be the reported missing id. inflate builds the tree
 * detached, adds it to a parent on request, and then calls bind.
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
import com.braravel.key.widget.PileLayoutView;

public final class DynamicThemeSameCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMakeFriends;

  @NonNull
  public final TextView llMakeFriendsTv;

  @NonNull
  public final PileLayoutView pileLayoutView;

  /**
   * This is the same object as rootView, so getRoot and this field return one instance, and
   * changes made through either affect the same view.
   */
  @NonNull
  public final RelativeLayout rlSameCityMakeFreinds;

  private DynamicThemeSameCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMakeFriends, @NonNull TextView llMakeFriendsTv,
      @NonNull PileLayoutView pileLayoutView, @NonNull RelativeLayout rlSameCityMakeFreinds) {
    this.rootView = rootView;
    this.llMakeFriends = llMakeFriends;
    this.llMakeFriendsTv = llMakeFriendsTv;
    this.pileLayoutView = pileLayoutView;
    this.rlSameCityMakeFreinds = rlSameCityMakeFreinds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because addView is called on it without a check.
   */
  @NonNull
  public static DynamicThemeSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_theme_same_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeSameCityLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llMakeFriends;
      LinearLayout llMakeFriends = ViewBindings.findChildViewById(rootView, id);
      if (llMakeFriends == null) {
        break missingId;
      }

      id = R.id.llMakeFriends_tv;
      TextView llMakeFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (llMakeFriendsTv == null) {
        break missingId;
      }

      id = R.id.pileLayoutView;
      PileLayoutView pileLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (pileLayoutView == null) {
        break missingId;
      }

      // The root doubles as this view, so this cast and the one below must both succeed; a root of
      // any other type throws ClassCastException before the holder is built.
      RelativeLayout rlSameCityMakeFreinds = (RelativeLayout) rootView;

      return new DynamicThemeSameCityLayoutBinding((RelativeLayout) rootView, llMakeFriends,
          llMakeFriendsTv, pileLayoutView, rlSameCityMakeFreinds);
    }
    // Only the three looked-up ids can reach this line, since the root reference involves no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
