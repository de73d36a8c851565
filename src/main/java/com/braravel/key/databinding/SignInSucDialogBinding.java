/*
 * Binds the sign_in_suc_dialog layout: a LinearLayout root holding a LinearLayout named
 * cancelButton and an ImageView. inflate creates the views and hands the root to bind. bind looks
 * both children up by id and returns a holder, or throws with the name of the first one not found.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class SignInSucDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a LinearLayout container, not a TextView as in the other dialog bindings that
   * share the cancel_button id.
   */
  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final ImageView imgTime;

  private SignInSucDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull ImageView imgTime) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imgTime = imgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSucDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. When attachToParent is true it
    // must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.sign_in_suc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSucDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_button;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        // cancel_button is checked before imgTime, so if both are absent, cancel_button is the id
        // named in the exception.
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException.
      return new SignInSucDialogBinding((LinearLayout) rootView, cancelButton, imgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
