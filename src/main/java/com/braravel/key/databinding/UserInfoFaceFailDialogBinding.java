/*
 * Binds user_info_face_fail_dialog, a LinearLayout holding three TextViews (cancel, content and
 * sure), into typed fields. inflate builds the tree from the layout and passes it to bind, and
 * bind can wrap an existing tree. Lookups go cancel_button, content_tv, sure_button; the first
 * absent one stops bind with an exception, so a returned binding has all three set.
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

/**
 * Same ids and field types as UserBlockDialogBinding, but tied to a different layout resource.
 */
public final class UserInfoFaceFailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureButton;

  private UserInfoFaceFailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView contentTv, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFaceFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.user_info_face_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceFailDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // Returns null, not an exception, when the id is absent; the null check turns that into the
      // break.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      // Reached only after all three lookups; the root must be a LinearLayout or the cast throws.
      return new UserInfoFaceFailDialogBinding((LinearLayout) rootView, cancelButton, contentTv,
          sureButton);
    }
    // id names the failing view, e.g. R.id.content_tv when cancel_button exists but content_tv
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
