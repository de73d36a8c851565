/*
 * Binds a withdrawal section under a LinearLayout root: balance, examine, obtain and withdrawal
 * labels, plus an examine container. CoinIndexActivityBinding calls bind on the view with id
 * code_withdrawl and keeps the result as codeWithdrawl. bind takes the root as parent without a
 * lookup, then searches the five children in order. It returns all of them, or throws for the
 * first one absent.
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

public final class CoinIndexActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same LinearLayout as rootView. It is not a separate child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExamine;

  /**
   * A LinearLayout even though its name starts with tv. Code that treats it as a TextView fails to
   * compile against this field type.
   */
  @NonNull
  public final LinearLayout tvExamineText;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvWithdrawal;

  private CoinIndexActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView tvBalance, @NonNull TextView tvExamine,
      @NonNull LinearLayout tvExamineText, @NonNull TextView tvObtain,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvBalance = tvBalance;
    this.tvExamine = tvExamine;
    this.tvExamineText = tvExamineText;
    this.tvObtain = tvObtain;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinIndexActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and attaching afterwards gives the root its parent's layout
   * params. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CoinIndexActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_index_activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tvBalance, tvExamine, tvExamineText, tvObtain, tvWithdrawal. If tvExamine
   * and tvWithdrawal are both absent, the error reports tvExamine.
   */
  @NonNull
  public static CoinIndexActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Taken by a direct cast, before any lookup, with id not yet assigned. A root of another
      // type throws ClassCastException here rather than the missing-view error. That can only
      // happen because id is assigned before every break.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvExamine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tvExamineText;
      LinearLayout tvExamineText = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineText == null) {
        break missingId;
      }

      id = R.id.tvObtain;
      TextView tvObtain = ViewBindings.findChildViewById(rootView, id);
      if (tvObtain == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parent, so both fields share one
      // object.
      return new CoinIndexActivityWithdrawalBinding((LinearLayout) rootView, parent, tvBalance,
          tvExamine, tvExamineText, tvObtain, tvWithdrawal);
    }
    // Reached only through a break, so id always holds a child id that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
