/*
 * Binds a help dialog layout with a content label, a confirm control and a title, all TextViews
 * under a LinearLayout root. inflate builds the views and passes the root to bind. bind looks up
 * each child by id and returns an instance holding all three, or throws naming the first id that
 * was missing.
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

public final class CoinExchangeHelpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Declared as a TextView even though its id names a button. Click handling has to be attached to
   * it by the caller.
   */
  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleTv;

  private CoinExchangeHelpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView sureButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinExchangeHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params during inflation but is not attached to by the inflater.
   * Attaching happens below, and only when asked, so a null parent is allowed only with
   * attachToParent false.
   */
  @NonNull
  public static CoinExchangeHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_exchange_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is content, button, title. A layout missing content_tv reports that id even
   * when the others are also absent.
   */
  @NonNull
  public static CoinExchangeHelpDialogBinding bind(@NonNull View rootView) {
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

      // title_tv is also used by CoinDetailItemBinding. Lookups search only under this rootView,
      // so the shared name does not make them collide.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CoinExchangeHelpDialogBinding((LinearLayout) rootView, contentTv, sureButton,
          titleTv);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
