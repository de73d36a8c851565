/*
 * Binds the recording time layout, a LinearLayout root holding two text views, and exposes them as
 * fields. inflate creates the tree and passes it to bind, which finds both children by id before
 * building the object. If either child is absent, bind throws a NullPointerException naming that
 * id.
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

public final class ChatRecordTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatAudioTime;

  @NonNull
  public final TextView tvChatAudioTips;

  private ChatRecordTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatAudioTime, @NonNull TextView tvChatAudioTips) {
    this.rootView = rootView;
    this.tvChatAudioTime = tvChatAudioTime;
    this.tvChatAudioTips = tvChatAudioTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only provides layout params; attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecordTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names
      // tv_chat_audio_time, the first one checked.
      id = R.id.tv_chat_audio_time;
      TextView tvChatAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_audio_tips;
      TextView tvChatAudioTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAudioTips == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ChatRecordTimeBinding((LinearLayout) rootView, tvChatAudioTime, tvChatAudioTips);
    }
    // id holds the id of the view that was not found, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
