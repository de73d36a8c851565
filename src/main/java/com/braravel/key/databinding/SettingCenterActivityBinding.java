/*
 * Holds typed references to the views of the setting_center_activity layout, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only after every lookup succeeds, so every public field is non-null once an instance exists. A
 * missing child stops binding with a NullPointerException naming that id, and the root must be a
 * NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * Instances come only from bind. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class SettingCenterActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aboutUsButton;

  @NonNull
  public final LinearLayout blackButton;

  @NonNull
  public final TextView clearCaseTv;

  @NonNull
  public final TextView detailStatusTv;

  @NonNull
  public final LinearLayout detailUserButton;

  @NonNull
  public final LinearLayout feedbackButton;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final LinearLayout llClearCase;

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
  public final LinearLayout teenageButton;

  @NonNull
  public final TextView teenageTv;

  @NonNull
  public final TextView tvLineTips;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Private, so bind is the only way in. It stores the arguments as given, in the same order as
   * the lookups in bind, and does no checks of its own.
   */
  private SettingCenterActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aboutUsButton, @NonNull LinearLayout blackButton,
      @NonNull TextView clearCaseTv, @NonNull TextView detailStatusTv,
      @NonNull LinearLayout detailUserButton, @NonNull LinearLayout feedbackButton,
      @NonNull ImageView imgVipLogo, @NonNull LinearLayout llClearCase,
      @NonNull TextView onlineStatus, @NonNull LinearLayout onlineView,
      @NonNull LinearLayout rangeLocalButton, @NonNull TextView rangeLocalTv,
      @NonNull LinearLayout rangeSexButton, @NonNull TextView rangeSexTv,
      @NonNull LinearLayout rangeUserButton, @NonNull TextView rangeUserTv,
      @NonNull LinearLayout sySettingButton, @NonNull LinearLayout teenageButton,
      @NonNull TextView teenageTv, @NonNull TextView tvLineTips, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.aboutUsButton = aboutUsButton;
    this.blackButton = blackButton;
    this.clearCaseTv = clearCaseTv;
    this.detailStatusTv = detailStatusTv;
    this.detailUserButton = detailUserButton;
    this.feedbackButton = feedbackButton;
    this.imgVipLogo = imgVipLogo;
    this.llClearCase = llClearCase;
    this.onlineStatus = onlineStatus;
    this.onlineView = onlineView;
    this.rangeLocalButton = rangeLocalButton;
    this.rangeLocalTv = rangeLocalTv;
    this.rangeSexButton = rangeSexButton;
    this.rangeSexTv = rangeSexTv;
    this.rangeUserButton = rangeUserButton;
    this.rangeUserTv = rangeUserTv;
    this.sySettingButton = sySettingButton;
    this.teenageButton = teenageButton;
    this.teenageTv = teenageTv;
    this.tvLineTips = tvLineTips;
    this.tvLoginOut = tvLoginOut;
  }

  /**
   * Returns the stored field itself. This is the view that gets attached to a window or parent,
   * because bind never attaches it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached, so the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static SettingCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToParent false applies the parent's layout params to the
   * root without adding it. The add happens only here and only when asked, so the root is attached
   * at most once. Passing true with a null parent throws at parent.addView.
   */
  @NonNull
  public static SettingCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree with the same ids, not only one made by inflate. The lookups run top to
   * bottom and the first null jumps to the error. If both black_button and clear_case_tv are
   * missing, only black_button is reported.
   */
  @NonNull
  public static SettingCenterActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so at a break id still holds the id that failed. A
    // found view of the wrong class fails at its assignment with a ClassCastException instead.
    missingId: {
      id = R.id.about_us_button;
      LinearLayout aboutUsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsButton == null) {
        break missingId;
      }

      id = R.id.black_button;
      LinearLayout blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.clear_case_tv;
      TextView clearCaseTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCaseTv == null) {
        break missingId;
      }

      id = R.id.detail_status_tv;
      TextView detailStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusTv == null) {
        break missingId;
      }

      id = R.id.detail_user_button;
      LinearLayout detailUserButton = ViewBindings.findChildViewById(rootView, id);
      if (detailUserButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      LinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.imgVipLogo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_clear_case;
      LinearLayout llClearCase = ViewBindings.findChildViewById(rootView, id);
      if (llClearCase == null) {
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

      id = R.id.teenage_button;
      LinearLayout teenageButton = ViewBindings.findChildViewById(rootView, id);
      if (teenageButton == null) {
        break missingId;
      }

      id = R.id.teenage_tv;
      TextView teenageTv = ViewBindings.findChildViewById(rootView, id);
      if (teenageTv == null) {
        break missingId;
      }

      id = R.id.tvLineTips;
      TextView tvLineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTips == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new SettingCenterActivityBinding((NestedScrollView) rootView, aboutUsButton,
          blackButton, clearCaseTv, detailStatusTv, detailUserButton, feedbackButton, imgVipLogo,
          llClearCase, onlineStatus, onlineView, rangeLocalButton, rangeLocalTv, rangeSexButton,
          rangeSexTv, rangeUserButton, rangeUserTv, sySettingButton, teenageButton, teenageTv,
          tvLineTips, tvLoginOut);
    }
    // getResourceName gives the qualified name in the form package:id/entry, so the message names
    // the failing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so code that catches failures from bind must expect
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
