/*
 * Binds user_info_face_status_error_fragment, a LinearLayout holding an ImageView and a TextView,
 * into typed fields. inflate creates the tree and passes it to bind; bind checks img_face_result
 * before next_button and throws on the first one absent.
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

public final class UserInfoFaceStatusErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFaceResult;

  @NonNull
  public final TextView nextButton;

  private UserInfoFaceStatusErrorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFaceResult, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.imgFaceResult = imgFaceResult;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFaceStatusErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the caller to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceStatusErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.user_info_face_status_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceStatusErrorFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_face_result;
      // A view under img_face_result that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView imgFaceResult = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceResult == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Both children were found; the cast needs a LinearLayout root.
      return new UserInfoFaceStatusErrorFragmentBinding((LinearLayout) rootView, imgFaceResult,
          nextButton);
    }
    // id is R.id.img_face_result or R.id.next_button, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
