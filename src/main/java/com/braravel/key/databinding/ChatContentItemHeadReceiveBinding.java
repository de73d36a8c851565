/*
 * Binds the chat_content_item_head_receive layout, which is a single CircleImageView; the root and
 * headReceiveImg are the same object, so bind does no child lookups.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braravel.key.R;
import com.cydenex.widget.image.round.CircleImageView;

public final class ChatContentItemHeadReceiveBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView headReceiveImg;

  private ChatContentItemHeadReceiveBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView headReceiveImg) {
    this.rootView = rootView;
    this.headReceiveImg = headReceiveImg;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemHeadReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemHeadReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_content_item_head_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemHeadReceiveBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would otherwise pass both casts and be stored;
    // this check rejects it with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CircleImageView headReceiveImg = (CircleImageView) rootView;

    return new ChatContentItemHeadReceiveBinding((CircleImageView) rootView, headReceiveImg);
  }
}
