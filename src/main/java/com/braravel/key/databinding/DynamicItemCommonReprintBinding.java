/*
 * Binds dynamic_item_common_reprint, a LinearLayout root holding a CircleImageView, a user info
 * LinearLayout and two text views. The inflate overloads build the view tree and delegate to bind.
 * bind checks the four child ids in turn and constructs the holder only when all of them are
 * present; otherwise it throws a NullPointerException naming the first absent id. reprintLayout
 * and the root are one object.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.CircleImageView;

public final class DynamicItemCommonReprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgReprint;

  @NonNull
  public final LinearLayout llReprintUserInfo;

  @NonNull
  public final LinearLayout reprintLayout;

  @NonNull
  public final TextView tvCancelReprint;

  @NonNull
  public final TextView tvReprintName;

  /**
   * Stores references only. All checking happens in bind, which is the only caller because the
   * constructor is private.
   */
  private DynamicItemCommonReprintBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgReprint, @NonNull LinearLayout llReprintUserInfo,
      @NonNull LinearLayout reprintLayout, @NonNull TextView tvCancelReprint,
      @NonNull TextView tvReprintName) {
    this.rootView = rootView;
    this.imgReprint = imgReprint;
    this.llReprintUserInfo = llReprintUserInfo;
    this.reprintLayout = reprintLayout;
    this.tvCancelReprint = tvCancelReprint;
    this.tvReprintName = tvReprintName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemCommonReprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemCommonReprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_common_reprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemCommonReprintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CircleImageView imgReprint = ViewBindings.findChildViewById(rootView, R.id.imgReprint);
      if (imgReprint == null) {
        id = R.id.imgReprint;
        break missingId;
      }

      // llReprintUserInfo is a LinearLayout inside the root, distinct from reprintLayout, which is
      // the root.
      LinearLayout llReprintUserInfo = ViewBindings.findChildViewById(rootView, R.id.llReprintUserInfo);
      if (llReprintUserInfo == null) {
        id = R.id.llReprintUserInfo;
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root of another type fails here with
      // ClassCastException before tvCancelReprint is checked.
      LinearLayout reprintLayout = (LinearLayout) rootView;

      TextView tvCancelReprint = ViewBindings.findChildViewById(rootView, R.id.tvCancelReprint);
      if (tvCancelReprint == null) {
        id = R.id.tvCancelReprint;
        break missingId;
      }

      TextView tvReprintName = ViewBindings.findChildViewById(rootView, R.id.tvReprintName);
      if (tvReprintName == null) {
        id = R.id.tvReprintName;
        break missingId;
      }

      return new DynamicItemCommonReprintBinding((LinearLayout) rootView, imgReprint,
          llReprintUserInfo, reprintLayout, tvCancelReprint, tvReprintName);
    }
    // Turns the numeric id into its full resource name, so the message names a layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
