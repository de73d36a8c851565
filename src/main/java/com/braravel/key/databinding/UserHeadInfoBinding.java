/*
 * Binds user_head_info, a FrameLayout root holding two action buttons, a like view, a name row, an
 * album RecyclerView and a UserRelationBindRecyclerScrollView, into typed fields. inflate makes
 * the tree and hands it to bind, or bind wraps a tree the caller already has. bind looks up seven
 * children in a fixed order and throws on the first missing one. The root is exposed twice,
 * through getRoot() and through userStatusView, and both refer to the same FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.braravel.key.widget.UserRelationBindRecyclerScrollView;

public final class UserHeadInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addFriendButton;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final RecyclerView recyclerViewAlbum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds a custom widget; the binding only stores the reference and sets nothing on it.
   */
  @NonNull
  public final UserRelationBindRecyclerScrollView userRelationRecyclerScrollView;

  /**
   * Same FrameLayout as rootView, taken from the root rather than found by id, so no child lookup
   * backs it.
   */
  @NonNull
  public final FrameLayout userStatusView;

  private UserHeadInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView addFriendButton,
      @NonNull ImageView likeView, @NonNull LinearLayout llName, @NonNull ImageView messageButton,
      @NonNull RecyclerView recyclerViewAlbum, @NonNull TextView tvUserName,
      @NonNull UserRelationBindRecyclerScrollView userRelationRecyclerScrollView,
      @NonNull FrameLayout userStatusView) {
    this.rootView = rootView;
    this.addFriendButton = addFriendButton;
    this.likeView = likeView;
    this.llName = llName;
    this.messageButton = messageButton;
    this.recyclerViewAlbum = recyclerViewAlbum;
    this.tvUserName = tvUserName;
    this.userRelationRecyclerScrollView = userRelationRecyclerScrollView;
    this.userStatusView = userStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root; the parent, if given, only supplies layout
    // params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.user_head_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHeadInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_friend_button;
      ImageView addFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (addFriendButton == null) {
        break missingId;
      }

      id = R.id.likeView;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.message_button;
      ImageView messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlbum;
      // The generic lookup casts to the declared type at assignment, so a view of another class
      // under this id throws ClassCastException rather than returning null.
      RecyclerView recyclerViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlbum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_relation_recycler_scroll_view;
      // Last of the seven lookups; reaching the next line means every child with an id in this
      // layout was found.
      UserRelationBindRecyclerScrollView userRelationRecyclerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userRelationRecyclerScrollView == null) {
        break missingId;
      }

      // Cast only after all lookups succeed, so a missing child is reported before a wrong root
      // type would be.
      FrameLayout userStatusView = (FrameLayout) rootView;

      return new UserHeadInfoBinding((FrameLayout) rootView, addFriendButton, likeView, llName,
          messageButton, recyclerViewAlbum, tvUserName, userRelationRecyclerScrollView,
          userStatusView);
    }
    // e.g. if add_friend_button through message_button exist but recyclerViewAlbum does not, id is
    // R.id.recyclerViewAlbum and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
