/*
 * Holds the views of the im_friend_empty layout: a LinearLayout root with a required ImageView
 * entry_img and TextView hint. inflate builds the tree and hands the root to bind; bind resolves
 * both ids in order and throws naming the first absent one.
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

public final class ImFriendEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView entryImg;

  @NonNull
  public final TextView hint;

  /**
   * Private, so every instance comes from bind with both child views found.
   */
  private ImFriendEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView entryImg,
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
  public static ImFriendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFriendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attach is false; an attach request is carried
    // out with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_friend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFriendEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Checks entry_img first, so a tree missing both views reports entry_img.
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

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new ImFriendEmptyBinding((LinearLayout) rootView, entryImg, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
