/*
 * Binds a dialog layout rooted in a LinearLayout to five text views: title, content, a balance
 * line, and cancel and confirm buttons. The inflate overloads load the layout and pass its root to
 * bind. bind looks up each child by id in a set order and throws naming the first missing one.
 * Otherwise it builds an instance whose fields are all present, and the instance keeps no other
 * state.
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

public final class DynamicThemeLockedTipsDalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBalance;

  /**
   * Only reachable through bind, which passes only non-null arguments.
   */
  private DynamicThemeLockedTipsDalogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView contentTv, @NonNull TextView sureButton,
      @NonNull TextView titleTv, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
    this.titleTv = titleTv;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeLockedTipsDalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemeLockedTipsDalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView below does the actual
    // attach, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dynamic_theme_locked_tips_dalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeLockedTipsDalogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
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

      // Last of five checks, so reaching the constructor means all five were found. If only this
      // one is absent, the four earlier views are found but discarded and the exception names
      // tvBalance.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new DynamicThemeLockedTipsDalogBinding((LinearLayout) rootView, cancelButton,
          contentTv, sureButton, titleTv, tvBalance);
    }
    // Runs only after a break, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
