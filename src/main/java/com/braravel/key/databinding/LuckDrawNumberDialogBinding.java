/*
 * Binds the luck_draw_number_dialog layout: a LinearLayout root with a cancel TextView, an
 * EditText and a confirm TextView. bind finds the three children in that order and throws a
 * NullPointerException naming the first one that is absent, so the returned binding never holds
 * null views.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class LuckDrawNumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText etLuckDrawNumber;

  @NonNull
  public final TextView sureButton;

  private LuckDrawNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText etLuckDrawNumber,
      @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.etLuckDrawNumber = etLuckDrawNumber;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckDrawNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckDrawNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.luck_draw_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckDrawNumberDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its search, so after a break id names the missing view. If
    // sure_button is absent, the first two lookups succeed and the message names R.id.sure_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.etLuckDrawNumber;
      EditText etLuckDrawNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLuckDrawNumber == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // No field aliases the root. The cast happens only here, after all three children were
      // found, and throws ClassCastException for a root that is not a LinearLayout.
      return new LuckDrawNumberDialogBinding((LinearLayout) rootView, cancelButton, etLuckDrawNumber,
          sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
