/*
 * Binds the mine_info_cancel_activity layout. Inflate creates the tree and passes it to bind,
 * which finds one TextView, tvNext, and stores it with the RelativeLayout root. The root is also
 * kept in the field parent, so both names refer to the same view. Bind fails on a missing tvNext,
 * reported as a NullPointerException with its resource name.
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

public final class MineInfoCancelActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvNext;

  private MineInfoCancelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.mine_info_cancel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoCancelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting here, before the lookup, means a root of another type throws ClassCastException
      // even if tvNext exists.
      RelativeLayout parent = (RelativeLayout) rootView;

      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tvNext);
      if (tvNext == null) {
        id = R.id.tvNext;
        break missingId;
      }
      return new MineInfoCancelActivityBinding((RelativeLayout) rootView, parent, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
