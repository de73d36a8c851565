/*
 * Binds the notice_freeze_item layout, giving typed fields for seven views: a RoundImageView, a
 * CircleImageView, a RelativeLayout container and four TextViews. inflate builds the tree and
 * calls bind, which searches for each ID in field order. bind creates the binding through the
 * private constructor only when all are found. The first missing ID stops the search and is
 * reported in a NullPointerException.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.CircleImageView;
import com.cydenex.widget.image.round.RoundImageView;

public final class NoticeFreezeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgReason;

  /**
   * Despite its img prefix this is a TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView imgReasonCount;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final RelativeLayout rlImgContainar;

  @NonNull
  public final TextView situationTv;

  @NonNull
  public final TextView tudouNumberTv;

  private NoticeFreezeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgReason, @NonNull TextView imgReasonCount,
      @NonNull CircleImageView imgUser, @NonNull TextView reasonTv,
      @NonNull RelativeLayout rlImgContainar, @NonNull TextView situationTv,
      @NonNull TextView tudouNumberTv) {
    this.rootView = rootView;
    this.imgReason = imgReason;
    this.imgReasonCount = imgReasonCount;
    this.imgUser = imgUser;
    this.reasonTv = reasonTv;
    this.rlImgContainar = rlImgContainar;
    this.situationTv = situationTv;
    this.tudouNumberTv = tudouNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeFreezeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeFreezeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation; if attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.notice_freeze_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeFreezeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, starting with imgReason. The order matters only for
      // which ID is named when several are missing.
      id = R.id.imgReason;
      RoundImageView imgReason = ViewBindings.findChildViewById(rootView, id);
      if (imgReason == null) {
        break missingId;
      }

      id = R.id.imgReasonCount;
      TextView imgReasonCount = ViewBindings.findChildViewById(rootView, id);
      if (imgReasonCount == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.rlImgContainar;
      // The type comes from the generic return of findChildViewById, so a view with this ID but of
      // another type makes the assignment fail with a ClassCastException rather than a
      // missing-view error.
      RelativeLayout rlImgContainar = ViewBindings.findChildViewById(rootView, id);
      if (rlImgContainar == null) {
        break missingId;
      }

      id = R.id.situation_tv;
      TextView situationTv = ViewBindings.findChildViewById(rootView, id);
      if (situationTv == null) {
        break missingId;
      }

      id = R.id.tudou_number_tv;
      TextView tudouNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tudouNumberTv == null) {
        break missingId;
      }

      return new NoticeFreezeItemBinding((LinearLayout) rootView, imgReason, imgReasonCount,
          imgUser, reasonTv, rlImgContainar, situationTv, tudouNumberTv);
    }
    // For example, with reason_tv and tudou_number_tv both missing, reason_tv is checked fourth,
    // the block breaks there, and only its name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
