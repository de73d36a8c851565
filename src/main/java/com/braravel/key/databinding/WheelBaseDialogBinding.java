/*
 * Binds the wheel picker dialog layout, a LinearLayout root containing a cancel TextView, a
 * WheelView and a TextView under sure_button. inflate creates the view tree and passes its root to
 * bind. bind looks up the three children in the order cancel_button, pick_view, sure_button and
 * throws on the first one missing. Only a complete set reaches the private constructor.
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
import com.cydenex.widget.wheel.WheelView;

public final class WheelBaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final WheelView pickView;

  @NonNull
  public final TextView sureButton;

  private WheelBaseDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull WheelView pickView, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.pickView = pickView;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the root is added by hand, so bind always receives the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelBaseDialogBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pick_view;
      WheelView pickView = ViewBindings.findChildViewById(rootView, id);
      if (pickView == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type raises ClassCastException.
      return new WheelBaseDialogBinding((LinearLayout) rootView, cancelButton, pickView,
          sureButton);
    }
    // For example, if cancel_button is found but pick_view is not, the message names pick_view
    // even when sure_button is missing too, because the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
