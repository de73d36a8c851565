/*
 * Binds the dynamic_theme_lock_fragment layout to its views: a LinearLayout root, nine child views
 * looked up by id, and a nested DynamicThemeSameCityLayoutBinding built from a tenth,
 * rlSameCityMakeFreinds. The parent field is not looked up; bind sets it to the root itself, so
 * parent and getRoot return the same object. inflate defers to bind, which reports the first
 * absent id and builds nothing unless every lookup succeeds.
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
import com.cydenex.widget.image.round.RoundImageView;

public final class DynamicThemeLockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goForAWalkButton;

  @NonNull
  public final ImageView imgAuthAutonymToFreeVip;

  @NonNull
  public final RoundImageView imgCircleVipLockBg;

  @NonNull
  public final RoundImageView imgUser;

  /**
   * Same object as rootView, exposed under this name. Because no lookup produces it, it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView payButton;

  /**
   * A binding object, not a view, so callers reach the nested layout's children through its own
   * fields.
   */
  @NonNull
  public final DynamicThemeSameCityLayoutBinding rlSameCityMakeFreinds;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vipButton;

  private DynamicThemeLockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goForAWalkButton, @NonNull ImageView imgAuthAutonymToFreeVip,
      @NonNull RoundImageView imgCircleVipLockBg, @NonNull RoundImageView imgUser,
      @NonNull LinearLayout parent, @NonNull TextView payButton,
      @NonNull DynamicThemeSameCityLayoutBinding rlSameCityMakeFreinds, @NonNull TextView tvCount,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView vipButton) {
    this.rootView = rootView;
    this.goForAWalkButton = goForAWalkButton;
    this.imgAuthAutonymToFreeVip = imgAuthAutonymToFreeVip;
    this.imgCircleVipLockBg = imgCircleVipLockBg;
    this.imgUser = imgUser;
    this.parent = parent;
    this.payButton = payButton;
    this.rlSameCityMakeFreinds = rlSameCityMakeFreinds;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeLockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemeLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_theme_lock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeLockFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the first missing view. For
    // example, with imgUser absent, the message names imgUser, and pay_button and later ids are
    // never checked.
    missingId: {
      id = R.id.go_for_a_walk_button;
      LinearLayout goForAWalkButton = ViewBindings.findChildViewById(rootView, id);
      if (goForAWalkButton == null) {
        break missingId;
      }

      id = R.id.imgAuthAutonymToFreeVip;
      ImageView imgAuthAutonymToFreeVip = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthAutonymToFreeVip == null) {
        break missingId;
      }

      id = R.id.imgCircleVipLockBg;
      RoundImageView imgCircleVipLockBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleVipLockBg == null) {
        break missingId;
      }

      id = R.id.imgUser;
      RoundImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // No lookup here; the root is cast directly, so this step cannot break out of the block. A
      // root that is not a LinearLayout throws ClassCastException at this point, before pay_button
      // and later ids are checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rlSameCityMakeFreinds;
      // Fetched as a plain View because it is only handed to the nested binding's bind, which
      // resolves that layout's own children.
      View rlSameCityMakeFreinds = ViewBindings.findChildViewById(rootView, id);
      if (rlSameCityMakeFreinds == null) {
        break missingId;
      }
      // Any exception from the nested bind ends this method before tvCount and later ids are
      // looked up.
      DynamicThemeSameCityLayoutBinding binding_rlSameCityMakeFreinds = DynamicThemeSameCityLayoutBinding.bind(rlSameCityMakeFreinds);

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_button;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // parent and the cast root are the same view, so the constructor stores one object in two
      // fields.
      return new DynamicThemeLockFragmentBinding((LinearLayout) rootView, goForAWalkButton,
          imgAuthAutonymToFreeVip, imgCircleVipLockBg, imgUser, parent, payButton,
          binding_rlSameCityMakeFreinds, tvCount, tvTips, tvTitle, vipButton);
    }
    // getResourceName turns the stored id into package:id/entry text. For an id with no resource
    // name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
