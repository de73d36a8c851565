/*
 * Holds references to contentTv and knowButton from the login_out_frozen_device_hint_dialog
 * layout, rooted in a LinearLayout. inflate hands the new root to bind, which resolves the
 * children in declaration order. It throws on the first missing one, so callers never get a partly
 * filled binding.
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

public final class LoginOutFrozenDeviceHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView knowButton;

  /**
   * Private, so instances come only from bind once both children have been found.
   */
  private LoginOutFrozenDeviceHintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView knowButton) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.knowButton = knowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOutFrozenDeviceHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOutFrozenDeviceHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it
    // to parent. The attach step follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.login_out_frozen_device_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOutFrozenDeviceHintDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.know_button;
      TextView knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      return new LoginOutFrozenDeviceHintDialogBinding((LinearLayout) rootView, contentTv,
          knowButton);
    }
    // Example: if know_button is absent, id was last set to R.id.know_button, and getResourceName
    // turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
