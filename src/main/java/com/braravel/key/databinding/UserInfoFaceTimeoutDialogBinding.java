/*
 * Binds a dialog laid out in a LinearLayout: a title, an icon, a cancel Button, a confirm control
 * and two divider views. inflate reads the layout and hands the root to bind, which checks the six
 * children in field order before building the instance. If one is missing, bind throws with that
 * view's resource name, so callers never receive a partly filled binding. getRoot returns the
 * LinearLayout that a dialog would use as its content view.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class UserInfoFaceTimeoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button while sureButton is a TextView; each lookup casts to its declared type, so
   * the layout must keep these classes or binding fails with ClassCastException.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView textTitle;

  /**
   * Both divider fields are plain View, so any view class carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private UserInfoFaceTimeoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView imageIcon, @NonNull TextView sureButton,
      @NonNull TextView textTitle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imageIcon = imageIcon;
    this.sureButton = sureButton;
    this.textTitle = textTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFaceTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attachToParent adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_info_face_timeout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceTimeoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing view; e.g.
    // with cancel_button and image_icon present but sure_button absent, the message names
    // sure_button.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null views; the cast requires the
      // dialog's root to be a LinearLayout.
      return new UserInfoFaceTimeoutDialogBinding((LinearLayout) rootView, cancelButton, imageIcon,
          sureButton, textTitle, viewLine1, viewLine2);
    }
    // getResourceName maps the int id to its resource name for the message; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
