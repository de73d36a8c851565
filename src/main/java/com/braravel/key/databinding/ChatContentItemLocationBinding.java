/*
 * Binds the chat_content_item_location layout: a LinearLayout root with a receive side (address
 * ImageView, title TextView, RelativeLayout content view, LinearLayout) and a send side with the
 * same four plus a send_fail ImageView and a send_ing ProgressBar. inflate builds the tree from
 * R.layout.chat_content_item_location and hands the root to bind. bind casts the root and then
 * looks up ten children in order, stopping at the first missing one with a NullPointerException
 * that names it.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class ChatContentItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView receiveAddressIv;

  @NonNull
  public final TextView receiveContentTitle;

  @NonNull
  public final RelativeLayout receiveContentView;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final ImageView sendAddressIv;

  @NonNull
  public final TextView sendContentTitle;

  @NonNull
  public final RelativeLayout sendContentView;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final ProgressBar sendIng;

  @NonNull
  public final LinearLayout sendLayout;

  private ChatContentItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView receiveAddressIv,
      @NonNull TextView receiveContentTitle, @NonNull RelativeLayout receiveContentView,
      @NonNull LinearLayout receiveLayout, @NonNull ImageView sendAddressIv,
      @NonNull TextView sendContentTitle, @NonNull RelativeLayout sendContentView,
      @NonNull ImageView sendFail, @NonNull ProgressBar sendIng, @NonNull LinearLayout sendLayout) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.receiveAddressIv = receiveAddressIv;
    this.receiveContentTitle = receiveContentTitle;
    this.receiveContentView = receiveContentView;
    this.receiveLayout = receiveLayout;
    this.sendAddressIv = sendAddressIv;
    this.sendContentTitle = sendContentTitle;
    this.sendContentView = sendContentView;
    this.sendFail = sendFail;
    this.sendIng = sendIng;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_content_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another class fails with ClassCastException
      // before any child is looked for.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.receive_address_iv;
      // Checks stop at the first break. For example, if send_ing and send_layout are both missing,
      // the exception names only send_ing, because send_layout is never looked up.
      ImageView receiveAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveAddressIv == null) {
        break missingId;
      }

      id = R.id.receive_content_title;
      TextView receiveContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveContentTitle == null) {
        break missingId;
      }

      id = R.id.receive_content_view;
      RelativeLayout receiveContentView = ViewBindings.findChildViewById(rootView, id);
      if (receiveContentView == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.send_address_iv;
      ImageView sendAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (sendAddressIv == null) {
        break missingId;
      }

      id = R.id.send_content_title;
      TextView sendContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendContentTitle == null) {
        break missingId;
      }

      id = R.id.send_content_view;
      RelativeLayout sendContentView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all ten lookups returned non-null views, which keeps every @NonNull
      // field filled.
      return new ChatContentItemLocationBinding((LinearLayout) rootView, itemView, receiveAddressIv,
          receiveContentTitle, receiveContentView, receiveLayout, sendAddressIv, sendContentTitle,
          sendContentView, sendFail, sendIng, sendLayout);
    }
    // At this point id holds the id of the lookup that broke out, and getResourceName turns it
    // into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
