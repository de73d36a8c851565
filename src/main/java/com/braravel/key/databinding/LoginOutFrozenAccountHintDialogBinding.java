/*
 * Binds the two text views, contentTv and knowButton, of the login_out_frozen_account_hint_dialog
 * layout, whose root is a LinearLayout. The one-argument inflate delegates with no parent, and the
 * other inflates and can attach the result. Both pass the root to bind, which checks each id in
 * turn before building the instance.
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

public final class LoginOutFrozenAccountHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView knowButton;

  private LoginOutFrozenAccountHintDialogBinding(@NonNull LinearLayout rootView,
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
  public static LoginOutFrozenAccountHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOutFrozenAccountHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and addView is called below instead, so with attachToParent true a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.login_out_frozen_account_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOutFrozenAccountHintDialogBinding bind(@NonNull View rootView) {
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

      // Reached only after both lookups succeed. The cast to LinearLayout fails with a
      // ClassCastException for any other root type.
      return new LoginOutFrozenAccountHintDialogBinding((LinearLayout) rootView, contentTv,
          knowButton);
    }
    // id names the first lookup that failed, so a missing content_tv is reported even if
    // know_button is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
