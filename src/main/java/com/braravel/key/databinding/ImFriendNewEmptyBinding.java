/*
 * Provides typed access to the im_friend_new_empty layout, whose LinearLayout root must contain an
 * ImageView with id entry_img and a TextView with id hint. Instances come from inflate, which
 * builds the tree and calls bind, or from bind on an existing root.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class ImFriendNewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView entryImg;

  @NonNull
  public final TextView hint;

  /**
   * Reachable only through bind, once both children were located.
   */
  private ImFriendNewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView entryImg,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.entryImg = entryImg;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFriendNewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation; root layout_* attributes are dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFriendNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below so inflate hands back the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.im_friend_new_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFriendNewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If hint is missing, id is R.id.hint at the break and the thrown message names hint's
    // resource.
    missingId: {
      id = R.id.entry_img;
      ImageView entryImg = ViewBindings.findChildViewById(rootView, id);
      if (entryImg == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new ImFriendNewEmptyBinding((LinearLayout) rootView, entryImg, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
