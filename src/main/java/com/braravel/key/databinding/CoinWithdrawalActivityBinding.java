/*
 * Binds the coin_withdrawal_activity layout to typed view references, so callers reach the money
 * input, bank logo and name, coin labels, withdrawal button and exchange row without repeated
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind finds
 * every required child by id, then either returns one binding holding all of them or throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding stays tied to the single tree it was built from.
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
import com.cydenex.widget.text.edit.MoneyEditView;

public final class CoinWithdrawalActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as the public parent
   * field, because bind passes the root into both slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyEditView etMoney;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llWithDrawal;

  /**
   * Not looked up by id: bind casts the root itself into this slot, so this field can never cause
   * a missing-view error.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBtnWithdrawal;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final LinearLayout tvExchange;

  private CoinWithdrawalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyEditView etMoney, @NonNull ImageView imgBankLogo, @NonNull ImageView imgHand,
      @NonNull ImageView imgo, @NonNull View line, @NonNull LinearLayout llWithDrawal,
      @NonNull LinearLayout parent, @NonNull TextView tvAllMoney, @NonNull TextView tvBankName,
      @NonNull TextView tvBtnWithdrawal, @NonNull TextView tvCoin, @NonNull TextView tvCoinTips,
      @NonNull LinearLayout tvExchange) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.imgBankLogo = imgBankLogo;
    this.imgHand = imgHand;
    this.imgo = imgo;
    this.line = line;
    this.llWithDrawal = llWithDrawal;
    this.parent = parent;
    this.tvAllMoney = tvAllMoney;
    this.tvBankName = tvBankName;
    this.tvBtnWithdrawal = tvBtnWithdrawal;
    this.tvCoin = tvCoin;
    this.tvCoinTips = tvCoinTips;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static CoinWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs, while a non-null parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.coin_withdrawal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinWithdrawalActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and break leaves the labeled
    // block, id still holds the identifier that failed. Lookups run in the order written and stop
    // at the first gap.
    int id;
    missingId: {
      id = R.id.etMoney;
      // findChildViewById searches beneath rootView and returns null when the id is absent. Its
      // result is cast by the assignment, so a view of another class under this id fails with
      // ClassCastException rather than reaching the missing-id path.
      MoneyEditView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.imgBankLogo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.imgo;
      ImageView imgo = ViewBindings.findChildViewById(rootView, id);
      if (imgo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llWithDrawal;
      LinearLayout llWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithDrawal == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class makes this cast throw
      // ClassCastException before the remaining ids are checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvAllMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBtnWithdrawal;
      TextView tvBtnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinTips;
      TextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      LinearLayout tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up views were found; the root is passed twice, once as
      // rootView and once as parent.
      return new CoinWithdrawalActivityBinding((LinearLayout) rootView, etMoney, imgBankLogo,
          imgHand, imgo, line, llWithDrawal, parent, tvAllMoney, tvBankName, tvBtnWithdrawal,
          tvCoin, tvCoinTips, tvExchange);
    }
    // Turns the failing integer id into its full resource name, of the form package:type/entry.
    // For example, if tvCoin were absent, the message would end with the tvCoin entry instead of a
    // bare number. A partial binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
