/*
 * Binds user_info_face_content_title, a RelativeLayout with a back ImageView and a SoundImageView,
 * into typed fields. inflate builds the tree and passes it to bind, or bind takes a tree already
 * made; back_iv_button is checked before more_button, and the first one missing throws.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.face.weidget.SoundImageView;
import com.braravel.key.R;

public final class UserInfoFaceContentTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIvButton;

  /**
   * Declared as SoundImageView, so the view under more_button must be that type.
   */
  @NonNull
  public final SoundImageView moreButton;

  private UserInfoFaceContentTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIvButton, @NonNull SoundImageView moreButton) {
    this.rootView = rootView;
    this.backIvButton = backIvButton;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFaceContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_info_face_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceContentTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_iv_button;
      ImageView backIvButton = ViewBindings.findChildViewById(rootView, id);
      if (backIvButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      // Only two lookups; if back_iv_button is missing this one never runs, so one error reports
      // one id.
      SoundImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new UserInfoFaceContentTitleBinding((RelativeLayout) rootView, backIvButton,
          moreButton);
    }
    // id is R.id.back_iv_button or R.id.more_button, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
