/*
 * Gives typed access to the three TextViews of the im_message_clear_chat_dialog layout (cancel,
 * clear all and clear auto) under a LinearLayout root. inflate creates the view tree, and bind
 * looks the three up in that order. The holder exists only when all three are present; otherwise a
 * NullPointerException names the first missing id.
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

public final class ImMessageClearChatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearAllButton;

  @NonNull
  public final TextView clearAutoButton;

  private ImMessageClearChatDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView clearAllButton,
      @NonNull TextView clearAutoButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearAllButton = clearAllButton;
    this.clearAutoButton = clearAutoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageClearChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageClearChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_message_clear_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageClearChatDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // clear_all_button and clear_auto_button are found here as TextViews. Other layouts use the
      // same id names with other view types; this is harmless because each lookup stays under this
      // root.
      id = R.id.clear_all_button;
      TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.clear_auto_button;
      TextView clearAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAutoButton == null) {
        break missingId;
      }

      return new ImMessageClearChatDialogBinding((LinearLayout) rootView, cancelButton,
          clearAllButton, clearAutoButton);
    }
    // The lookup order fixes the message. For example, if cancel_button and clear_all_button are
    // both missing, only cancel_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
