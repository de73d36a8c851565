/*
 * Holds typed references to the views of the im_chat_clear_auto_dialog layout: a LinearLayout root
 * with ten required child views, among them a WheelView, four TextViews and two
 * LinearLayout-plus-ImageView pairs. Callers get an instance either from inflate, which builds the
 * layout and hands its root to bind, or from bind directly on a view tree inflated elsewhere. bind
 * looks up each child id in a fixed order and throws on the first one that is absent, so a
 * returned binding never carries a null field.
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
import com.cydenex.widget.wheel.WheelView;

public final class ImChatClearAutoDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which is typed as LinearLayout so no cast is
   * needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementBothButton;

  @NonNull
  public final ImageView agreementBothIv;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout agreementOwnButton;

  @NonNull
  public final ImageView agreementOwnIv;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WheelView wheel;

  /**
   * Private, so bind is the only place instances are made, and only after every lookup has
   * succeeded; the fields are therefore non-null and fixed for the binding's life.
   */
  private ImChatClearAutoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementBothButton, @NonNull ImageView agreementBothIv,
      @NonNull LinearLayout agreementLayout, @NonNull LinearLayout agreementOwnButton,
      @NonNull ImageView agreementOwnIv, @NonNull TextView cancelButton,
      @NonNull TextView contentTv, @NonNull TextView sureButton, @NonNull TextView titleTv,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.agreementBothButton = agreementBothButton;
    this.agreementBothIv = agreementBothIv;
    this.agreementLayout = agreementLayout;
    this.agreementOwnButton = agreementOwnButton;
    this.agreementOwnIv = agreementOwnIv;
    this.cancelButton = cancelButton;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
    this.titleTv = titleTv;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout_* attributes in the
   * XML get no parent to produce LayoutParams.
   */
  @NonNull
  public static ImChatClearAutoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatClearAutoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach: the parent supplies LayoutParams for the root's
    // layout attributes, and inflate then returns the new root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.im_chat_clear_auto_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatClearAutoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it tried, so the
    // code after the block can name exactly that view. findChildViewById searches the root's
    // children, not the root itself, and returns null if rootView is not a ViewGroup.
    missingId: {
      id = R.id.agreement_both_button;
      LinearLayout agreementBothButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementBothButton == null) {
        break missingId;
      }

      id = R.id.agreement_both_iv;
      ImageView agreementBothIv = ViewBindings.findChildViewById(rootView, id);
      if (agreementBothIv == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_own_button;
      LinearLayout agreementOwnButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementOwnButton == null) {
        break missingId;
      }

      id = R.id.agreement_own_iv;
      ImageView agreementOwnIv = ViewBindings.findChildViewById(rootView, id);
      if (agreementOwnIv == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ImChatClearAutoDialogBinding((LinearLayout) rootView, agreementBothButton,
          agreementBothIv, agreementLayout, agreementOwnButton, agreementOwnIv, cancelButton,
          contentTv, sureButton, titleTv, wheel);
    }
    // Example: if agreement_own_iv is absent, the first four lookups pass, id is
    // R.id.agreement_own_iv at the break, the later ids are never tried, and the message ends with
    // that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
