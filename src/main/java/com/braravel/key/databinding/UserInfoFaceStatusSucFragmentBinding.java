/*
 * Wraps the inflated layout of a result screen and gives typed access to its root, result image
 * and next control. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id and then builds the instance, or throws if a child is absent,
 * so every field is non-null once an instance exists.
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

public final class UserInfoFaceStatusSucFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFaceResult;

  @NonNull
  public final TextView nextButton;

  private UserInfoFaceStatusSucFragmentBinding(@NonNull LinearLayout rootView,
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
  public static UserInfoFaceStatusSucFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceStatusSucFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done by
    // hand below, and calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_info_face_status_suc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceStatusSucFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id; e.g.
    // if img_face_result is found but next_button is not, the exception names next_button.
    missingId: {
      id = R.id.img_face_result;
      ImageView imgFaceResult = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceResult == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, not with the missing-view message.
      return new UserInfoFaceStatusSucFragmentBinding((LinearLayout) rootView, imgFaceResult,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
