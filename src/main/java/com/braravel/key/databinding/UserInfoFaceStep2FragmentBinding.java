/*
 * Gives typed access to the views of a RelativeLayout screen: a round head image and its
 * container, a correctness image and texts, several text views and a start control. inflate reads
 * the layout and passes the root to bind, which looks up twelve children in a fixed order and then
 * calls the private constructor. The constructor only stores references, so every check happens in
 * bind. An instance therefore always holds non-null views, and any absent id stops construction
 * with an exception that names it.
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

public final class UserInfoFaceStep2FragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CircleImageView, so the view with this id in the layout must be of that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout headImgButton;

  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final LinearLayout llSelectImg;

  /**
   * The same object as rootView, exposed publicly because rootView itself is private and is
   * otherwise reached only through getRoot().
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvBaoLu;

  @NonNull
  public final TextView tvBeiYing;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorrectTips;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoHu;

  @NonNull
  public final TextView tvStartFace;

  @NonNull
  public final TextView tvZheDang;

  /**
   * Parameters follow the field order; bind is the only caller, and it passes the root twice, once
   * as rootView and once as parent.
   */
  private UserInfoFaceStep2FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headImg, @NonNull LinearLayout headImgButton,
      @NonNull ImageView imgCorrect, @NonNull LinearLayout llSelectImg,
      @NonNull RelativeLayout parent, @NonNull TextView tvBaoLu, @NonNull TextView tvBeiYing,
      @NonNull TextView tvCorrect, @NonNull TextView tvCorrectTips, @NonNull TextView tvError,
      @NonNull TextView tvMoHu, @NonNull TextView tvStartFace, @NonNull TextView tvZheDang) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.headImgButton = headImgButton;
    this.imgCorrect = imgCorrect;
    this.llSelectImg = llSelectImg;
    this.parent = parent;
    this.tvBaoLu = tvBaoLu;
    this.tvBeiYing = tvBeiYing;
    this.tvCorrect = tvCorrect;
    this.tvCorrectTips = tvCorrectTips;
    this.tvError = tvError;
    this.tvMoHu = tvMoHu;
    this.tvStartFace = tvStartFace;
    this.tvZheDang = tvZheDang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFaceStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_info_face_step_2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceStep2FragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return at its end or by a break; only a break
    // reaches the exception below, with id holding the view that was not found.
    missingId: {
      id = R.id.head_img;
      // The found view is cast to the variable's type on assignment, so a view with this id that
      // is not a CircleImageView throws ClassCastException rather than the missing-view message.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_button;
      LinearLayout headImgButton = ViewBindings.findChildViewById(rootView, id);
      if (headImgButton == null) {
        break missingId;
      }

      id = R.id.imgCorrect;
      ImageView imgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      id = R.id.llSelectImg;
      LinearLayout llSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImg == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvBaoLu;
      TextView tvBaoLu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoLu == null) {
        break missingId;
      }

      id = R.id.tvBeiYing;
      TextView tvBeiYing = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiYing == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectTips;
      TextView tvCorrectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTips == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMoHu;
      TextView tvMoHu = ViewBindings.findChildViewById(rootView, id);
      if (tvMoHu == null) {
        break missingId;
      }

      // Same id name as the start control in the step 1 binding, but looked up in this layout's
      // own tree, so each screen resolves it separately.
      id = R.id.tvStartFace;
      TextView tvStartFace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFace == null) {
        break missingId;
      }

      id = R.id.tvZheDang;
      TextView tvZheDang = ViewBindings.findChildViewById(rootView, id);
      if (tvZheDang == null) {
        break missingId;
      }

      return new UserInfoFaceStep2FragmentBinding((RelativeLayout) rootView, headImg, headImgButton,
          imgCorrect, llSelectImg, parent, tvBaoLu, tvBeiYing, tvCorrect, tvCorrectTips, tvError,
          tvMoHu, tvStartFace, tvZheDang);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, e.g. a missing tvError is reported by that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
