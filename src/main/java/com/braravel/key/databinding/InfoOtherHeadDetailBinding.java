/*
 * Binds the head detail layout, a RelativeLayout holding one RoundImageView with id imgUser, to a
 * typed field. inflate builds the tree and delegates to bind, which either returns the binding or
 * throws a NullPointerException naming imgUser.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;

public final class InfoOtherHeadDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgUser;

  private InfoOtherHeadDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgUser) {
    this.rootView = rootView;
    this.imgUser = imgUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOtherHeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOtherHeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.info_other_head_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherHeadDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgUser;
      RoundImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new InfoOtherHeadDetailBinding((RelativeLayout) rootView, imgUser);
    }
    // Only reached by the break above, so id can only be imgUser here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
