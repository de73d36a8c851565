/*
 * Binds the notice_freeze_activity layout: six views found under the root, plus one included
 * layout that gets its own ALayoutSwipRefreshRecyclerBinding. inflate creates the tree and calls
 * bind, which looks the views up in a fixed order. bind binds the included layout as soon as its
 * container view is found, and only then checks the remaining IDs. Any missing ID ends bind with a
 * NullPointerException naming the first one missing.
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

public final class NoticeFreezeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: it wraps the view found under content_layout, and its own
   * fields reach the views of the included layout.
   */
  @NonNull
  public final ALayoutSwipRefreshRecyclerBinding contentLayout;

  @NonNull
  public final TextView freezeTotalNumberTv;

  @NonNull
  public final TextView freezeYesterdayTv;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout llFreezeNumber;

  @NonNull
  public final LinearLayout llTotalFreezeNumber;

  @NonNull
  public final TextView upDateTimeTv;

  private NoticeFreezeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ALayoutSwipRefreshRecyclerBinding contentLayout,
      @NonNull TextView freezeTotalNumberTv, @NonNull TextView freezeYesterdayTv,
      @NonNull ImageView imgNotification, @NonNull LinearLayout llFreezeNumber,
      @NonNull LinearLayout llTotalFreezeNumber, @NonNull TextView upDateTimeTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.freezeTotalNumberTv = freezeTotalNumberTv;
    this.freezeYesterdayTv = freezeYesterdayTv;
    this.imgNotification = imgNotification;
    this.llFreezeNumber = llFreezeNumber;
    this.llTotalFreezeNumber = llTotalFreezeNumber;
    this.upDateTimeTv = upDateTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeFreezeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeFreezeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the root is added to parent afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.notice_freeze_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeFreezeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      // Found as a plain View because it is not stored itself; only the binding built from it is
      // kept.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws for its own
      // views is raised before freeze_total_number_tv and the rest are checked.
      ALayoutSwipRefreshRecyclerBinding binding_contentLayout = ALayoutSwipRefreshRecyclerBinding.bind(contentLayout);

      id = R.id.freeze_total_number_tv;
      TextView freezeTotalNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeTotalNumberTv == null) {
        break missingId;
      }

      id = R.id.freeze_yesterday_tv;
      TextView freezeYesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeYesterdayTv == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llFreezeNumber;
      LinearLayout llFreezeNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFreezeNumber == null) {
        break missingId;
      }

      id = R.id.llTotalFreezeNumber;
      LinearLayout llTotalFreezeNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTotalFreezeNumber == null) {
        break missingId;
      }

      id = R.id.up_date_time_tv;
      TextView upDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (upDateTimeTv == null) {
        break missingId;
      }

      return new NoticeFreezeActivityBinding((LinearLayout) rootView, binding_contentLayout,
          freezeTotalNumberTv, freezeYesterdayTv, imgNotification, llFreezeNumber,
          llTotalFreezeNumber, upDateTimeTv);
    }
    // Covers only the lookups made in this method. For example, if content_layout is present but
    // up_date_time_tv is not, the block breaks at the last check and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
