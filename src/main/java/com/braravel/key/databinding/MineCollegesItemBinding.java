/*
 * Binds the LinearLayout root of R.layout.mine_colleges_item and its single TextView, either by
 * inflating the layout or by wrapping a tree already inflated. bind requires R.id.tvCollegesName
 * under the root. When that id is absent it throws a NullPointerException naming it, so the
 * TextView of a returned binding is never null.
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

public final class MineCollegesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollegesName;

  private MineCollegesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollegesName) {
    this.rootView = rootView;
    this.tvCollegesName = tvCollegesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCollegesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollegesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for the root's layout params, because
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.mine_colleges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollegesItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvCollegesName;
      TextView tvCollegesName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegesName == null) {
        break missingId;
      }

      return new MineCollegesItemBinding((LinearLayout) rootView, tvCollegesName);
    }
    // Reached only after the break, so id here is R.id.tvCollegesName, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
