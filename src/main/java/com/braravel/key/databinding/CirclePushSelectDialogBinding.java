/*
 * Binds the circle publish selection dialog layout, a LinearLayout root with a close image and two
 * LinearLayout options, and exposes them as fields. inflate builds the tree and passes it to bind.
 * bind finds imgClose, llCircle and llDynamic in that order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class CirclePushSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llDynamic;

  /**
   * Private, so the only path to an instance runs through bind, where each reference has already
   * passed its null check.
   */
  private CirclePushSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llCircle, @NonNull LinearLayout llDynamic) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llCircle = llCircle;
    this.llDynamic = llDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirclePushSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirclePushSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent supplies only layout params, and addView below attaches
    // the view, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.circle_push_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirclePushSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Checked only after imgClose is found, so if both are missing the message names imgClose.
      id = R.id.llCircle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new CirclePushSelectDialogBinding((LinearLayout) rootView, imgClose, llCircle,
          llDynamic);
    }
    // id holds the failed lookup; getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
