/*
 * Holds the views of the im_record_dialog layout: a LinearLayout root containing a LinearLayout
 * content_layout, an avatar CircleImageView, a hint TextView, and three TextViews for cancel,
 * delete device and delete mine. inflate only creates the tree. bind finds all six children in
 * order and either builds the holder or throws with the first missing id. Id names such as
 * cancel_button, content_layout and user_img also occur in other bindings here, but each lookup
 * stays under the given root.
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
import com.cydenex.widget.image.round.CircleImageView;

public final class ImRecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView delDeviceButton;

  @NonNull
  public final TextView delMineButton;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CircleImageView userImg;

  private ImRecordDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView delDeviceButton,
      @NonNull TextView delMineButton, @NonNull TextView hintTv, @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.delDeviceButton = delDeviceButton;
    this.delMineButton = delMineButton;
    this.hintTv = hintTv;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The optional attach is done by the
    // addView below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.im_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImRecordDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Here content_layout is a plain LinearLayout child, whereas ImTeamContactActivityBinding
      // treats the same id name as an include with its own binding.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.del_device_button;
      TextView delDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceButton == null) {
        break missingId;
      }

      id = R.id.del_mine_button;
      TextView delMineButton = ViewBindings.findChildViewById(rootView, id);
      if (delMineButton == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all six children were found, so no
      // field of the holder is null.
      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ImRecordDialogBinding((LinearLayout) rootView, cancelButton, contentLayout,
          delDeviceButton, delMineButton, hintTv, userImg);
    }
    // For example, a layout that lacks hint_tv but has everything else fails here naming hint_tv,
    // after the four earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
