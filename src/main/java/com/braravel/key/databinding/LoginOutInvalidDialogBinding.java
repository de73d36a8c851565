/*
 * Binds contentTv and sureButton in the login_out_invalid_dialog layout, whose root is a
 * LinearLayout. Either inflate overload creates the root and passes it to bind, and bind may also
 * be called on a root inflated elsewhere. It returns an instance only when both children exist.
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

public final class LoginOutInvalidDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureButton;

  private LoginOutInvalidDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOutInvalidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOutInvalidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, which the one-argument overload
    // always does because it passes a null parent.
    View root = inflater.inflate(R.layout.login_out_invalid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOutInvalidDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whichever lookup fails leaves its own id for the
    // error message below.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new LoginOutInvalidDialogBinding((LinearLayout) rootView, contentTv, sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, for example
    // ending in id/sure_button when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
