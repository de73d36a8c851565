/*
 * Binds the weight select dialog layout, whose root LinearLayout contains a title TextView and a
 * nested layout with id wheel_layout. bind looks up both by id, then wraps the nested view in a
 * WheelBaseDialogBinding. Callers reach the nested layout's children through the wheelLayout field
 * rather than through a raw view.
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

public final class MineInfoWeightSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Built from the view found under wheel_layout; that View itself is not kept in a field here.
   */
  @NonNull
  public final WheelBaseDialogBinding wheelLayout;

  private MineInfoWeightSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull WheelBaseDialogBinding wheelLayout) {
    this.rootView = rootView;
    this.title = title;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoWeightSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoWeightSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_info_weight_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoWeightSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_layout;
      // Typed as plain View because only its presence is checked here; its children are resolved
      // by WheelBaseDialogBinding.bind.
      View wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught, so they propagate out of this bind
      // unchanged instead of being reported under wheel_layout.
      WheelBaseDialogBinding binding_wheelLayout = WheelBaseDialogBinding.bind(wheelLayout);

      // Reached only when title and wheel_layout were both found and the nested bind returned
      // normally.
      return new MineInfoWeightSelectDialogBinding((LinearLayout) rootView, title,
          binding_wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
