/*
 * Wraps one relation_like_item entry: a FrameLayout root with a rounded head image, a like icon,
 * name and age rows, and texts for user name, address and time. inflate produces the tree, and
 * bind resolves seven children by ID in a fixed order, throwing on the first absent one. The
 * eighth view field needs no lookup of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;

public final class RelationLikeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Changing this view's visibility, padding or background affects the whole item, since bind
   * fills it from the root.
   */
  @NonNull
  public final FrameLayout userStatusView;

  private RelationLikeItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ageLayout, @NonNull RoundImageView imgHead,
      @NonNull ImageView likeView, @NonNull LinearLayout nameLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull FrameLayout userStatusView) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.imgHead = imgHead;
    this.likeView = likeView;
    this.nameLayout = nameLayout;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userStatusView = userStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The item is attached by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.relation_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationLikeItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception after the block names the first missing
    // view. For example, an item without tvTime fails after age_layout, imgHead, likeView,
    // name_layout and tvAddress succeeded.
    int id;
    missingId: {
      id = R.id.age_layout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.imgHead;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.likeView;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root layout itself serves as the user status view.
      FrameLayout userStatusView = (FrameLayout) rootView;

      // The root is cast twice, here and earlier for userStatusView, so a root that is not a
      // FrameLayout fails at the earlier cast.
      return new RelationLikeItemBinding((FrameLayout) rootView, ageLayout, imgHead, likeView,
          nameLayout, tvAddress, tvTime, tvUserName, userStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
