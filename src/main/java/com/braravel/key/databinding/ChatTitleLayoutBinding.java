/*
 * Binds the chat title bar layout and exposes the back, ears, label and more-user images, the
 * title and unread-count texts, and the inner title RelativeLayout. inflate builds the tree and
 * passes it to bind. bind checks each required child in turn and stops at the first one it cannot
 * find, throwing with that id's resource name. chatTitleContentView is the root itself, so it and
 * getRoot() refer to one TouchLinearLayout.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.base.widget.TouchLinearLayout;

public final class ChatTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TouchLinearLayout rootView;

  @NonNull
  public final ImageView backIvButton;

  /**
   * Same instance as rootView, not a separate child; changes made through it apply to the whole
   * title bar root.
   */
  @NonNull
  public final TouchLinearLayout chatTitleContentView;

  @NonNull
  public final ImageView earsIv;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView moreUserButton;

  @NonNull
  public final TextView titleCommonTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView unreadCountTv;

  private ChatTitleLayoutBinding(@NonNull TouchLinearLayout rootView,
      @NonNull ImageView backIvButton, @NonNull TouchLinearLayout chatTitleContentView,
      @NonNull ImageView earsIv, @NonNull ImageView imgLabel, @NonNull ImageView moreUserButton,
      @NonNull TextView titleCommonTv, @NonNull RelativeLayout titleLayout,
      @NonNull TextView unreadCountTv) {
    this.rootView = rootView;
    this.backIvButton = backIvButton;
    this.chatTitleContentView = chatTitleContentView;
    this.earsIv = earsIv;
    this.imgLabel = imgLabel;
    this.moreUserButton = moreUserButton;
    this.titleCommonTv = titleCommonTv;
    this.titleLayout = titleLayout;
    this.unreadCountTv = unreadCountTv;
  }

  @Override
  @NonNull
  public TouchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, addView
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The seven lookups run in the same order as the fields; bind returns only if all of them
      // succeed.
      id = R.id.back_iv_button;
      ImageView backIvButton = ViewBindings.findChildViewById(rootView, id);
      if (backIvButton == null) {
        break missingId;
      }

      // Set by casting the root, with no id check, so a different root type fails with
      // ClassCastException rather than a missing-view error.
      TouchLinearLayout chatTitleContentView = (TouchLinearLayout) rootView;

      id = R.id.ears_iv;
      ImageView earsIv = ViewBindings.findChildViewById(rootView, id);
      if (earsIv == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.more_user_button;
      ImageView moreUserButton = ViewBindings.findChildViewById(rootView, id);
      if (moreUserButton == null) {
        break missingId;
      }

      id = R.id.title_common_tv;
      TextView titleCommonTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCommonTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.unread_count_tv;
      TextView unreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTv == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the root and once as chatTitleContentView,
      // which makes those two fields the same object.
      return new ChatTitleLayoutBinding((TouchLinearLayout) rootView, backIvButton,
          (TouchLinearLayout) rootView, earsIv, imgLabel, moreUserButton, titleCommonTv,
          titleLayout, unreadCountTv);
    }
    // id still holds the failed lookup; for example, if ears_iv is absent while back_iv_button was
    // found, the message names ears_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
