/*
 * Binds a smaller dialog layout with a content label and a confirm control under a LinearLayout
 * root. It uses the same content_tv and sure_button ids as the help dialog but has no title. Views
 * come from inflate, or from a root the caller already has, through bind. bind either returns all
 * references or throws for the first absent id.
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

public final class CoinExchangeTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * A TextView used through the sure_button id. The binding exposes it and does nothing else with
   * it.
   */
  @NonNull
  public final TextView sureButton;

  private CoinExchangeTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinExchangeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static CoinExchangeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_exchange_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups run. If content_tv is missing, sure_button is never searched for, and the
   * message names content_tv.
   */
  @NonNull
  public static CoinExchangeTipsDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children are found. Any other root type
      // throws ClassCastException.
      return new CoinExchangeTipsDialogBinding((LinearLayout) rootView, contentTv, sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
