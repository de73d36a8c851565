/*
 * Binds the mine_auth_center_banner_item layout, a LinearLayout root with a CircleImageView and a
 * TextView. inflate produces the tree and hands it to bind. bind resolves both children by id,
 * checking imgUser first, and throws NullPointerException naming imgUser or tvUserName when one is
 * absent.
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
import com.cydenex.widget.image.round.CircleImageView;

public final class MineAuthCenterBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView tvUserName;

  private MineAuthCenterBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAuthCenterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAuthCenterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent is what lets bind cast it to LinearLayout; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_auth_center_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAuthCenterBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MineAuthCenterBannerItemBinding((LinearLayout) rootView, imgUser, tvUserName);
    }
    // For a missing view the message is the fixed prefix followed by the resource name from
    // getResourceName, so the failing id is visible in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
