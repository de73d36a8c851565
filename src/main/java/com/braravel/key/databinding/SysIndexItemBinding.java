/*
 * Binds a sys_index_item row: a RelativeLayout root holding an image, name, message, time and
 * unread-count text, plus two LinearLayout groups. inflate builds the row and sends it to bind.
 * bind checks all seven children by id in a fixed order before it builds the holder. The holder's
 * fields are final and are never reassigned, so one instance keeps pointing at the views of the
 * row it was built from.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class SysIndexItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * This is a container view, and the message TextView is looked up separately. The two fields may
   * be nested, but bind does not depend on that.
   */
  @NonNull
  public final LinearLayout messageTvLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userTvLayout;

  private SysIndexItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull LinearLayout messageTvLayout, @NonNull TextView time, @NonNull TextView unreadCount,
      @NonNull ImageView userImg, @NonNull TextView userName,
      @NonNull LinearLayout userTvLayout) {
    this.rootView = rootView;
    this.message = message;
    this.messageTvLayout = messageTvLayout;
    this.time = time;
    this.unreadCount = unreadCount;
    this.userImg = userImg;
    this.userName = userName;
    this.userTvLayout = userTvLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. When attachToParent is true the
    // root is added explicitly, which fails on a null parent.
    View root = inflater.inflate(R.layout.sys_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysIndexItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      // Seven lookups run from message to user_tv_layout. The first null skips the remaining ones,
      // so if message, time and user_img were all missing, only message would be named.
      if (message == null) {
        break missingId;
      }

      id = R.id.message_tv_layout;
      LinearLayout messageTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTvLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tv_layout;
      LinearLayout userTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTvLayout == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a different root type throws ClassCastException
      // after all seven children were found.
      return new SysIndexItemBinding((RelativeLayout) rootView, message, messageTvLayout, time,
          unreadCount, userImg, userName, userTvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
