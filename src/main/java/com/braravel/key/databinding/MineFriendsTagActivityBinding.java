/*
 * Binds R.layout.mine_friends_tag_activity, whose root is a NestedScrollView, to three TagMView
 * fields and one TextView. inflate builds the tree and passes its root to bind, and bind can also
 * be called on a tree inflated elsewhere. Lookups run in a fixed order: features, interest,
 * purpose, then the sure button. The first one that returns null stops the sequence and triggers
 * an exception naming its id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.tag.TagMView;

public final class MineFriendsTagActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three TagMView fields share one type, so only the id each was looked up by
   * (ll_select_features, ll_select_interest, ll_select_purpose) tells them apart.
   */
  @NonNull
  public final TagMView llSelectFeatures;

  @NonNull
  public final TagMView llSelectInterest;

  @NonNull
  public final TagMView llSelectPurpose;

  @NonNull
  public final TextView sureButton;

  private MineFriendsTagActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TagMView llSelectFeatures, @NonNull TagMView llSelectInterest,
      @NonNull TagMView llSelectPurpose, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.llSelectFeatures = llSelectFeatures;
    this.llSelectInterest = llSelectInterest;
    this.llSelectPurpose = llSelectPurpose;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFriendsTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFriendsTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; with attachToParent true the root
    // is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.mine_friends_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFriendsTagActivityBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Because id is rewritten before each lookup, a layout missing both ll_select_interest and
      // sure_button reports only ll_select_interest, the first one absent in order.
      id = R.id.ll_select_features;
      TagMView llSelectFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFeatures == null) {
        break missingId;
      }

      id = R.id.ll_select_interest;
      TagMView llSelectInterest = ViewBindings.findChildViewById(rootView, id);
      if (llSelectInterest == null) {
        break missingId;
      }

      id = R.id.ll_select_purpose;
      TagMView llSelectPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPurpose == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new MineFriendsTagActivityBinding((NestedScrollView) rootView, llSelectFeatures,
          llSelectInterest, llSelectPurpose, sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
