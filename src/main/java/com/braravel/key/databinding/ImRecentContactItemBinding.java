/*
 * Binds one row of the im_recent_contact_item layout: a RelativeLayout root with an avatar, name,
 * message, time and unread count, plus a LinearLayout user_tv_layout. Unlike the other bindings
 * here, contentLayout is not looked up by id; bind reuses the root itself for it, so contentLayout
 * and getRoot() return the same view. The six remaining children are found in a fixed order, and a
 * missing one aborts binding with its id name.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.CircleImageView;

public final class ImRecentContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. It is set from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userTvLayout;

  private ImRecentContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView message, @NonNull TextView time,
      @NonNull TextView unreadCount, @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull LinearLayout userTvLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.message = message;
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
  public static ImRecentContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImRecentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_recent_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImRecentContactItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
    // ClassCastException even when children are missing too.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This id is unreadCount in camelCase, unlike the snake_case ids around it, so a layout
      // rename must keep that exact spelling.
      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is passed twice, once as the root and once as contentLayout, after the same cast
      // as above.
      return new ImRecentContactItemBinding((RelativeLayout) rootView, contentLayout, message, time,
          unreadCount, userImg, userName, userTvLayout);
    }
    // The error path can never name contentLayout, because that field is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
