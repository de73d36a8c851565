/*
 * Binds the im_friend_item_new layout to typed fields: a LinearLayout root with five required
 * children, a CircleImageView, a nested LinearLayout and three TextViews. inflate creates the tree
 * and forwards its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * tries accept_button, name_layout, tv_city_occupation, user_img and user_name_tv in that order
 * and throws on the first one it cannot find, so no field of a returned binding is null.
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
import com.cydenex.widget.image.round.CircleImageView;

public final class ImFriendItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvCityOccupation;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind constructs this, after every lookup succeeded.
   */
  private ImFriendItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptButton,
      @NonNull LinearLayout nameLayout, @NonNull TextView tvCityOccupation,
      @NonNull CircleImageView userImg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.nameLayout = nameLayout;
    this.tvCityOccupation = tvCityOccupation;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFriendItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFriendItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only; with attach false inflate returns this item's
    // root rather than parent.
    View root = inflater.inflate(R.layout.im_friend_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFriendItemNewBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the lookup that failed, and later lookups are skipped.
    missingId: {
      id = R.id.accept_button;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_occupation;
      TextView tvCityOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOccupation == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a CircleImageView variable, so a view with this
      // id of another class fails here with ClassCastException.
      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ImFriendItemNewBinding((LinearLayout) rootView, acceptButton, nameLayout,
          tvCityOccupation, userImg, userNameTv);
    }
    // Example: an item lacking user_img reaches here with id = R.id.user_img after three lookups
    // passed, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
