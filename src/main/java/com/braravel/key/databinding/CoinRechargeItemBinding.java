/*
 * Binds one recharge option row: three labels under a LinearLayout root. inflate builds a row and
 * passes its root to bind. bind finds the add-coin, coin and money labels in that order and
 * returns them together, or throws naming the first one it could not find.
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

public final class CoinRechargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCoinTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView moneyTv;

  private CoinRechargeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addCoinTv,
      @NonNull TextView coinTv, @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.addCoinTv = addCoinTv;
    this.coinTv = coinTv;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row's root has no container layout params until something adds it.
   */
  @NonNull
  public static CoinRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row its parent's layout params while
   * leaving the adding to the caller. True requires a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static CoinRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * add_coin_tv is checked first, then coin_tv, then money_tv. A row missing coin_tv and money_tv
   * reports coin_tv.
   */
  @NonNull
  public static CoinRechargeItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.add_coin_tv;
      TextView addCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (addCoinTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // The cast happens only after all three labels are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new CoinRechargeItemBinding((LinearLayout) rootView, addCoinTv, coinTv, moneyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
