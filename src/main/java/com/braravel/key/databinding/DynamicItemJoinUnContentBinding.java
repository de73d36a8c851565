/*
 * Binds dynamic_item_join_un_content, a RelativeLayout root holding a RoundImageView, a
 * PileLayoutView and three text views. Inflation ends in bind, which looks up the five children by
 * id, reuses the root as llContent, and builds the holder once every lookup succeeds. The first
 * absent id, in the order imgCircle, pileLayoutView, tvCircleName, tvJoinCircleTips, tvJoinCount,
 * is resolved to its resource name and thrown in a NullPointerException.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.braravel.key.widget.PileLayoutView;
import com.cydenex.widget.image.round.RoundImageView;

public final class DynamicItemJoinUnContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgCircle;

  /**
   * Refers to the root view itself, cast in bind; no child lookup is made for it.
   */
  @NonNull
  public final RelativeLayout llContent;

  /**
   * The view declared in the layout under this id must be a PileLayoutView or a subclass.
   * Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PileLayoutView pileLayoutView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvJoinCircleTips;

  @NonNull
  public final TextView tvJoinCount;

  private DynamicItemJoinUnContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgCircle, @NonNull RelativeLayout llContent,
      @NonNull PileLayoutView pileLayoutView, @NonNull TextView tvCircleName,
      @NonNull TextView tvJoinCircleTips, @NonNull TextView tvJoinCount) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.llContent = llContent;
    this.pileLayoutView = pileLayoutView;
    this.tvCircleName = tvCircleName;
    this.tvJoinCircleTips = tvJoinCircleTips;
    this.tvJoinCount = tvJoinCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemJoinUnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemJoinUnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_join_un_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemJoinUnContentBinding bind(@NonNull View rootView) {
    int id;
    // Each check below must set id to the same id it looked up, since the message after the block
    // names whatever id was last assigned.
    missingId: {
      RoundImageView imgCircle = ViewBindings.findChildViewById(rootView, R.id.imgCircle);
      if (imgCircle == null) {
        id = R.id.imgCircle;
        break missingId;
      }

      RelativeLayout llContent = (RelativeLayout) rootView;

      PileLayoutView pileLayoutView = ViewBindings.findChildViewById(rootView, R.id.pileLayoutView);
      if (pileLayoutView == null) {
        id = R.id.pileLayoutView;
        break missingId;
      }

      TextView tvCircleName = ViewBindings.findChildViewById(rootView, R.id.tvCircleName);
      if (tvCircleName == null) {
        id = R.id.tvCircleName;
        break missingId;
      }

      TextView tvJoinCircleTips = ViewBindings.findChildViewById(rootView, R.id.tvJoinCircleTips);
      if (tvJoinCircleTips == null) {
        id = R.id.tvJoinCircleTips;
        break missingId;
      }

      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, R.id.tvJoinCount);
      if (tvJoinCount == null) {
        id = R.id.tvJoinCount;
        break missingId;
      }

      // rootView and llContent both receive the same RelativeLayout.
      return new DynamicItemJoinUnContentBinding((RelativeLayout) rootView, imgCircle, llContent,
          pileLayoutView, tvCircleName, tvJoinCircleTips, tvJoinCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
