/*
 * Binds the VIP tip dialog layout to typed fields by the same inflate-then-bind path as the pay
 * dialog binding. inflate creates the view tree, and bind checks that cancel_button, sure_button
 * and title_tv exist before building the instance. drawerLayout is not a separate child but the
 * root itself, so getRoot() and drawerLayout return the same LinearLayout.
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

public final class InfoOtherAddFriendTipsVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleTv;

  private InfoOtherAddFriendTipsVipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout drawerLayout,
      @NonNull TextView sureButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.drawerLayout = drawerLayout;
    this.sureButton = sureButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOtherAddFriendTipsVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOtherAddFriendTipsVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.info_other_add_friend_tips_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherAddFriendTipsVipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findChildViewById, so no id check is needed and
      // this step cannot break out. A root of another type throws ClassCastException here.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new InfoOtherAddFriendTipsVipDialogBinding((LinearLayout) rootView, cancelButton,
          drawerLayout, sureButton, titleTv);
    }
    // Reached only through a break, with id naming the first missing child in lookup order:
    // cancel_button, then sure_button, then title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
