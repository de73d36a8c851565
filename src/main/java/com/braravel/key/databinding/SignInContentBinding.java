/*
 * Binds the sign_in_content layout, used on its own through inflate or as the content_layout child
 * of SignInActivityBinding. bind looks up the status frame, the round user image, the vip image,
 * the switch bar, the list and three text views by id, and takes the root LinearLayout as parent.
 * It builds the holder only when every lookup succeeds, and the first missing id in that order is
 * reported in a NullPointerException.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.bar.mswitch.SwitchBarView;
import com.cydenex.widget.image.round.CircleImageView;

public final class SignInContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentStatusView;

  /**
   * Typed as CircleImageView, so callers get that widget class without a cast of their own.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView imgVip;

  /**
   * Typed as SwitchBarView. bind needs the view with this id to be that class, or the assignment
   * fails.
   */
  @NonNull
  public final SwitchBarView mySwitchTextButton;

  /**
   * Same object as getRoot(). When this binding is nested, it is the content_layout view inside
   * the activity layout, not the activity's root.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set, so the list shows
   * nothing until code elsewhere supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContinuityDays;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  private SignInContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentStatusView, @NonNull CircleImageView imgUser,
      @NonNull ImageView imgVip, @NonNull SwitchBarView mySwitchTextButton,
      @NonNull LinearLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContinuityDays, @NonNull TextView tvSign, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentStatusView = contentStatusView;
    this.imgUser = imgUser;
    this.imgVip = imgVip;
    this.mySwitchTextButton = mySwitchTextButton;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tvContinuityDays = tvContinuityDays;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding always follows inflation, so a layout missing any of the eight ids fails right after
    // it is built.
    View root = inflater.inflate(R.layout.sign_in_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Views from the com.cydenex library are found with the same generic lookup. A view with a
    // matching id but another class fails at the assignment with a ClassCastException, not with
    // the missing-view error.
    missingId: {
      id = R.id.content_status_view;
      FrameLayout contentStatusView = ViewBindings.findChildViewById(rootView, id);
      if (contentStatusView == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.mySwitchTextButton;
      SwitchBarView mySwitchTextButton = ViewBindings.findChildViewById(rootView, id);
      if (mySwitchTextButton == null) {
        break missingId;
      }

      // Taken from the root by cast, between the switch and list lookups. A root that is not a
      // LinearLayout throws ClassCastException here, after the first four lookups have passed.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContinuityDays;
      TextView tvContinuityDays = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuityDays == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached after all eight id lookups pass. The root is cast again for rootView, which gives
      // the same object as parent.
      return new SignInContentBinding((LinearLayout) rootView, contentStatusView, imgUser, imgVip,
          mySwitchTextButton, parent, recyclerView, tvContinuityDays, tvSign, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
