/*
 * Wraps the chat_bottom layout. Both inflate overloads build the view tree from
 * R.layout.chat_bottom and pass the root to bind, which can also be called directly on a root
 * inflated elsewhere. bind looks up fifteen child views by id and stores them in public final
 * fields. The first id it cannot find, in the order bind checks them, ends in a
 * NullPointerException naming that resource, so a binding with a null field is never returned. The
 * root is kept private and is reached through getRoot as a ShadowFrameLayout.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.base.widget.TouchLinearLayout;
import com.cydenex.im.widget.ChatAudioView;
import com.cydenex.im.widget.ChatButtonImageView;
import com.cydenex.im.widget.ChatEditView;
import com.cydenex.im.widget.ChatEmoView;
import com.cydenex.widget.shadow.view.ShadowFrameLayout;

public final class ChatBottomBinding implements ViewBinding {
  /**
   * Typed as ShadowFrameLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final ChatButtonImageView actionVioceButton;

  @NonNull
  public final ChatButtonImageView albumButton;

  @NonNull
  public final TouchLinearLayout bottomLayout;

  @NonNull
  public final ChatButtonImageView cameraButton;

  @NonNull
  public final FrameLayout clearButton;

  @NonNull
  public final ChatButtonImageView emoButton;

  @NonNull
  public final ChatEmoView emojiView;

  @NonNull
  public final ChatAudioView imgChatAudioStatus;

  @NonNull
  public final ChatButtonImageView locationButton;

  @NonNull
  public final TextView messageClearTv;

  @NonNull
  public final ChatButtonImageView messageClearView;

  @NonNull
  public final LinearLayout moreMenu;

  @NonNull
  public final LinearLayout rlOtherImMessageContainar;

  @NonNull
  public final ChatButtonImageView send;

  @NonNull
  public final ChatEditView sendEdt;

  /**
   * Private, so instances come only from bind, which has already rejected every null child.
   */
  private ChatBottomBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull ChatButtonImageView actionVioceButton, @NonNull ChatButtonImageView albumButton,
      @NonNull TouchLinearLayout bottomLayout, @NonNull ChatButtonImageView cameraButton,
      @NonNull FrameLayout clearButton, @NonNull ChatButtonImageView emoButton,
      @NonNull ChatEmoView emojiView, @NonNull ChatAudioView imgChatAudioStatus,
      @NonNull ChatButtonImageView locationButton, @NonNull TextView messageClearTv,
      @NonNull ChatButtonImageView messageClearView, @NonNull LinearLayout moreMenu,
      @NonNull LinearLayout rlOtherImMessageContainar, @NonNull ChatButtonImageView send,
      @NonNull ChatEditView sendEdt) {
    this.rootView = rootView;
    this.actionVioceButton = actionVioceButton;
    this.albumButton = albumButton;
    this.bottomLayout = bottomLayout;
    this.cameraButton = cameraButton;
    this.clearButton = clearButton;
    this.emoButton = emoButton;
    this.emojiView = emojiView;
    this.imgChatAudioStatus = imgChatAudioStatus;
    this.locationButton = locationButton;
    this.messageClearTv = messageClearTv;
    this.messageClearView = messageClearView;
    this.moreMenu = moreMenu;
    this.rlOtherImMessageContainar = rlOtherImMessageContainar;
    this.send = send;
    this.sendEdt = sendEdt;
  }

  /**
   * Narrows ViewBinding's View return type so callers can use ShadowFrameLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params; use the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // that parent but leaves attaching to the addView below; with attachToParent true the root
    // becomes the parent's last child.
    View root = inflater.inflate(R.layout.chat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as bind's exception, after inflation and, if requested, after
    // the root was already added to the parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants and returns null when the id is
   * absent. Each id is written to id before its lookup so the code after the block can name it.
   * For example, if bottom_layout is missing, the first two lookups pass, id holds
   * R.id.bottom_layout at the break, and the message ends with that id's resource name.
   */
  @NonNull
  public static ChatBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_vioce_button;
      ChatButtonImageView actionVioceButton = ViewBindings.findChildViewById(rootView, id);
      if (actionVioceButton == null) {
        break missingId;
      }

      id = R.id.album_button;
      ChatButtonImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      TouchLinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ChatButtonImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      FrameLayout clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.emo_button;
      ChatButtonImageView emoButton = ViewBindings.findChildViewById(rootView, id);
      if (emoButton == null) {
        break missingId;
      }

      id = R.id.emoji_view;
      ChatEmoView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.img_chat_audio_status;
      ChatAudioView imgChatAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgChatAudioStatus == null) {
        break missingId;
      }

      id = R.id.location_button;
      ChatButtonImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.message_clear_tv;
      TextView messageClearTv = ViewBindings.findChildViewById(rootView, id);
      if (messageClearTv == null) {
        break missingId;
      }

      id = R.id.message_clear_view;
      ChatButtonImageView messageClearView = ViewBindings.findChildViewById(rootView, id);
      if (messageClearView == null) {
        break missingId;
      }

      id = R.id.more_menu;
      LinearLayout moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.rl_other_im_message_containar;
      LinearLayout rlOtherImMessageContainar = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherImMessageContainar == null) {
        break missingId;
      }

      id = R.id.send;
      ChatButtonImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_edt;
      ChatEditView sendEdt = ViewBindings.findChildViewById(rootView, id);
      if (sendEdt == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass, so a root of another class that has
      // every child throws ClassCastException rather than the missing-view error.
      return new ChatBottomBinding((ShadowFrameLayout) rootView, actionVioceButton, albumButton,
          bottomLayout, cameraButton, clearButton, emoButton, emojiView, imgChatAudioStatus,
          locationButton, messageClearTv, messageClearView, moreMenu, rlOtherImMessageContainar,
          send, sendEdt);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
