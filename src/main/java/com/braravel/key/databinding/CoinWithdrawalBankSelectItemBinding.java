/*
 * Binds one coin_withdrawal_bank_select_item row to its bank logo, a second image named
 * imgSelected and the bank name text. inflate creates the row and passes its root to bind. bind
 * looks up the three children by id and either returns a binding holding them with the root, or
 * throws naming the first missing id.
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

public final class CoinWithdrawalBankSelectItemBinding implements ViewBinding {
  /**
   * Row root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvBankName;

  private CoinWithdrawalBankSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBankLogo, @NonNull ImageView imgSelected,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgSelected = imgSelected;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached row with no layout parameters from a container.
   */
  @NonNull
  public static CoinWithdrawalBankSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinWithdrawalBankSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row root that bind needs. The row is added
    // manually only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.coin_withdrawal_bank_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinWithdrawalBankSelectItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the missing
    // view.
    int id;
    missingId: {
      // Lookups run in order: imgBankLogo, then imgSelected, then tvBankName. The first null ends
      // the search, and later ids are not checked.
      id = R.id.imgBankLogo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new CoinWithdrawalBankSelectItemBinding((LinearLayout) rootView, imgBankLogo,
          imgSelected, tvBankName);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
