/*
 * Holds typed references to the views of the chat_content_item_text layout, which has a receive
 * side and a send side. Callers either inflate the layout through an inflate overload, which then
 * calls bind, or pass an already inflated root to bind directly. bind looks up every required
 * child by id. It either returns a fully populated instance or throws naming the first id it could
 * not find, so a returned binding never holds a null @NonNull field.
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
import com.cydenex.widget.shadow.view.ShadowFrameLayout;

public final class ChatContentItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared nullable, yet bind always fills it with the root view itself cast to LinearLayout, so
   * it is the same object getRoot returns.
   */
  @Nullable
  public final LinearLayout itemView;

  @NonNull
  public final ShadowFrameLayout receiveContentView;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final TextView receiveTextTv;

  @NonNull
  public final ShadowFrameLayout sendContentView;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final ProgressBar sendIng;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView sendTextTv;

  private ChatContentItemTextBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout itemView, @NonNull ShadowFrameLayout receiveContentView,
      @NonNull LinearLayout receiveLayout, @NonNull TextView receiveTextTv,
      @NonNull ShadowFrameLayout sendContentView, @NonNull ImageView sendFail,
      @NonNull ProgressBar sendIng, @NonNull LinearLayout sendLayout,
      @NonNull TextView sendTextTv) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.receiveContentView = receiveContentView;
    this.receiveLayout = receiveLayout;
    this.receiveTextTv = receiveTextTv;
    this.sendContentView = sendContentView;
    this.sendFail = sendFail;
    this.sendIng = sendIng;
    this.sendLayout = sendLayout;
    this.sendTextTv = sendTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent, while parent
    // still supplies layout params. When attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_content_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout itemView = (LinearLayout) rootView;

      // Each id is stored before its lookup so that after a break, id still names the view that
      // failed. If receive_layout is missing, for example, id holds R.id.receive_layout and every
      // lookup after it is skipped.
      id = R.id.receive_content_view;
      ShadowFrameLayout receiveContentView = ViewBindings.findChildViewById(rootView, id);
      if (receiveContentView == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_text_tv;
      TextView receiveTextTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTextTv == null) {
        break missingId;
      }

      id = R.id.send_content_view;
      ShadowFrameLayout sendContentView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.send_text_tv;
      TextView sendTextTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTextTv == null) {
        break missingId;
      }

      return new ChatContentItemTextBinding((LinearLayout) rootView, itemView, receiveContentView,
          receiveLayout, receiveTextTv, sendContentView, sendFail, sendIng, sendLayout, sendTextTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
