/*
 * Binds the item_circle_head_online layout, a RelativeLayout root holding a LinearLayout and a
 * PileLayoutView, to typed fields. The inflate overloads build the layout and delegate to bind.
 * bind finds the two required children beneath the root and builds the instance, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.braravel.key.widget.PileLayoutView;

public final class ItemCircleHeadOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMakeFriends;

  @NonNull
  public final PileLayoutView pileLayoutView;

  private ItemCircleHeadOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMakeFriends, @NonNull PileLayoutView pileLayoutView) {
    this.rootView = rootView;
    this.llMakeFriends = llMakeFriends;
    this.pileLayoutView = pileLayoutView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleHeadOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleHeadOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below, not by the inflater, so here
    // the parent only supplies layout params. A null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.item_circle_head_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleHeadOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // llMakeFriends is checked before pileLayoutView, so when both are absent only llMakeFriends
      // is named in the exception.
      id = R.id.llMakeFriends;
      LinearLayout llMakeFriends = ViewBindings.findChildViewById(rootView, id);
      if (llMakeFriends == null) {
        break missingId;
      }

      id = R.id.pileLayoutView;
      PileLayoutView pileLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (pileLayoutView == null) {
        break missingId;
      }

      // The root is cast without a check, so ClassCastException is thrown if the layout's root
      // element is not a RelativeLayout.
      return new ItemCircleHeadOnlineBinding((RelativeLayout) rootView, llMakeFriends,
          pileLayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
