/*
 * Binds the im_chat_del_dialog layout, a LinearLayout root holding four required TextViews, to
 * typed fields. inflate creates the view tree and passes its root to bind; bind resolves the ids
 * cancel_button, clear_both_button, clear_own_button and content_tv in that order and fails on the
 * first that is missing.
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

public final class ImChatDelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearBothButton;

  @NonNull
  public final TextView clearOwnButton;

  @NonNull
  public final TextView contentTv;

  /**
   * Only bind calls this, after all four views were found, so no field is null.
   */
  private ImChatDelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView clearBothButton, @NonNull TextView clearOwnButton,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearBothButton = clearBothButton;
    this.clearOwnButton = clearOwnButton;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the inflated root, not parent, while parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.im_chat_del_dialog, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatDelDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; later ids are not searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_both_button;
      TextView clearBothButton = ViewBindings.findChildViewById(rootView, id);
      if (clearBothButton == null) {
        break missingId;
      }

      id = R.id.clear_own_button;
      TextView clearOwnButton = ViewBindings.findChildViewById(rootView, id);
      if (clearOwnButton == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ImChatDelDialogBinding((LinearLayout) rootView, cancelButton, clearBothButton,
          clearOwnButton, contentTv);
    }
    // Example: a tree without clear_own_button passes the first two lookups, breaks with id =
    // R.id.clear_own_button, and the NullPointerException message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
