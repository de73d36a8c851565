/*
 * Binds the layout_auth_center_card layout to typed fields: a FrameLayout root, two ImageViews and
 * two TextViews. inflate builds the view tree and passes it to bind. bind looks up imgAuth,
 * imgAuthStep, tvAuthTips and tvAuthTitle by id in that order and throws on the first one absent.
 * rlAuthCard is not looked up: it is the root itself, so rlAuthCard and getRoot return the same
 * object.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * The constructor is private, so instances come only from bind. Every field is set once there and
 * never reassigned.
 */
public final class LayoutAuthCenterCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView imgAuthStep;

  @NonNull
  public final FrameLayout rlAuthCard;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvAuthTitle;

  private LayoutAuthCenterCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAuth,
      @NonNull ImageView imgAuthStep, @NonNull FrameLayout rlAuthCard,
      @NonNull TextView tvAuthTips, @NonNull TextView tvAuthTitle) {
    this.rootView = rootView;
    this.imgAuth = imgAuth;
    this.imgAuthStep = imgAuthStep;
    this.rlAuthCard = rlAuthCard;
    this.tvAuthTips = tvAuthTips;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthCenterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthCenterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // explicit addView then attaches it only when asked. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_auth_center_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthCenterCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgAuth;
      ImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.imgAuthStep;
      ImageView imgAuthStep = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthStep == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView. A root that is not a FrameLayout throws ClassCastException here, before the tips
      // and title lookups run.
      FrameLayout rlAuthCard = (FrameLayout) rootView;

      id = R.id.tvAuthTips;
      TextView tvAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTips == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      return new LayoutAuthCenterCardBinding((FrameLayout) rootView, imgAuth, imgAuthStep,
          rlAuthCard, tvAuthTips, tvAuthTitle);
    }
    // getResourceName turns the saved int back into its entry name, so a missing tvAuthTips is
    // reported as ending in id/tvAuthTips instead of as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
