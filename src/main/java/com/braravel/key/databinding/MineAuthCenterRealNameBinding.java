/*
 * Binds the mine_auth_center_real_name layout, a LinearLayout root holding one ImageView and three
 * TextViews, to typed fields. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands its root to bind. bind looks up each child by id and builds the
 * instance only once all four are present; otherwise it throws, naming the missing id.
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

public final class MineAuthCenterRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAuthrealName;

  @NonNull
  public final TextView tvAuthRealname;

  @NonNull
  public final TextView tvAuthrealNameTips;

  @NonNull
  public final TextView tvAuthrealNameTitle;

  /**
   * Reached only from bind, after every view has been found and null-checked.
   */
  private MineAuthCenterRealNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAuthrealName, @NonNull TextView tvAuthRealname,
      @NonNull TextView tvAuthrealNameTips, @NonNull TextView tvAuthrealNameTitle) {
    this.rootView = rootView;
    this.imgAuthrealName = imgAuthrealName;
    this.tvAuthRealname = tvAuthRealname;
    this.tvAuthrealNameTips = tvAuthrealNameTips;
    this.tvAuthrealNameTitle = tvAuthrealNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAuthCenterRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAuthCenterRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so here parent only
    // lends layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_auth_center_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAuthCenterRealNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four checks a single exit. Lookups run in the order
    // imgAuthrealName, tvAuthRealname, tvAuthrealNameTips, tvAuthrealNameTitle, and the first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.imgAuthrealName;
      ImageView imgAuthrealName = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthrealName == null) {
        break missingId;
      }

      id = R.id.tvAuthRealname;
      TextView tvAuthRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRealname == null) {
        break missingId;
      }

      id = R.id.tvAuthrealNameTips;
      TextView tvAuthrealNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthrealNameTips == null) {
        break missingId;
      }

      id = R.id.tvAuthrealNameTitle;
      TextView tvAuthrealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthrealNameTitle == null) {
        break missingId;
      }

      return new MineAuthCenterRealNameBinding((LinearLayout) rootView, imgAuthrealName,
          tvAuthRealname, tvAuthrealNameTips, tvAuthrealNameTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message carries a resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
