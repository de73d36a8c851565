/*
 * Holds typed references to the views of the sign_in_sign_vip_un_tips_dialog layout: two text
 * labels, two images and a text action. inflate creates the tree from that layout and passes its
 * root to bind. bind resolves every child by id before building the holder, so a returned instance
 * has all five fields non-null. bind can also wrap a tree inflated by other code, as long as it
 * has a LinearLayout root and the same ids.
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

public final class SignInSignVipUnTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVipWelfareTips;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvSignOrOpenVip;

  private SignInSignVipUnTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintTv, @NonNull ImageView imgClose, @NonNull ImageView imgVipWelfareTips,
      @NonNull TextView titleTv, @NonNull TextView tvSignOrOpenVip) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.imgClose = imgClose;
    this.imgVipWelfareTips = imgVipWelfareTips;
    this.titleTv = titleTv;
    this.tvSignOrOpenVip = tvSignOrOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSignVipUnTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSignVipUnTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for the root's layout params; adding to it happens below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sign_in_sign_vip_un_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSignVipUnTipsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      // Children are checked in this fixed order. If both hint_tv and title_tv are missing, the
      // exception names hint_tv, because the block is left at the first null.
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgVipWelfareTips;
      ImageView imgVipWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (imgVipWelfareTips == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvSignOrOpenVip;
      TextView tvSignOrOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOrOpenVip == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found. A root that is not a
      // LinearLayout then throws ClassCastException rather than the missing-id exception.
      return new SignInSignVipUnTipsDialogBinding((LinearLayout) rootView, hintTv, imgClose,
          imgVipWelfareTips, titleTv, tvSignOrOpenVip);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
