/*
 * Binds the chat_content_item_notification layout: a LinearLayout root, exposed both through
 * getRoot and as itemView, and a tip_hint TextView that bind finds by id.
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

public final class ChatContentItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tipHint;

  private ChatContentItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tipHint) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tipHint = tipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and the root is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_content_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before the tip_hint lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if the hint is also missing.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tip_hint;
      TextView tipHint = ViewBindings.findChildViewById(rootView, id);
      if (tipHint == null) {
        break missingId;
      }

      return new ChatContentItemNotificationBinding((LinearLayout) rootView, itemView, tipHint);
    }
    // tip_hint is the only lookup that can break, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
