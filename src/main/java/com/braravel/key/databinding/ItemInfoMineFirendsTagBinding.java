/*
 * Binds the item_info_mine_firends_tag layout, a LinearLayout root with a single required text
 * view, friendsTagTv. Inflation goes through bind, which either finds that text view beneath the
 * root or throws a NullPointerException naming its id. As a result, a binding that was created
 * always has a non-null friendsTagTv.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class ItemInfoMineFirendsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendsTagTv;

  private ItemInfoMineFirendsTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendsTagTv) {
    this.rootView = rootView;
    this.friendsTagTv = friendsTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMineFirendsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMineFirendsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Attaching happens only through the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_mine_firends_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMineFirendsTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // With a single lookup, the exception path can only ever report friendsTag_tv.
      id = R.id.friendsTag_tv;
      TextView friendsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsTagTv == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout's root element
      // is not a LinearLayout.
      return new ItemInfoMineFirendsTagBinding((LinearLayout) rootView, friendsTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
