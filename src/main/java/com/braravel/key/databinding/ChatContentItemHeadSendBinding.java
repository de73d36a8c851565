/*
 * Binds the chat_content_item_head_send layout, a lone CircleImageView that serves as both the
 * root and headSendImg, so bind needs no id lookups.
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

public final class ChatContentItemHeadSendBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView headSendImg;

  private ChatContentItemHeadSendBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView headSendImg) {
    this.rootView = rootView;
    this.headSendImg = headSendImg;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemHeadSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemHeadSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView attaches the root when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_content_item_head_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemHeadSendBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so without this check a null root would
    // end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CircleImageView throws ClassCastException at this cast.
    CircleImageView headSendImg = (CircleImageView) rootView;

    return new ChatContentItemHeadSendBinding((CircleImageView) rootView, headSendImg);
  }
}
