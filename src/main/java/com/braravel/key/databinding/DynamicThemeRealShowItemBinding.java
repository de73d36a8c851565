/*
 * Binds an item layout with a FrameLayout root: a distance text, a round show image, a circular
 * user image and an included badge layout bound through UserBadgeLayoutBinding. bind resolves
 * these in order, treats the root itself as dynamicContentView, and throws on the first missing
 * view. A returned binding therefore has every field set.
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
import com.cydenex.widget.image.round.CircleImageView;
import com.cydenex.widget.image.round.RoundImageView;

public final class DynamicThemeRealShowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final FrameLayout dynamicContentView;

  /**
   * A nested binding for the included badge; its own views are reached through this object.
   */
  @NonNull
  public final UserBadgeLayoutBinding flBadge;

  @NonNull
  public final RoundImageView imgShow;

  @NonNull
  public final CircleImageView userImg;

  private DynamicThemeRealShowItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView distanceTv, @NonNull FrameLayout dynamicContentView,
      @NonNull UserBadgeLayoutBinding flBadge, @NonNull RoundImageView imgShow,
      @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.dynamicContentView = dynamicContentView;
    this.flBadge = flBadge;
    this.imgShow = imgShow;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeRealShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemeRealShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_theme_real_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeRealShowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      // The root doubles as dynamicContentView, so this step cannot fail and the field equals
      // getRoot().
      FrameLayout dynamicContentView = (FrameLayout) rootView;

      id = R.id.flBadge;
      // Looked up as a plain View because only the included root is checked here. What the badge
      // binding requires of that view is decided inside UserBadgeLayoutBinding.bind.
      View flBadge = ViewBindings.findChildViewById(rootView, id);
      if (flBadge == null) {
        break missingId;
      }
      UserBadgeLayoutBinding binding_flBadge = UserBadgeLayoutBinding.bind(flBadge);

      id = R.id.imgShow;
      RoundImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.user_img;
      // CircleImageView and RoundImageView come from the same widget package; the layout's views
      // must be those classes or these assignments fail with ClassCastException.
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new DynamicThemeRealShowItemBinding((FrameLayout) rootView, distanceTv,
          dynamicContentView, binding_flBadge, imgShow, userImg);
    }
    // For example, if distance_tv is present but flBadge is absent, id stays at R.id.flBadge,
    // imgShow and user_img are never looked up, and the message names flBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
