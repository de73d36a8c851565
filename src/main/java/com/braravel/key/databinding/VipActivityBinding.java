/*
 * Binds the VIP screen layout, a RelativeLayout root, to typed references for seventeen required
 * child views: containers, images, a RoundImageView and text views. inflate hands the inflated
 * root to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only when all of them are present. Otherwise it throws with the name of the first absent id.
 * getRoot returns the RelativeLayout under which every lookup was made.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView girlVip;

  /**
   * Typed as plain View, so the layout may declare any view class for this id.
   */
  @NonNull
  public final View headBackground;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView imgUserVip;

  @NonNull
  public final ImageView joinIv;

  @NonNull
  public final TextView joinTv;

  /**
   * Also typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openVipButton;

  @NonNull
  public final TextView openVipPrice;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final TextView vipStatusTv;

  /**
   * Parameter order matches both the field declarations and the lookup order in bind. Since
   * moneyTv, nameTv, openVipButton and openVipPrice are all TextViews in a row, swapping two of
   * them at the call site would still compile but would wire the wrong views.
   */
  private VipActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView girlVip,
      @NonNull View headBackground, @NonNull RoundImageView headImg,
      @NonNull ImageView imgUserVip, @NonNull ImageView joinIv, @NonNull TextView joinTv,
      @NonNull View line, @NonNull TextView moneyTv, @NonNull TextView nameTv,
      @NonNull TextView openVipButton, @NonNull TextView openVipPrice,
      @NonNull RelativeLayout statusLayout, @NonNull TextView tvVipTips,
      @NonNull RelativeLayout userInfoLayout, @NonNull TextView vipStatusTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.girlVip = girlVip;
    this.headBackground = headBackground;
    this.headImg = headImg;
    this.imgUserVip = imgUserVip;
    this.joinIv = joinIv;
    this.joinTv = joinTv;
    this.line = line;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.openVipButton = openVipButton;
    this.openVipPrice = openVipPrice;
    this.statusLayout = statusLayout;
    this.tvVipTips = tvVipTips;
    this.userInfoLayout = userInfoLayout;
    this.vipStatusTv = vipStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the view passed to bind is the layout root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and still holds the failing id after any break.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Lookups run from bottom_layout to vip_status_tv in alphabetical order of id name. That
      // order decides which id is reported when more than one view is missing.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.girl_vip;
      ImageView girlVip = ViewBindings.findChildViewById(rootView, id);
      if (girlVip == null) {
        break missingId;
      }

      // The resource id ends in an underscore, unlike the field it fills, so searching for
      // head_background without it will not find this reference.
      id = R.id.head_background_;
      View headBackground = ViewBindings.findChildViewById(rootView, id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img_user_vip;
      ImageView imgUserVip = ViewBindings.findChildViewById(rootView, id);
      if (imgUserVip == null) {
        break missingId;
      }

      id = R.id.join_iv;
      ImageView joinIv = ViewBindings.findChildViewById(rootView, id);
      if (joinIv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type satisfies this lookup because the local is a plain View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.open_vip_button;
      TextView openVipButton = ViewBindings.findChildViewById(rootView, id);
      if (openVipButton == null) {
        break missingId;
      }

      id = R.id.open_vip_price;
      TextView openVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (openVipPrice == null) {
        break missingId;
      }

      id = R.id.status_layout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_status_tv;
      TextView vipStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTv == null) {
        break missingId;
      }

      // The cast raises ClassCastException if bind is given a root that is not a RelativeLayout,
      // even after all seventeen children were found.
      return new VipActivityBinding((RelativeLayout) rootView, bottomLayout, contentLayout,
          girlVip, headBackground, headImg, imgUserVip, joinIv, joinTv, line, moneyTv, nameTv,
          openVipButton, openVipPrice, statusLayout, tvVipTips, userInfoLayout, vipStatusTv);
    }
    // For example, if the first sixteen views exist but vip_status_tv is missing, id holds
    // R.id.vip_status_tv and the message ends in id/vip_status_tv. If girl_vip and line are both
    // missing, only girl_vip is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
