/*
 * Binds the views of the sign_in_finish_suc_dialog layout to typed, final fields. Either inflate
 * method builds the tree from that layout and passes its root to bind. bind can also be called on
 * a tree inflated elsewhere. It looks up each required child by id and returns an immutable
 * holder, or throws if one is absent. The root is kept as a LinearLayout and is also exposed as
 * llContainer, so both fields point to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class SignInFinishSucDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvSignReward;

  private SignInFinishSucDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout llContainer, @NonNull TextView tvSignDay,
      @NonNull TextView tvSignReward) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llContainer = llContainer;
    this.tvSignDay = tvSignDay;
    this.tvSignReward = tvSignReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFinishSucDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFinishSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root its layout params, and attaching is
    // done by hand below. attachToParent true therefore needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.sign_in_finish_suc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFinishSucDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null. If imgBg and tvSignDay are both
      // absent, the message names imgBg.
      if (imgBg == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException and no missing-id
      // message is built.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvSignDay;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tvSignReward;
      TextView tvSignReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSignReward == null) {
        break missingId;
      }

      return new SignInFinishSucDialogBinding((LinearLayout) rootView, imgBg, llContainer,
          tvSignDay, tvSignReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
