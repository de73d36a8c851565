/*
 * Binds R.layout.im_user_select_item to an object holding its LinearLayout root, the same root
 * again as rlRoot, and one ImageView found under it. inflate builds the tree and calls bind, which
 * throws if tv_select_friends is absent below the root.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class ImUserSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final ImageView tvSelectFriends;

  private ImUserSelectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlRoot,
      @NonNull ImageView tvSelectFriends) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvSelectFriends = tvSelectFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImUserSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImUserSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the layout root. addView attaches it when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.im_user_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImUserSelectItemBinding bind(@NonNull View rootView) {
    // The root view itself is bound as rlRoot.
    LinearLayout rlRoot = (LinearLayout) rootView;

    // The root cast above runs before any search, so a wrong root type throws ClassCastException
    // even when the child exists. Only tv_select_friends is searched, so it is the only id the
    // error message can name.
    int id;
    missingId: {
      id = R.id.tv_select_friends;
      ImageView tvSelectFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFriends == null) {
        break missingId;
      }

      // rootView and rlRoot are the same object, so getRoot() == rlRoot holds for every instance.
      return new ImUserSelectItemBinding((LinearLayout) rootView, rlRoot, tvSelectFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
