/*
 * Binds one sign_in_content_item view: a reward image, the imgSiened image, an info layout and two
 * day text views under a RelativeLayout root. inflate builds the item, and bind resolves the five
 * children in a fixed order. bind throws a NullPointerException for the first absent id. The
 * resulting holder keeps the found views, so later code needs no further lookups.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class SignInContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView imgSiened;

  @NonNull
  public final RelativeLayout rlSignInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTips;

  private SignInContentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReward,
      @NonNull ImageView imgSiened, @NonNull RelativeLayout rlSignInfo, @NonNull TextView tvDay,
      @NonNull TextView tvDayTips) {
    this.rootView = rootView;
    this.imgReward = imgReward;
    this.imgSiened = imgSiened;
    this.rlSignInfo = rlSignInfo;
    this.tvDay = tvDay;
    this.tvDayTips = tvDayTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so its layout params shape the root. Attachment is left to
   * the caller whenever attachToParent is false.
   */
  @NonNull
  public static SignInContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView. rlSignInfo is a child RelativeLayout, distinct from the
   * root, which is taken by the cast in the return.
   */
  @NonNull
  public static SignInContentItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgReward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.imgSiened;
      ImageView imgSiened = ViewBindings.findChildViewById(rootView, id);
      if (imgSiened == null) {
        break missingId;
      }

      id = R.id.rlSignInfo;
      RelativeLayout rlSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSignInfo == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayTips;
      TextView tvDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a RelativeLayout, after all five
      // children were found.
      return new SignInContentItemBinding((RelativeLayout) rootView, imgReward, imgSiened,
          rlSignInfo, tvDay, tvDayTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
