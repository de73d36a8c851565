/*
 * Connects the dynamic_more_dialog layout to typed references. inflate builds the view tree and
 * hands its root to bind, which finds the three TextViews by id and stores them with the root in
 * an immutable holder. Callers either inflate a fresh tree or bind one they already have. Either
 * way, a missing id ends in a NullPointerException naming the resource, so a returned binding has
 * every field set.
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

public final class DynamicMoreDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires the view it is given to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView delButton;

  @NonNull
  public final TextView reportButton;

  private DynamicMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView delButton, @NonNull TextView reportButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.delButton = delButton;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // done below. So parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dynamic_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicMoreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break id names the first view not
    // found. For example, with cancel_button present and del_button absent, the message ends with
    // del_button's name in package:id/entry form.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.del_button;
      TextView delButton = ViewBindings.findChildViewById(rootView, id);
      if (delButton == null) {
        break missingId;
      }

      id = R.id.report_button;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      return new DynamicMoreDialogBinding((LinearLayout) rootView, cancelButton, delButton,
          reportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
