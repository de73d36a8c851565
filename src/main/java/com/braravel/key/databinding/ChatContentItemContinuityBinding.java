/*
 * Binds the chat_content_item_continuity layout, whose LinearLayout root holds a continuity_hint
 * TextView. inflate builds the tree, and bind looks up the hint and wraps it together with the
 * root.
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

public final class ChatContentItemContinuityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continuityHint;

  @NonNull
  public final LinearLayout itemAllView;

  private ChatContentItemContinuityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuityHint, @NonNull LinearLayout itemAllView) {
    this.rootView = rootView;
    this.continuityHint = continuityHint;
    this.itemAllView = itemAllView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemContinuityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemContinuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for addView, so the root joins the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_content_item_continuity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemContinuityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.continuity_hint;
      TextView continuityHint = ViewBindings.findChildViewById(rootView, id);
      if (continuityHint == null) {
        break missingId;
      }

      // itemAllView is the root itself, not a child, so it needs no lookup; getRoot and
      // itemAllView return the same object.
      LinearLayout itemAllView = (LinearLayout) rootView;

      // Both casts to LinearLayout run after the hint lookup, so a root that lacks continuity_hint
      // throws the missing-view NullPointerException even if the root is of another class.
      return new ChatContentItemContinuityBinding((LinearLayout) rootView, continuityHint,
          itemAllView);
    }
    // The id still holds R.id.continuity_hint here, because that is the only lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
