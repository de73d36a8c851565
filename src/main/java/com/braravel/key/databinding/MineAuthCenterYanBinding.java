/*
 * Binds the mine_auth_center_yan layout, a LinearLayout root with imgAuthYan, tvAuthYan,
 * tvAuthYanHint and tvAuthYanTitle, to final fields. inflate builds the view tree and passes its
 * root to bind. bind resolves the four ids under that root and returns a binding only when all of
 * them resolve; otherwise it throws.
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

public final class MineAuthCenterYanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAuthYan;

  @NonNull
  public final TextView tvAuthYan;

  @NonNull
  public final TextView tvAuthYanHint;

  @NonNull
  public final TextView tvAuthYanTitle;

  private MineAuthCenterYanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAuthYan,
      @NonNull TextView tvAuthYan, @NonNull TextView tvAuthYanHint,
      @NonNull TextView tvAuthYanTitle) {
    this.rootView = rootView;
    this.imgAuthYan = imgAuthYan;
    this.tvAuthYan = tvAuthYan;
    this.tvAuthYanHint = tvAuthYanHint;
    this.tvAuthYanTitle = tvAuthYanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAuthCenterYanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the three-argument path
    // never touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAuthCenterYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. attachToParent is applied by the addView
    // that follows, which throws if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.mine_auth_center_yan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAuthCenterYanBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups must succeed before the return is reached. Any null breaks out to the throw
    // with id pointing at that view.
    missingId: {
      id = R.id.imgAuthYan;
      ImageView imgAuthYan = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthYan == null) {
        break missingId;
      }

      id = R.id.tvAuthYan;
      TextView tvAuthYan = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthYan == null) {
        break missingId;
      }

      id = R.id.tvAuthYanHint;
      TextView tvAuthYanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthYanHint == null) {
        break missingId;
      }

      id = R.id.tvAuthYanTitle;
      TextView tvAuthYanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthYanTitle == null) {
        break missingId;
      }

      return new MineAuthCenterYanBinding((LinearLayout) rootView, imgAuthYan, tvAuthYan,
          tvAuthYanHint, tvAuthYanTitle);
    }
    // The name is resolved through the root's Resources, so the message carries the resource name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
