/*
 * Binds the dynamic_comment_del_dialog layout to its cancel button, content text and confirm
 * button, all held under a LinearLayout root. inflate builds the tree and passes the root to bind.
 * bind resolves the three views by id in a fixed order and returns the binding, or throws naming
 * the first id it could not find.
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

public final class DynamicCommentDelDialogBinding implements ViewBinding {
  /**
   * Dialog root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureButton;

  private DynamicCommentDelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView contentTv, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the dialog content detached, so no container sets its layout parameters.
   */
  @NonNull
  public static DynamicCommentDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root for bind. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dynamic_comment_del_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentDelDialogBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup, so after a break the error message points at the view
    // that was not found.
    int id;
    missingId: {
      // Order of checks is cancel_button, content_tv, then sure_button. For example, if content_tv
      // and sure_button were both absent, only content_tv would be named.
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

      // Reached only after all three views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DynamicCommentDelDialogBinding((LinearLayout) rootView, cancelButton, contentTv,
          sureButton);
    }
    // Maps the failing id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
