/*
 * Binds the info_mine_home_fragment_head layout into a holder of final public fields. The layout
 * is a RelativeLayout root holding the user's image, name, VIP and count text views and a set of
 * LinearLayout entries. It is used on its own through inflate, or, as InfoMineHomeFragmentBinding
 * does, by calling bind on an already inflated head view. bind looks up each child in a fixed
 * order, takes constraintUserBg from the root itself, and stops at the first absent id with a
 * NullPointerException that names it. A partly filled holder is never returned.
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
import com.cydenex.widget.image.round.CircleImageView;

public final class InfoMineHomeFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView codeButton;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching a child, so
   * it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout constraintUserBg;

  @NonNull
  public final ImageView imgDiamonds;

  /**
   * Held as a plain View, so the lookup accepts whatever view class carries this id. The typed
   * fields instead throw ClassCastException if their id is on a view of an incompatible class.
   */
  @NonNull
  public final View imgUserBg;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout infoExpView;

  @NonNull
  public final TextView keyNo;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout llAuthCenter;

  @NonNull
  public final LinearLayout llLikeMe;

  @NonNull
  public final LinearLayout llLookMe;

  @NonNull
  public final LinearLayout llMakeFriends;

  @NonNull
  public final LinearLayout llMeLike;

  @NonNull
  public final LinearLayout llPotatoNo;

  @NonNull
  public final LinearLayout llVipcenter;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout rlUserImg;

  @NonNull
  public final RelativeLayout rlUserInfoTips;

  @NonNull
  public final TextView tvLikeMeNum;

  @NonNull
  public final TextView tvLookMeNum;

  @NonNull
  public final TextView tvMeLikeNum;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipTips;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Typed as CircleImageView, unlike the other image fields, so the view carrying user_img must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userSettingButton;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so all arguments are non-null
   * and rootView and constraintUserBg are one object.
   */
  private InfoMineHomeFragmentHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView codeButton, @NonNull RelativeLayout constraintUserBg,
      @NonNull ImageView imgDiamonds, @NonNull View imgUserBg, @NonNull ImageView imgVip,
      @NonNull LinearLayout infoExpView, @NonNull TextView keyNo,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout llAuthCenter,
      @NonNull LinearLayout llLikeMe, @NonNull LinearLayout llLookMe,
      @NonNull LinearLayout llMakeFriends, @NonNull LinearLayout llMeLike,
      @NonNull LinearLayout llPotatoNo, @NonNull LinearLayout llVipcenter,
      @NonNull LinearLayout nameLayout, @NonNull RelativeLayout rlUserImg,
      @NonNull RelativeLayout rlUserInfoTips, @NonNull TextView tvLikeMeNum,
      @NonNull TextView tvLookMeNum, @NonNull TextView tvMeLikeNum, @NonNull TextView tvOpenVip,
      @NonNull TextView tvOpenVipTips, @NonNull TextView tvVipTips, @NonNull CircleImageView userImg,
      @NonNull TextView userNameTv, @NonNull LinearLayout userSettingButton) {
    this.rootView = rootView;
    this.codeButton = codeButton;
    this.constraintUserBg = constraintUserBg;
    this.imgDiamonds = imgDiamonds;
    this.imgUserBg = imgUserBg;
    this.imgVip = imgVip;
    this.infoExpView = infoExpView;
    this.keyNo = keyNo;
    this.likeLayout = likeLayout;
    this.llAuthCenter = llAuthCenter;
    this.llLikeMe = llLikeMe;
    this.llLookMe = llLookMe;
    this.llMakeFriends = llMakeFriends;
    this.llMeLike = llMeLike;
    this.llPotatoNo = llPotatoNo;
    this.llVipcenter = llVipcenter;
    this.nameLayout = nameLayout;
    this.rlUserImg = rlUserImg;
    this.rlUserInfoTips = rlUserInfoTips;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvLookMeNum = tvLookMeNum;
    this.tvMeLikeNum = tvMeLikeNum;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipTips = tvOpenVipTips;
    this.tvVipTips = tvVipTips;
    this.userImg = userImg;
    this.userNameTv = userNameTv;
    this.userSettingButton = userSettingButton;
  }

  /**
   * Returns the RelativeLayout passed to bind, the same instance exposed as constraintUserBg.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root's own layout params from the layout file are not
   * applied and the root is never attached. The caller must add it to a view hierarchy.
   */
  @NonNull
  public static InfoMineHomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params from parent. addView
   * then attaches it only when asked, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static InfoMineHomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_mine_home_fragment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMineHomeFragmentHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.code_button;
      // findChildViewById searches the views below rootView, not rootView itself. This id must
      // therefore belong to a descendant; a root carrying it would still count as missing.
      ImageView codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      // Casting here, second in order, means a root that is not a RelativeLayout fails with
      // ClassCastException only after code_button was found.
      RelativeLayout constraintUserBg = (RelativeLayout) rootView;

      id = R.id.imgDiamonds;
      ImageView imgDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamonds == null) {
        break missingId;
      }

      id = R.id.imgUserBg;
      View imgUserBg = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBg == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.info_exp_view;
      LinearLayout infoExpView = ViewBindings.findChildViewById(rootView, id);
      if (infoExpView == null) {
        break missingId;
      }

      id = R.id.key_no;
      TextView keyNo = ViewBindings.findChildViewById(rootView, id);
      if (keyNo == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.llAuthCenter;
      LinearLayout llAuthCenter = ViewBindings.findChildViewById(rootView, id);
      if (llAuthCenter == null) {
        break missingId;
      }

      id = R.id.llLikeMe;
      LinearLayout llLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (llLikeMe == null) {
        break missingId;
      }

      id = R.id.llLookMe;
      LinearLayout llLookMe = ViewBindings.findChildViewById(rootView, id);
      if (llLookMe == null) {
        break missingId;
      }

      id = R.id.llMakeFriends;
      LinearLayout llMakeFriends = ViewBindings.findChildViewById(rootView, id);
      if (llMakeFriends == null) {
        break missingId;
      }

      id = R.id.llMeLike;
      LinearLayout llMeLike = ViewBindings.findChildViewById(rootView, id);
      if (llMeLike == null) {
        break missingId;
      }

      id = R.id.ll_potato_no;
      LinearLayout llPotatoNo = ViewBindings.findChildViewById(rootView, id);
      if (llPotatoNo == null) {
        break missingId;
      }

      id = R.id.llVipcenter;
      LinearLayout llVipcenter = ViewBindings.findChildViewById(rootView, id);
      if (llVipcenter == null) {
        break missingId;
      }

      // Lookups run in this fixed order whatever the views' positions in the layout. A failure
      // reports only the one id that failed, even if later ids are also missing.
      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rlUserImg;
      RelativeLayout rlUserImg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserImg == null) {
        break missingId;
      }

      id = R.id.rlUserInfoTips;
      RelativeLayout rlUserInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfoTips == null) {
        break missingId;
      }

      id = R.id.tvLikeMeNum;
      TextView tvLikeMeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMeNum == null) {
        break missingId;
      }

      id = R.id.tvLookMeNum;
      TextView tvLookMeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMeNum == null) {
        break missingId;
      }

      id = R.id.tvMeLikeNum;
      TextView tvMeLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLikeNum == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvOpenVipTips;
      TextView tvOpenVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipTips == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.user_img;
      // The generic lookup casts to CircleImageView at this assignment. A user_img view of a
      // different class throws ClassCastException instead of reaching the missingId path.
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_setting_button;
      LinearLayout userSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (userSettingButton == null) {
        break missingId;
      }

      // Reached only when none of the twenty-six child lookups broke out. The argument order must
      // match the constructor's parameter order, which pairs each value with its field.
      return new InfoMineHomeFragmentHeadBinding((RelativeLayout) rootView, codeButton,
          constraintUserBg, imgDiamonds, imgUserBg, imgVip, infoExpView, keyNo, likeLayout,
          llAuthCenter, llLikeMe, llLookMe, llMakeFriends, llMeLike, llPotatoNo, llVipcenter,
          nameLayout, rlUserImg, rlUserInfoTips, tvLikeMeNum, tvLookMeNum, tvMeLikeNum, tvOpenVip,
          tvOpenVipTips, tvVipTips, userImg, userNameTv, userSettingButton);
    }
    // id holds the id whose lookup returned null. For example, if everything through key_no exists
    // but like_layout does not, break jumps here with id equal to R.id.like_layout, and the
    // message ends with its resource name, of the form package:id/like_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
