/*
 * Binds the set_head_activity screen: a RelativeLayout root holding a content container, a
 * circular head image, a head-image button layout, a next image and two text views. The inflate
 * overloads hand the new tree to bind, which finds all six children by ID in a fixed order and
 * builds the holder only when none are missing. On the first absent ID the remaining lookups are
 * skipped, and a NullPointerException names that ID.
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

public final class SetHeadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as the project's CircleImageView, so the head_img element must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout headImgButton;

  @NonNull
  public final ImageView regNextButton;

  @NonNull
  public final TextView tvSexTips;

  @NonNull
  public final TextView tvTitle;

  private SetHeadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CircleImageView headImg,
      @NonNull LinearLayout headImgButton, @NonNull ImageView regNextButton,
      @NonNull TextView tvSexTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headImg = headImg;
    this.headImgButton = headImgButton;
    this.regNextButton = regNextButton;
    this.tvSexTips = tvSexTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetHeadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetHeadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.set_head_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetHeadActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The lookup order is content_layout, head_img, head_img_button, reg_next_button, tvSexTips,
    // tvTitle. For example, if head_img and tvTitle are both absent, only head_img is reported.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_button;
      LinearLayout headImgButton = ViewBindings.findChildViewById(rootView, id);
      if (headImgButton == null) {
        break missingId;
      }

      id = R.id.reg_next_button;
      ImageView regNextButton = ViewBindings.findChildViewById(rootView, id);
      if (regNextButton == null) {
        break missingId;
      }

      id = R.id.tvSexTips;
      TextView tvSexTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six views non-null; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new SetHeadActivityBinding((RelativeLayout) rootView, contentLayout, headImg,
          headImgButton, regNextButton, tvSexTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
