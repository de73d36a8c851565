/*
 * Gives typed access to a list-row layout made of a number label, a divider view and two text
 * labels under a RelativeLayout root. Both inflate overloads end in bind, which finds every child
 * once and stores it in a final field, or throws and names the first child it could not find.
 * getRoot returns that same RelativeLayout.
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

/**
 * Holds only the references set in the constructor and watches nothing, so its fields stay valid
 * exactly as long as the inflated views do.
 */
public final class CoinDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coinNumberTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private CoinDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView coinNumberTv,
      @NonNull View line, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coinNumberTv = coinNumberTv;
    this.line = line;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false so that its layout params can
   * shape the root, and the root is attached by hand afterwards. Passing attachToParent true with
   * a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static CoinDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order: number, line, time, title. id always holds the one
   * just tried, so if both time_tv and title_tv are absent, the error names time_tv.
   */
  @NonNull
  public static CoinDetailItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.coin_number_tv;
      TextView coinNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumberTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout gets through every lookup and fails only here, with a
      // ClassCastException rather than the missing-view error.
      return new CoinDetailItemBinding((RelativeLayout) rootView, coinNumberTv, line, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
