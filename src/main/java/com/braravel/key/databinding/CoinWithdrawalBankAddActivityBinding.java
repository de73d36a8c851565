/*
 * Binds the coin_withdrawal_bank_add_activity layout to typed references for its account and name
 * inputs, their tip labels, the bank logo and name, and the bank-info container. inflate creates
 * the tree and hands its root to bind. bind resolves seven children by id, then builds the
 * binding, or throws naming the first id it could not find. The root view also fills the parent
 * field.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.shadow.view.ShadowLinearLayout;

public final class CoinWithdrawalBankAddActivityBinding implements ViewBinding {
  /**
   * Same object as parent; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ShadowLinearLayout llBankinfo;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvNameTips;

  private CoinWithdrawalBankAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etName, @NonNull ImageView imgBankLogo,
      @NonNull ShadowLinearLayout llBankinfo, @NonNull LinearLayout parent,
      @NonNull TextView tvAccountTips, @NonNull TextView tvBankName,
      @NonNull TextView tvNameTips) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etName = etName;
    this.imgBankLogo = imgBankLogo;
    this.llBankinfo = llBankinfo;
    this.parent = parent;
    this.tvAccountTips = tvAccountTips;
    this.tvBankName = tvBankName;
    this.tvNameTips = tvNameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the new root detached.
   */
  @NonNull
  public static CoinWithdrawalBankAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinWithdrawalBankAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; parent only
    // lends layout parameters. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coin_withdrawal_bank_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinWithdrawalBankAddActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id here first, so the message after the labeled block names exactly
    // the view that broke out.
    int id;
    missingId: {
      id = R.id.etAccount;
      // Returns null when no descendant of rootView carries this id, which sends control to the
      // throw below.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgBankLogo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.llBankinfo;
      ShadowLinearLayout llBankinfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankinfo == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before tvAccountTips is checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvAccountTips;
      TextView tvAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTips == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvNameTips;
      TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeeded.
      return new CoinWithdrawalBankAddActivityBinding((LinearLayout) rootView, etAccount, etName,
          imgBankLogo, llBankinfo, parent, tvAccountTips, tvBankName, tvNameTips);
    }
    // getResourceName gives a readable package:type/entry name for the missing id, for example the
    // etName entry if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
