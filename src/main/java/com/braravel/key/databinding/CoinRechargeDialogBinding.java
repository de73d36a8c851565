/*
 * Binds a recharge dialog under a RelativeLayout root: a coin count label, a balance row, a pay
 * control, a RecyclerView for choices and an agreement label. inflate builds the views and hands
 * the root to bind. bind resolves each of the five children once and returns them together, or
 * throws naming the first missing id. Nothing here sets an adapter or layout manager on the list,
 * so the caller has to configure it before it shows anything.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class CoinRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through coin_number_tv, the same id name CoinDetailItemBinding uses. Each binding
   * searches only its own root, so the two do not interfere.
   */
  @NonNull
  public final TextView coinNumberTv;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final TextView payButton;

  /**
   * Typed as a RecyclerView, so the view behind recyclerView must really be one. The lookup
   * returns it as that type, and a different widget fails with ClassCastException at this
   * assignment in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgrement;

  private CoinRechargeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coinNumberTv, @NonNull LinearLayout llBalance,
      @NonNull TextView payButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAgrement) {
    this.rootView = rootView;
    this.coinNumberTv = coinNumberTv;
    this.llBalance = llBalance;
    this.payButton = payButton;
    this.recyclerView = recyclerView;
    this.tvAgrement = tvAgrement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The root is added through addView just when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static CoinRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinRechargeDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The lookup order is coin number, balance row, pay control, list, agreement. If llBalance and
    // tvAgrement are both absent, the message names llBalance.
    missingId: {
      id = R.id.coin_number_tv;
      TextView coinNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumberTv == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgrement;
      TextView tvAgrement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgrement == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens after all five lookups. Any other root type throws
      // ClassCastException here.
      return new CoinRechargeDialogBinding((RelativeLayout) rootView, coinNumberTv, llBalance,
          payButton, recyclerView, tvAgrement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
