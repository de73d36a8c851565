/*
 * Gives typed access to the layout_auth_suc_privilege layout: a LinearLayout root holding three
 * ConstraintLayout groups. Each group has an ImageView plus title and tips TextViews, for the
 * autonym, friends and recommend entries. The inflate overloads produce the root view and delegate
 * to bind, which resolves all twelve children by id before constructing the object. Lookups run
 * groups first, then images, then the tips/title pairs. The first null ends the block with id
 * still set to that view, and the thrown message names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * All twelve public fields are non-null once an instance exists, because bind returns only after
 * every lookup succeeds. Callers can read them without null checks.
 */
public final class LayoutAuthSucPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAutonum;

  @NonNull
  public final ConstraintLayout constraintFriends;

  @NonNull
  public final ConstraintLayout constraintRecommend;

  @NonNull
  public final ImageView imgAuthAutonym;

  @NonNull
  public final ImageView imgAuthFriends;

  @NonNull
  public final ImageView imgAuthRecommend;

  @NonNull
  public final TextView tvAuthAutonymTips;

  @NonNull
  public final TextView tvAuthAutonymTitle;

  @NonNull
  public final TextView tvAuthFriendsTips;

  @NonNull
  public final TextView tvAuthFriendsTitle;

  @NonNull
  public final TextView tvAuthRecommendTips;

  @NonNull
  public final TextView tvAuthRecommendTitle;

  private LayoutAuthSucPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAutonum, @NonNull ConstraintLayout constraintFriends,
      @NonNull ConstraintLayout constraintRecommend, @NonNull ImageView imgAuthAutonym,
      @NonNull ImageView imgAuthFriends, @NonNull ImageView imgAuthRecommend,
      @NonNull TextView tvAuthAutonymTips, @NonNull TextView tvAuthAutonymTitle,
      @NonNull TextView tvAuthFriendsTips, @NonNull TextView tvAuthFriendsTitle,
      @NonNull TextView tvAuthRecommendTips, @NonNull TextView tvAuthRecommendTitle) {
    this.rootView = rootView;
    this.constraintAutonum = constraintAutonum;
    this.constraintFriends = constraintFriends;
    this.constraintRecommend = constraintRecommend;
    this.imgAuthAutonym = imgAuthAutonym;
    this.imgAuthFriends = imgAuthFriends;
    this.imgAuthRecommend = imgAuthRecommend;
    this.tvAuthAutonymTips = tvAuthAutonymTips;
    this.tvAuthAutonymTitle = tvAuthAutonymTitle;
    this.tvAuthFriendsTips = tvAuthFriendsTips;
    this.tvAuthFriendsTitle = tvAuthFriendsTitle;
    this.tvAuthRecommendTips = tvAuthRecommendTips;
    this.tvAuthRecommendTitle = tvAuthRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, the only view in this binding not found by
    // id.
    return rootView;
  }

  @NonNull
  public static LayoutAuthSucPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's own layout_ width and height attributes are not
    // turned into layout params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthSucPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, not by the inflater. The returned
    // binding therefore always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_auth_suc_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthSucPrivilegeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Order decides which id is reported. If both imgAuthFriends and tvAuthRecommendTitle are
    // absent, id is left at imgAuthFriends, because its check runs first.
    missingId: {
      id = R.id.constraintAutonum;
      // The lookup matches by id alone and is typed by the declared variable. A view with this id
      // but another type fails with ClassCastException rather than the missing-view error.
      ConstraintLayout constraintAutonum = ViewBindings.findChildViewById(rootView, id);
      if (constraintAutonum == null) {
        break missingId;
      }

      id = R.id.constraintFriends;
      ConstraintLayout constraintFriends = ViewBindings.findChildViewById(rootView, id);
      if (constraintFriends == null) {
        break missingId;
      }

      id = R.id.constraintRecommend;
      ConstraintLayout constraintRecommend = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecommend == null) {
        break missingId;
      }

      id = R.id.imgAuthAutonym;
      ImageView imgAuthAutonym = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthAutonym == null) {
        break missingId;
      }

      id = R.id.imgAuthFriends;
      ImageView imgAuthFriends = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthFriends == null) {
        break missingId;
      }

      id = R.id.imgAuthRecommend;
      ImageView imgAuthRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthRecommend == null) {
        break missingId;
      }

      id = R.id.tvAuthAutonymTips;
      TextView tvAuthAutonymTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAutonymTips == null) {
        break missingId;
      }

      id = R.id.tvAuthAutonymTitle;
      TextView tvAuthAutonymTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAutonymTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthFriendsTips;
      TextView tvAuthFriendsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFriendsTips == null) {
        break missingId;
      }

      id = R.id.tvAuthFriendsTitle;
      TextView tvAuthFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthRecommendTips;
      TextView tvAuthRecommendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRecommendTips == null) {
        break missingId;
      }

      id = R.id.tvAuthRecommendTitle;
      TextView tvAuthRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRecommendTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found. A wrong root
      // type therefore surfaces as ClassCastException here, not earlier.
      return new LayoutAuthSucPrivilegeBinding((LinearLayout) rootView, constraintAutonum,
          constraintFriends, constraintRecommend, imgAuthAutonym, imgAuthFriends, imgAuthRecommend,
          tvAuthAutonymTips, tvAuthAutonymTitle, tvAuthFriendsTips, tvAuthFriendsTitle,
          tvAuthRecommendTips, tvAuthRecommendTitle);
    }
    // getResourceName turns the saved int id back into its entry name, so the message reads like
    // ...:id/constraintRecommend instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
