/*
 * Binds the chat_content_tips layout, whose only view is a LinkTextView root, so bind just checks
 * for null and casts.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braravel.key.R;
import com.cydenex.widget.text.LinkTextView;

public final class ChatContentTipsBinding implements ViewBinding {
  @NonNull
  private final LinkTextView rootView;

  @NonNull
  public final LinkTextView chatMessageTipsHint;

  private ChatContentTipsBinding(@NonNull LinkTextView rootView,
      @NonNull LinkTextView chatMessageTipsHint) {
    this.rootView = rootView;
    this.chatMessageTipsHint = chatMessageTipsHint;
  }

  @Override
  @NonNull
  public LinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and only supplies layout params. With it true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.chat_content_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentTipsBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chatMessageTipsHint is the root itself. A root of any other class fails this cast with
    // ClassCastException.
    LinkTextView chatMessageTipsHint = (LinkTextView) rootView;

    return new ChatContentTipsBinding((LinkTextView) rootView, chatMessageTipsHint);
  }
}
