/*
 * Binds the chat_content_item_video layout, a row with a receive side and a send side. Each side
 * has a content FrameLayout, a RoundImageView and a time TextView. The send side adds a failure
 * icon and a SendFileProgressView, and the layout also holds a single audio_play_iv ImageView. The
 * inflate overloads create the view tree and hand it to bind, which resolves eleven child views by
 * id in a fixed order. bind returns only when every lookup succeeds and otherwise throws with the
 * first missing id, so callers can use the @NonNull fields without null checks.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.im.widget.SendFileProgressView;
import com.cydenex.widget.image.round.RoundImageView;

public final class ChatContentItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlayIv;

  /**
   * Declared nullable, but bind sets it to the root itself, so it equals getRoot() whenever bind
   * returns.
   */
  @Nullable
  public final LinearLayout itemView;

  @NonNull
  public final FrameLayout receiveContentView;

  @NonNull
  public final RoundImageView receiveImageIv;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final TextView receiveVideoTime;

  @NonNull
  public final FrameLayout sendContentView;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final SendFileProgressView sendFileIng;

  @NonNull
  public final RoundImageView sendImageIv;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView sendVideoTime;

  private ChatContentItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioPlayIv, @Nullable LinearLayout itemView,
      @NonNull FrameLayout receiveContentView, @NonNull RoundImageView receiveImageIv,
      @NonNull LinearLayout receiveLayout, @NonNull TextView receiveVideoTime,
      @NonNull FrameLayout sendContentView, @NonNull ImageView sendFail,
      @NonNull SendFileProgressView sendFileIng, @NonNull RoundImageView sendImageIv,
      @NonNull LinearLayout sendLayout, @NonNull TextView sendVideoTime) {
    this.rootView = rootView;
    this.audioPlayIv = audioPlayIv;
    this.itemView = itemView;
    this.receiveContentView = receiveContentView;
    this.receiveImageIv = receiveImageIv;
    this.receiveLayout = receiveLayout;
    this.receiveVideoTime = receiveVideoTime;
    this.sendContentView = sendContentView;
    this.sendFail = sendFail;
    this.sendFileIng = sendFileIng;
    this.sendImageIv = sendImageIv;
    this.sendLayout = sendLayout;
    this.sendVideoTime = sendVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout, not parent, becomes root. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_content_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the exception names: audio_play_iv is tried first, so if it
      // and send_layout are both absent, only audio_play_iv is reported.
      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      // Unlike the text and voice bindings, the root is cast only after audio_play_iv is found, so
      // a missing audio_play_iv is reported before a wrong root type could raise
      // ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.receive_content_view;
      FrameLayout receiveContentView = ViewBindings.findChildViewById(rootView, id);
      if (receiveContentView == null) {
        break missingId;
      }

      id = R.id.receive_image_iv;
      RoundImageView receiveImageIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageIv == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_video_time;
      TextView receiveVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveVideoTime == null) {
        break missingId;
      }

      id = R.id.send_content_view;
      FrameLayout sendContentView = ViewBindings.findChildViewById(rootView, id);
      if (sendContentView == null) {
        break missingId;
      }

      id = R.id.send_fail;
      ImageView sendFail = ViewBindings.findChildViewById(rootView, id);
      if (sendFail == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the assignment, so a view of another class
      // under send_file_ing fails here with ClassCastException instead of taking the missing-view
      // path.
      id = R.id.send_file_ing;
      SendFileProgressView sendFileIng = ViewBindings.findChildViewById(rootView, id);
      if (sendFileIng == null) {
        break missingId;
      }

      id = R.id.send_image_iv;
      RoundImageView sendImageIv = ViewBindings.findChildViewById(rootView, id);
      if (sendImageIv == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_video_time;
      TextView sendVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (sendVideoTime == null) {
        break missingId;
      }

      return new ChatContentItemVideoBinding((LinearLayout) rootView, audioPlayIv, itemView,
          receiveContentView, receiveImageIv, receiveLayout, receiveVideoTime, sendContentView,
          sendFail, sendFileIng, sendImageIv, sendLayout, sendVideoTime);
    }
    // Only a break reaches here. id still holds the failed lookup's id, and getResourceName
    // renders it as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
