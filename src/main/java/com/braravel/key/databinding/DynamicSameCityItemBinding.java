/*
 * Binds the dynamic_same_city_item layout, rooted at a ShadowRelativeLayout, to eleven views plus
 * a nested UserBadgeLayoutBinding for the badge. bind resolves frBadge first and wraps the found
 * view with the badge binding's own bind before moving on. It then checks the remaining ids in
 * order. The outer binding is built only after all of these succeed, and an exception from the
 * nested bind propagates out of this one unchanged, since nothing here catches it.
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
import com.cydenex.widget.image.round.RoundImageView;
import com.cydenex.widget.shadow.view.ShadowRelativeLayout;

public final class DynamicSameCityItemBinding implements ViewBinding {
  @NonNull
  private final ShadowRelativeLayout rootView;

  /**
   * Holds a binding object rather than a view, so callers reach the badge's children through that
   * binding's fields instead of looking them up here.
   */
  @NonNull
  public final UserBadgeLayoutBinding frBadge;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCityOccupation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * userImg and imgHead use different round image view classes. bind assigns each lookup directly
   * to its class, so swapping them in the layout fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView userImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userTvLayout;

  private DynamicSameCityItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull UserBadgeLayoutBinding frBadge, @NonNull ImageView imgChat,
      @NonNull CircleImageView imgHead, @NonNull ImageView likeIv,
      @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llLike,
      @NonNull TextView tvCityOccupation, @NonNull TextView tvDistance, @NonNull TextView tvLikeNum,
      @NonNull RoundImageView userImg, @NonNull TextView userNameTv,
      @NonNull LinearLayout userTvLayout) {
    this.rootView = rootView;
    this.frBadge = frBadge;
    this.imgChat = imgChat;
    this.imgHead = imgHead;
    this.likeIv = likeIv;
    this.llBaseInfo = llBaseInfo;
    this.llLike = llLike;
    this.tvCityOccupation = tvCityOccupation;
    this.tvDistance = tvDistance;
    this.tvLikeNum = tvLikeNum;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
    this.userTvLayout = userTvLayout;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSameCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSameCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_same_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSameCityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break as soon as one lookup returns null, and id then holds that view's
    // constant. For example, with tvDistance absent, every earlier view is found, the loop of
    // checks stops there, and the message names tvDistance.
    missingId: {
      id = R.id.frBadge;
      // Fetched as a plain View because it is only handed on to UserBadgeLayoutBinding.bind, which
      // resolves the badge's own children.
      View frBadge = ViewBindings.findChildViewById(rootView, id);
      if (frBadge == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from it ends this method before
      // imgChat and later ids are checked.
      UserBadgeLayoutBinding binding_frBadge = UserBadgeLayoutBinding.bind(frBadge);

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgHead;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.llBaseInfo;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_city_occupation;
      TextView tvCityOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOccupation == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.user_img;
      RoundImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_tv_layout;
      LinearLayout userTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTvLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the given root to be a
      // ShadowRelativeLayout.
      return new DynamicSameCityItemBinding((ShadowRelativeLayout) rootView, binding_frBadge,
          imgChat, imgHead, likeIv, llBaseInfo, llLike, tvCityOccupation, tvDistance, tvLikeNum,
          userImg, userNameTv, userTvLayout);
    }
    // Converts the stored id to its package:id/entry name so the exception says which view the
    // layout lacks, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
