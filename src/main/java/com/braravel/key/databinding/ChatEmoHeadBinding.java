/*
 * Binds the chat_emo_head layout, a LinearLayout root holding one required child LinearLayout,
 * emo_head_layout. inflate creates the tree and calls bind, which either returns the binding or
 * throws naming the missing id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class ChatEmoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emoHeadLayout;

  private ChatEmoHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emoHeadLayout) {
    this.rootView = rootView;
    this.emoHeadLayout = emoHeadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout rather than parent. Attaching is
    // then done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_emo_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmoHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.emo_head_layout;
      LinearLayout emoHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoHeadLayout == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing emo_head_layout is reported
      // before a wrong root type could raise ClassCastException.
      return new ChatEmoHeadBinding((LinearLayout) rootView, emoHeadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
