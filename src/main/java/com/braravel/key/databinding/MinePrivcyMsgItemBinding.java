/*
 * Binds one message item layout, whose root is a RelativeLayout holding a TextView and two
 * ImageViews. inflate and bind yield the same result. bind resolves content_tv, imgContent and
 * imgSelected in that order and wraps them, or throws naming the first absent id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MinePrivcyMsgItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot exposes RelativeLayout and bind casts the root view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgSelected;

  private MinePrivcyMsgItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView imgContent, @NonNull ImageView imgSelected) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imgContent = imgContent;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePrivcyMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePrivcyMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, the item root receives layout params from it while staying
    // detached. attachToParent true adds it at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_privcy_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePrivcyMsgItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, with imgContent missing, content_tv passes, id ends as R.id.imgContent, and
    // imgSelected is never looked up.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; a root that is not a RelativeLayout
      // fails at this cast with ClassCastException.
      return new MinePrivcyMsgItemBinding((RelativeLayout) rootView, contentTv, imgContent,
          imgSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
