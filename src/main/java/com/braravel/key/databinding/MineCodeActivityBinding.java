/*
 * Binds the mine_code_activity layout, whose root is a NestedScrollView, to typed fields for its
 * children, including two views wrapped in their own bindings. inflate produces the root and
 * passes it to bind. bind checks fourteen child ids in a fixed order and wraps myBadge and
 * sexAgeLayout through UserBadgeLayoutBinding.bind and SexWithAgeLayoutBinding.bind. It builds the
 * instance only when all of them resolve, and the root itself is stored twice, as rootView and as
 * codeLayoutRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.CircleImageView;
import com.cydenex.widget.image.round.RoundImageView;
import com.cydenex.widget.shadow.view.ShadowFrameLayout;

public final class MineCodeActivityBinding implements ViewBinding {
  /**
   * The same object as codeLayoutRoot; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout codeLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always refer
   * to one object.
   */
  @NonNull
  public final NestedScrollView codeLayoutRoot;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final RoundImageView imgCode;

  @NonNull
  public final ShadowFrameLayout imgCodeLayout;

  @NonNull
  public final ImageView imgShareKey;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * A nested binding built from the view with id myBadge, giving typed access through
   * UserBadgeLayoutBinding.
   */
  @NonNull
  public final UserBadgeLayoutBinding myBadge;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * A nested binding built from the view with id sex_age_layout through SexWithAgeLayoutBinding.
   */
  @NonNull
  public final SexWithAgeLayoutBinding sexAgeLayout;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvSaveButton;

  @NonNull
  public final TextView tvUserName;

  private MineCodeActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout codeLayout, @NonNull NestedScrollView codeLayoutRoot,
      @NonNull TextView copyButton, @NonNull RoundImageView imgCode,
      @NonNull ShadowFrameLayout imgCodeLayout, @NonNull ImageView imgShareKey,
      @NonNull CircleImageView imgUser, @NonNull TextView linkTv,
      @NonNull LinearLayout llUserInfo, @NonNull UserBadgeLayoutBinding myBadge,
      @NonNull LinearLayout nameLayout, @NonNull SexWithAgeLayoutBinding sexAgeLayout,
      @NonNull TextView tvKey, @NonNull TextView tvSaveButton, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.codeLayoutRoot = codeLayoutRoot;
    this.copyButton = copyButton;
    this.imgCode = imgCode;
    this.imgCodeLayout = imgCodeLayout;
    this.imgShareKey = imgShareKey;
    this.imgUser = imgUser;
    this.linkTv = linkTv;
    this.llUserInfo = llUserInfo;
    this.myBadge = myBadge;
    this.nameLayout = nameLayout;
    this.sexAgeLayout = sexAgeLayout;
    this.tvKey = tvKey;
    this.tvSaveButton = tvSaveButton;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the NestedScrollView root because attachToRoot is false. bind casts
    // that root, so a root of any other type throws ClassCastException.
    View root = inflater.inflate(R.layout.mine_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_layout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // The root needs no lookup. If the root is not a NestedScrollView, this cast fails before
      // any of the remaining lookups run.
      NestedScrollView codeLayoutRoot = (NestedScrollView) rootView;

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.imgCode;
      RoundImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.imgCode_layout;
      ShadowFrameLayout imgCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeLayout == null) {
        break missingId;
      }

      id = R.id.imgShareKey;
      ImageView imgShareKey = ViewBindings.findChildViewById(rootView, id);
      if (imgShareKey == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.myBadge;
      // Found as a plain View because its typed access comes from the nested binding. A null here
      // reports myBadge itself as missing.
      View myBadge = ViewBindings.findChildViewById(rootView, id);
      if (myBadge == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. If this call throws, name_layout and every later
      // id are never looked up.
      UserBadgeLayoutBinding binding_myBadge = UserBadgeLayoutBinding.bind(myBadge);

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.sex_age_layout;
      View sexAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeLayout == null) {
        break missingId;
      }
      // Same pattern as myBadge: the view is null-checked above, then handed to
      // SexWithAgeLayoutBinding.bind before tvKey is looked up.
      SexWithAgeLayoutBinding binding_sexAgeLayout = SexWithAgeLayoutBinding.bind(sexAgeLayout);

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvSaveButton;
      TextView tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. codeLayoutRoot and the cast rootView are the
      // same view, passed once under each name.
      return new MineCodeActivityBinding((NestedScrollView) rootView, codeLayout, codeLayoutRoot,
          copyButton, imgCode, imgCodeLayout, imgShareKey, imgUser, linkTv, llUserInfo,
          binding_myBadge, nameLayout, binding_sexAgeLayout, tvKey, tvSaveButton, tvUserName);
    }
    // id still holds the last id assigned before the break. For example, if imgShareKey is absent
    // after code_layout, copy_button, imgCode and imgCode_layout were found, the message names
    // imgShareKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
