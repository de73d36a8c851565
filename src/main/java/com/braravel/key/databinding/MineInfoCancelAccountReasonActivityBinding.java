/*
 * Binds the mine_info_cancel_account_reason_activity layout. Inflate creates the tree and hands it
 * to bind, which looks up a RecyclerView and a next TextView by id and stores them with the
 * RelativeLayout root. The root is stored again as the field parent, so parent and getRoot return
 * the same view. The inflate method's ViewGroup argument of the same name is a different object:
 * the container the root may be added to.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineInfoCancelAccountReasonActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNext;

  private MineInfoCancelAccountReasonActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoCancelAccountReasonActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoCancelAccountReasonActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_info_cancel_account_reason_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoCancelAccountReasonActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as a field, so there is no lookup or missing-id case here. The lookups
      // that follow run recyclerView first, then tvNext, and the first absent one becomes the
      // reported id.
      RelativeLayout parent = (RelativeLayout) rootView;

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tvNext);
      if (tvNext == null) {
        id = R.id.tvNext;
        break missingId;
      }
      return new MineInfoCancelAccountReasonActivityBinding((RelativeLayout) rootView, parent,
          recyclerView, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
