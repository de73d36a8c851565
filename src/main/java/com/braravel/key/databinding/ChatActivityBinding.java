/*
 * Every required child of chat_activity is resolved in bind. It checks four ids in a fixed order
 * (bottom bar, message list, record-time view, tips) and stops at the first one missing, naming it
 * in the thrown message. The two included layouts are wrapped in their own bindings as they are
 * found, so callers reach their children through bottomLayout and recordTimeView.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.im.widget.ChatContentView;
import com.cydenex.im.widget.ChatTipsLinearLayout;

/**
 * Binding for chat_activity: the message list, the tips menu, and the bottom bar and record-time
 * overlay, which are included layouts wrapped in their own bindings.
 */
public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An included layout, so its children are fields of ChatBottomBinding, not of this class.
   */
  @NonNull
  public final ChatBottomBinding bottomLayout;

  @NonNull
  public final ChatContentView chatRecyclerView;

  @NonNull
  public final ChatRecordTimeBinding recordTimeView;

  @NonNull
  public final ChatTipsLinearLayout tipLayout;

  private ChatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ChatBottomBinding bottomLayout, @NonNull ChatContentView chatRecyclerView,
      @NonNull ChatRecordTimeBinding recordTimeView, @NonNull ChatTipsLinearLayout tipLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.recordTimeView = recordTimeView;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added below on request, so the return value is the chat root,
    // not parent.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Wrapped at once, before the next lookups run.
      ChatBottomBinding binding_bottomLayout = ChatBottomBinding.bind(bottomLayout);

      id = R.id.chat_recycler_view;
      ChatContentView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.record_time_view;
      View recordTimeView = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeView == null) {
        break missingId;
      }
      // The record-time include is wrapped the same way as the bottom bar; tip_layout is still
      // checked after it.
      ChatRecordTimeBinding binding_recordTimeView = ChatRecordTimeBinding.bind(recordTimeView);

      id = R.id.tip_layout;
      ChatTipsLinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // All four lookups passed; the root must be a FrameLayout, or the cast throws.
      return new ChatActivityBinding((FrameLayout) rootView, binding_bottomLayout, chatRecyclerView,
          binding_recordTimeView, tipLayout);
    }
    // For example, if only tip_layout is absent, the first three lookups pass and id is
    // R.id.tip_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
