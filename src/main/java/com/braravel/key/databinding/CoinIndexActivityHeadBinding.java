/*
 * Binds a header layout under a RelativeLayout root: a container, a background image, a recharge
 * control, a balance label and a detail label. CoinIndexActivityBinding calls bind on the view
 * with id head_view. inflate is the path for building it on its own. Either way, bind finds all
 * five children in order and returns them together, or throws naming the first missing id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class CoinIndexActivityHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout container found by the all_layout id. The binding only exposes it.
   */
  @NonNull
  public final LinearLayout allLayout;

  /**
   * Looked up under R.id.head_background_. The field name drops the trailing underscore, so the
   * resource id and the field do not match by name.
   */
  @NonNull
  public final ImageView headBackground;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView tvBalanceKeyExchange;

  @NonNull
  public final TextView tvKeyDetail;

  private CoinIndexActivityHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull ImageView headBackground,
      @NonNull TextView rechargeButton, @NonNull TextView tvBalanceKeyExchange,
      @NonNull TextView tvKeyDetail) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.headBackground = headBackground;
    this.rechargeButton = rechargeButton;
    this.tvBalanceKeyExchange = tvBalanceKeyExchange;
    this.tvKeyDetail = tvKeyDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinIndexActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView. With false,
   * the parent is only consulted for layout params.
   */
  @NonNull
  public static CoinIndexActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_index_activity_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is all_layout, head_background_, recharge_button, tvBalanceKeyExchange, tvKeyDetail.
   * If all_layout and tvKeyDetail are both absent, only all_layout is reported.
   */
  @NonNull
  public static CoinIndexActivityHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.head_background_;
      ImageView headBackground = ViewBindings.findChildViewById(rootView, id);
      if (headBackground == null) {
        break missingId;
      }

      // rechargeButton is a TextView. Nothing here makes it clickable.
      id = R.id.recharge_button;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tvBalanceKeyExchange;
      TextView tvBalanceKeyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceKeyExchange == null) {
        break missingId;
      }

      id = R.id.tvKeyDetail;
      TextView tvKeyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyDetail == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last. When bound through CoinIndexActivityBinding, the
      // head_view include must therefore have a RelativeLayout root, or a ClassCastException
      // escapes from there.
      return new CoinIndexActivityHeadBinding((RelativeLayout) rootView, allLayout, headBackground,
          rechargeButton, tvBalanceKeyExchange, tvKeyDetail);
    }
    // When this method is reached from CoinIndexActivityBinding, the NullPointerException passes
    // straight through that caller and names the id inside this header, not head_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
