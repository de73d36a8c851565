/*
 * Binds the privacy screen layout: a root LinearLayout and thirteen required descendants, six
 * LinearLayouts, six TextViews and one ImageView. Callers get the binding from inflate, which
 * creates the tree, or from bind when the tree already exists; both end in the same lookup
 * sequence. bind resolves each id in declaration order and constructs the binding only after all
 * thirteen succeed. A single absent view in the layout therefore makes the whole bind throw rather
 * than yield a partial binding.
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

public final class MinePrivcyActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower LinearLayout type
   * instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailStatusTv;

  @NonNull
  public final LinearLayout detailUserButton;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final LinearLayout rangeLocalButton;

  @NonNull
  public final TextView rangeLocalTv;

  @NonNull
  public final LinearLayout rangeSexButton;

  @NonNull
  public final TextView rangeSexTv;

  @NonNull
  public final LinearLayout rangeUserButton;

  @NonNull
  public final TextView rangeUserTv;

  @NonNull
  public final LinearLayout sySettingButton;

  @NonNull
  public final TextView tvLineTips;

  /**
   * Parameters follow the field order and are not checked here; bind ensures each is non-null
   * before calling.
   */
  private MinePrivcyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailStatusTv, @NonNull LinearLayout detailUserButton,
      @NonNull ImageView imgVipLogo, @NonNull TextView onlineStatus,
      @NonNull LinearLayout onlineView, @NonNull LinearLayout rangeLocalButton,
      @NonNull TextView rangeLocalTv, @NonNull LinearLayout rangeSexButton,
      @NonNull TextView rangeSexTv, @NonNull LinearLayout rangeUserButton,
      @NonNull TextView rangeUserTv, @NonNull LinearLayout sySettingButton,
      @NonNull TextView tvLineTips) {
    this.rootView = rootView;
    this.detailStatusTv = detailStatusTv;
    this.detailUserButton = detailUserButton;
    this.imgVipLogo = imgVipLogo;
    this.onlineStatus = onlineStatus;
    this.onlineView = onlineView;
    this.rangeLocalButton = rangeLocalButton;
    this.rangeLocalTv = rangeLocalTv;
    this.rangeSexButton = rangeSexButton;
    this.rangeSexTv = rangeSexTv;
    this.rangeUserButton = rangeUserButton;
    this.rangeUserTv = rangeUserTv;
    this.sySettingButton = sySettingButton;
    this.tvLineTips = tvLineTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePrivcyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePrivcyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // casts to LinearLayout. With attach true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.mine_privcy_activity, parent, false);
    // Attaching after inflation adds the root as the parent's last child; parent must not be null
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePrivcyActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below follows one pattern: store the id, search under rootView, and break out on
    // null. The break skips the constructor call, so the code after the block can name the id last
    // stored.
    missingId: {
      id = R.id.detail_status_tv;
      TextView detailStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusTv == null) {
        break missingId;
      }

      id = R.id.detail_user_button;
      // findChildViewById is generic and casts to the declared type. A view with this id but of
      // another class therefore throws ClassCastException at this assignment instead of the
      // missing-view exception.
      LinearLayout detailUserButton = ViewBindings.findChildViewById(rootView, id);
      if (detailUserButton == null) {
        break missingId;
      }

      id = R.id.imgVipLogo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.online_view;
      LinearLayout onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.range_local_button;
      LinearLayout rangeLocalButton = ViewBindings.findChildViewById(rootView, id);
      if (rangeLocalButton == null) {
        break missingId;
      }

      id = R.id.range_local_tv;
      TextView rangeLocalTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeLocalTv == null) {
        break missingId;
      }

      id = R.id.range_sex_button;
      LinearLayout rangeSexButton = ViewBindings.findChildViewById(rootView, id);
      if (rangeSexButton == null) {
        break missingId;
      }

      id = R.id.range_sex_tv;
      TextView rangeSexTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeSexTv == null) {
        break missingId;
      }

      id = R.id.range_user_button;
      LinearLayout rangeUserButton = ViewBindings.findChildViewById(rootView, id);
      if (rangeUserButton == null) {
        break missingId;
      }

      id = R.id.range_user_tv;
      TextView rangeUserTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeUserTv == null) {
        break missingId;
      }

      id = R.id.sy_setting_button;
      LinearLayout sySettingButton = ViewBindings.findChildViewById(rootView, id);
      if (sySettingButton == null) {
        break missingId;
      }

      id = R.id.tvLineTips;
      TextView tvLineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a tree with a different root
      // type fails here after all lookups have passed.
      return new MinePrivcyActivityBinding((LinearLayout) rootView, detailStatusTv,
          detailUserButton, imgVipLogo, onlineStatus, onlineView, rangeLocalButton, rangeLocalTv,
          rangeSexButton, rangeSexTv, rangeUserButton, rangeUserTv, sySettingButton, tvLineTips);
    }
    // getResourceName yields the full package:type/entry name. For example, a missing tvLineTips,
    // which is checked last, is reported only after the twelve earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
