/*
 * Gives typed access to the item_circle_user_head layout: a LinearLayout root holding an image, a
 * circular image, a name text view and a nested LinearLayout. Both inflate methods build the tree
 * and call bind. bind resolves the four children below the root in a fixed order. It either
 * constructs the binding or throws a NullPointerException naming the first missing id.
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
import com.cydenex.widget.image.round.CircleImageView;

public final class ItemCircleUserHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicMore;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userView;

  /**
   * Only bind calls this, after every child has passed its null check, which is what backs the
   * NonNull marks on the public fields.
   */
  private ItemCircleUserHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicMore, @NonNull CircleImageView userImg,
      @NonNull TextView userNameTv, @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.dynamicMore = dynamicMore;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
    this.userView = userView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Attaching happens only through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleUserHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With dynamic_more present and
      // both user_img and user_view absent, the exception names user_img.
      id = R.id.dynamic_more;
      ImageView dynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMore == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // user_view is looked up among the root's descendants. If the layout's root element itself
      // carried this id, findChildViewById would not match it and bind would throw.
      id = R.id.user_view;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another type.
      return new ItemCircleUserHeadBinding((LinearLayout) rootView, dynamicMore, userImg,
          userNameTv, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
