/*
 * Binds the head tag layout, a RelativeLayout with two TextViews, to typed fields. inflate builds
 * the tree and passes it to bind. bind checks tvOtherInfoTag and then tvUserInfo by id and either
 * returns the binding or throws naming the first missing one.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class InfoOtherHeadTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOtherInfoTag;

  @NonNull
  public final TextView tvUserInfo;

  private InfoOtherHeadTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOtherInfoTag, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvOtherInfoTag = tvOtherInfoTag;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOtherHeadTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOtherHeadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Attachment is manual below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.info_other_head_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherHeadTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing, only tvOtherInfoTag appears in the message.
      id = R.id.tvOtherInfoTag;
      TextView tvOtherInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfoTag == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new InfoOtherHeadTagBinding((RelativeLayout) rootView, tvOtherInfoTag, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
