/*
 * Binds the chat_content_item_image layout: a LinearLayout root with a receive side (content
 * frame, RoundImageView, outer layout) and a send side (the same three plus a send_fail ImageView
 * and a SendFileProgressView). inflate builds the tree from R.layout.chat_content_item_image and
 * passes the root to bind. bind casts the root, then looks up eight children in a fixed order. The
 * first child that is missing aborts with a NullPointerException naming its resource.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.im.widget.SendFileProgressView;
import com.cydenex.widget.image.round.RoundImageView;

public final class ChatContentItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, exposed as a field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final FrameLayout receiveContentView;

  @NonNull
  public final RoundImageView receiveImageIv;

  @NonNull
  public final LinearLayout receiveLayout;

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

  private ChatContentItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull FrameLayout receiveContentView,
      @NonNull RoundImageView receiveImageIv, @NonNull LinearLayout receiveLayout,
      @NonNull FrameLayout sendContentView, @NonNull ImageView sendFail,
      @NonNull SendFileProgressView sendFileIng, @NonNull RoundImageView sendImageIv,
      @NonNull LinearLayout sendLayout) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.receiveContentView = receiveContentView;
    this.receiveImageIv = receiveImageIv;
    this.receiveLayout = receiveLayout;
    this.sendContentView = sendContentView;
    this.sendFail = sendFail;
    this.sendFileIng = sendFileIng;
    this.sendImageIv = sendImageIv;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params; attaching happens only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_content_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.receive_content_view;
      // Lookups search the root's descendants. For example, if only send_fail is missing, the four
      // lookups before it pass and the exception names send_fail.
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

      // Only reached once all eight children are non-null; the root is passed twice, as rootView
      // and as itemView.
      return new ChatContentItemImageBinding((LinearLayout) rootView, itemView, receiveContentView,
          receiveImageIv, receiveLayout, sendContentView, sendFail, sendFileIng, sendImageIv,
          sendLayout);
    }
    // getResourceName expands the id of the first missing child into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
