/*
 * Binds the item layout R.layout.im_team_item, whose root is a RelativeLayout, to an object with
 * its content layout, description and name text views and a RoundImageView. bind runs four lookups
 * in a fixed order and stops at the first miss. The root is exposed twice, through getRoot and
 * through rlRoot, and both point at the same view.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;

public final class ImTeamItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final TextView userName;

  private ImTeamItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView desTv, @NonNull RelativeLayout rlRoot, @NonNull RoundImageView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.desTv = desTv;
    this.rlRoot = rlRoot;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the root takes the parent's layout params without being added
    // twice. addView below does the attaching when asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.im_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTeamItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      // rlRoot is not searched because it is the root itself, cast. It can never be missing, and a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ImTeamItemBinding((RelativeLayout) rootView, contentLayout, desTv, rlRoot, userImg,
          userName);
    }
    // Only the first missing id is named. If des_tv and user_name are both absent, id holds des_tv
    // when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
