/*
 * Binds the chat_content_item_voice layout, a row with receive and send sides built from
 * ShadowLinearLayout containers, AnimationDrawableImageView icons and time TextViews. The send
 * side adds a failure icon, a progress bar and an extra text view. An inflate overload creates the
 * tree, then bind resolves the eleven required children by id and passes them, with the root, to
 * the private constructor. If any lookup returns null, bind stops at that lookup and throws an
 * exception naming its id, so it never returns a partly filled binding.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.base.audio.widget.AnimationDrawableImageView;
import com.cydenex.widget.shadow.view.ShadowLinearLayout;

public final class ChatContentItemVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared nullable, yet bind always sets it to the root view itself, so it is the object
   * getRoot returns.
   */
  @Nullable
  public final LinearLayout itemView;

  @NonNull
  public final ShadowLinearLayout receiveContentView;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final TextView receiveVoiceTimeTv;

  @NonNull
  public final AnimationDrawableImageView receiveVoiceView;

  @NonNull
  public final ShadowLinearLayout sendContentView;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final ProgressBar sendIng;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView sendVoiceTimeTv;

  @NonNull
  public final AnimationDrawableImageView sendVoiceView;

  @NonNull
  public final TextView sendVoiceViewText;

  private ChatContentItemVoiceBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout itemView, @NonNull ShadowLinearLayout receiveContentView,
      @NonNull LinearLayout receiveLayout, @NonNull TextView receiveVoiceTimeTv,
      @NonNull AnimationDrawableImageView receiveVoiceView,
      @NonNull ShadowLinearLayout sendContentView, @NonNull ImageView sendFail,
      @NonNull ProgressBar sendIng, @NonNull LinearLayout sendLayout,
      @NonNull TextView sendVoiceTimeTv, @NonNull AnimationDrawableImageView sendVoiceView,
      @NonNull TextView sendVoiceViewText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.receiveContentView = receiveContentView;
    this.receiveLayout = receiveLayout;
    this.receiveVoiceTimeTv = receiveVoiceTimeTv;
    this.receiveVoiceView = receiveVoiceView;
    this.sendContentView = sendContentView;
    this.sendFail = sendFail;
    this.sendIng = sendIng;
    this.sendLayout = sendLayout;
    this.sendVoiceTimeTv = sendVoiceTimeTv;
    this.sendVoiceView = sendVoiceView;
    this.sendVoiceViewText = sendVoiceViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout itself. A caller passing
    // attachToParent true must also pass a non-null parent, which then receives the view through
    // addView.
    View root = inflater.inflate(R.layout.chat_content_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.receive_content_view;
      ShadowLinearLayout receiveContentView = ViewBindings.findChildViewById(rootView, id);
      if (receiveContentView == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_voice_time_tv;
      TextView receiveVoiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveVoiceTimeTv == null) {
        break missingId;
      }

      // Each assigned type must match the view under that id. A different class under
      // receive_voice_view throws ClassCastException rather than reaching the missing-view path.
      id = R.id.receive_voice_view;
      AnimationDrawableImageView receiveVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (receiveVoiceView == null) {
        break missingId;
      }

      id = R.id.send_content_view;
      ShadowLinearLayout sendContentView = ViewBindings.findChildViewById(rootView, id);
      if (sendContentView == null) {
        break missingId;
      }

      id = R.id.send_fail;
      ImageView sendFail = ViewBindings.findChildViewById(rootView, id);
      if (sendFail == null) {
        break missingId;
      }

      id = R.id.send_ing;
      ProgressBar sendIng = ViewBindings.findChildViewById(rootView, id);
      if (sendIng == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_voice_time_tv;
      TextView sendVoiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceTimeTv == null) {
        break missingId;
      }

      id = R.id.send_voice_view;
      AnimationDrawableImageView sendVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceView == null) {
        break missingId;
      }

      // send_voice_view_text is the last lookup, so it is reported only when all ten earlier views
      // were found.
      id = R.id.send_voice_view_text;
      TextView sendVoiceViewText = ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceViewText == null) {
        break missingId;
      }

      return new ChatContentItemVoiceBinding((LinearLayout) rootView, itemView, receiveContentView,
          receiveLayout, receiveVoiceTimeTv, receiveVoiceView, sendContentView, sendFail, sendIng,
          sendLayout, sendVoiceTimeTv, sendVoiceView, sendVoiceViewText);
    }
    // id is left at the value set just before the failed lookup, and getResourceName turns it into
    // the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
