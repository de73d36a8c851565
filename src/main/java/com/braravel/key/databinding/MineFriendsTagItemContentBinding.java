/*
 * Binds the FrameLayout root of R.layout.mine_friends_tag_item_content and its TextView under
 * R.id.tv_friends_tag. Instances come from inflate, which inflates the layout and then calls bind,
 * or from calling bind on an existing tree. The private constructor is reached only after the
 * lookup succeeds, so the TextView field is never null.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineFriendsTagItemContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFriendsTag;

  private MineFriendsTagItemContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFriendsTag) {
    this.rootView = rootView;
    this.tvFriendsTag = tvFriendsTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFriendsTagItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFriendsTagItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, goes to the inflater, but attachToRoot is false, so the returned view is
    // the item root; it is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_friends_tag_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFriendsTagItemContentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_friends_tag;
      TextView tvFriendsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsTag == null) {
        break missingId;
      }

      return new MineFriendsTagItemContentBinding((FrameLayout) rootView, tvFriendsTag);
    }
    // On failure the numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
