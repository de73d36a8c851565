/*
 * Binds the mine_info_activity_sign layout, whose root is a RelativeLayout rather than a
 * LinearLayout. Inflate builds the tree and hands it to bind, which looks up three TextViews by id
 * and stores them with the root. The root is also stored as signButton, so signButton and getRoot
 * refer to one view. If any TextView is absent, bind throws a NullPointerException naming the
 * first missing id.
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

public final class MineInfoActivitySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout signButton;

  @NonNull
  public final TextView tvEditSing;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvsignTips;

  private MineInfoActivitySignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout signButton, @NonNull TextView tvEditSing, @NonNull TextView tvSign,
      @NonNull TextView tvsignTips) {
    this.rootView = rootView;
    this.signButton = signButton;
    this.tvEditSing = tvEditSing;
    this.tvSign = tvSign;
    this.tvsignTips = tvsignTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_info_activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivitySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as signButton, so this cast runs before any lookup and throws
      // ClassCastException if the root isn't a RelativeLayout. Unlike the lookups, it can't break
      // out of the block.
      RelativeLayout signButton = (RelativeLayout) rootView;

      // Lookups run in the order tvEditSing, tvSign, tvsignTips; if the first two exist and
      // tvsignTips does not, id ends as R.id.tvsignTips.
      TextView tvEditSing = ViewBindings.findChildViewById(rootView, R.id.tvEditSing);
      if (tvEditSing == null) {
        id = R.id.tvEditSing;
        break missingId;
      }
      TextView tvSign = ViewBindings.findChildViewById(rootView, R.id.tvSign);
      if (tvSign == null) {
        id = R.id.tvSign;
        break missingId;
      }
      TextView tvsignTips = ViewBindings.findChildViewById(rootView, R.id.tvsignTips);
      if (tvsignTips == null) {
        id = R.id.tvsignTips;
        break missingId;
      }
      return new MineInfoActivitySignBinding((RelativeLayout) rootView, signButton, tvEditSing,
          tvSign, tvsignTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
