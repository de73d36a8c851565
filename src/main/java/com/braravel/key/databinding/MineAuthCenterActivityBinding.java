/*
 * Binds the mine_auth_center_activity layout: a FrameLayout root holding a Banner, its FrameLayout
 * container, a LinearLayout content area, an ImageView, a LinkTextView and a TextView. inflate
 * builds the tree and passes its root to bind. bind looks up six children by id in order and
 * throws NullPointerException naming the first one missing. The parent field is not looked up:
 * bind fills it with the root itself, so getRoot and parent return the same FrameLayout.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.text.LinkTextView;
import com.youth.banner.Banner;

public final class MineAuthCenterActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView girlVip;

  /**
   * Refers to the root FrameLayout, not to the ViewGroup passed to inflate, which is a different
   * parameter with the same name.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final LinkTextView ruleView;

  @NonNull
  public final TextView tvMyAuthTips;

  private MineAuthCenterActivityBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView girlVip, @NonNull FrameLayout parent, @NonNull LinkTextView ruleView,
      @NonNull TextView tvMyAuthTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerView = bannerView;
    this.contentLayout = contentLayout;
    this.girlVip = girlVip;
    this.parent = parent;
    this.ruleView = ruleView;
    this.tvMyAuthTips = tvMyAuthTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAuthCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAuthCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here is the caller's container, used for layout params. The false flag
    // makes inflate return the new root so bind can cast it to FrameLayout.
    View root = inflater.inflate(R.layout.mine_auth_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAuthCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_view;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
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

      // The root layout itself serves as the parent view
      FrameLayout parent = (FrameLayout) rootView;

      // Searching resumes after the root cast. A failure from here on reports rule_view or
      // tvMyAuthTips, never the root itself, which cannot be missing.
      id = R.id.rule_view;
      LinkTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tvMyAuthTips;
      TextView tvMyAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAuthTips == null) {
        break missingId;
      }

      return new MineAuthCenterActivityBinding((FrameLayout) rootView, banner, bannerView,
          contentLayout, girlVip, parent, ruleView, tvMyAuthTips);
    }
    // id here is the last one assigned before the break, for example banner_view if banner was
    // found and banner_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
