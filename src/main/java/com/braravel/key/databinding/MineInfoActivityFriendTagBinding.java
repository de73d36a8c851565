/*
 * Binds the views of the mine_info_activity_friend_tag layout. Inflate builds the view tree from
 * that layout and hands it to bind, which looks up the TagHView and the tips TextView by id and
 * stores them, with the LinearLayout root, in final fields. A caller either inflates fresh views
 * or calls bind on a tree it already has. Both paths end in bind, so a layout missing either id
 * fails the same way, with a NullPointerException naming the absent id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.tag.TagHView;

public final class MineInfoActivityFriendTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagHView llFriendTag;

  @NonNull
  public final TextView tvFriendsTagTips;

  private MineInfoActivityFriendTagBinding(@NonNull LinearLayout rootView,
      @NonNull TagHView llFriendTag, @NonNull TextView tvFriendsTagTips) {
    this.rootView = rootView;
    this.llFriendTag = llFriendTag;
    this.tvFriendsTagTips = tvFriendsTagTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivityFriendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivityFriendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout parameters, while
    // false keeps it detached so that attaching is decided once, below. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.mine_info_activity_friend_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivityFriendTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TagHView llFriendTag = ViewBindings.findChildViewById(rootView, R.id.ll_friend_tag);
      if (llFriendTag == null) {
        id = R.id.ll_friend_tag;
        break missingId;
      }
      TextView tvFriendsTagTips = ViewBindings.findChildViewById(rootView, R.id.tvFriendsTagTips);
      if (tvFriendsTagTips == null) {
        id = R.id.tvFriendsTagTips;
        break missingId;
      }
      return new MineInfoActivityFriendTagBinding((LinearLayout) rootView, llFriendTag,
          tvFriendsTagTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
