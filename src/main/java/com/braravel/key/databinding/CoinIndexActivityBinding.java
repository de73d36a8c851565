/*
 * Binds a screen layout that includes two sub-layouts: a head section and a withdrawal section.
 * bind finds each included root by id and hands it to that section's own bind, so this binding
 * holds nested bindings rather than bare views. It also exposes the root itself as parent, and a
 * tips container. Nested sections must therefore satisfy their own required views, or this bind
 * throws from inside them.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class CoinIndexActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the whole nested binding for the code_withdrawl include, so its children are reached as
   * codeWithdrawl.tvBalance and so on.
   */
  @NonNull
  public final CoinIndexActivityWithdrawalBinding codeWithdrawl;

  @NonNull
  public final CoinIndexActivityHeadBinding headView;

  /**
   * Set to the same object as rootView, so parent and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout tvDetailTips;

  private CoinIndexActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CoinIndexActivityWithdrawalBinding codeWithdrawl,
      @NonNull CoinIndexActivityHeadBinding headView, @NonNull LinearLayout parent,
      @NonNull LinearLayout tvDetailTips) {
    this.rootView = rootView;
    this.codeWithdrawl = codeWithdrawl;
    this.headView = headView;
    this.parent = parent;
    this.tvDetailTips = tvDetailTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_index_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only an absent include root or tipsview reaches the break below. A child missing inside an
   * include throws from the nested bind and names that inner id instead.
   */
  @NonNull
  public static CoinIndexActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.code_withdrawl;
      View codeWithdrawl = ViewBindings.findChildViewById(rootView, id);
      if (codeWithdrawl == null) {
        break missingId;
      }
      // This runs before head_view is searched, so a broken withdrawal section fails first even if
      // the head section is also broken.
      CoinIndexActivityWithdrawalBinding binding_codeWithdrawl = CoinIndexActivityWithdrawalBinding.bind(codeWithdrawl);

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      CoinIndexActivityHeadBinding binding_headView = CoinIndexActivityHeadBinding.bind(headView);

      // This is the root itself, taken by a cast rather than a lookup, so id is not updated here.
      // A non-LinearLayout root throws ClassCastException at this point.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvDetailTips;
      // Declared as a LinearLayout despite its tv prefix, so it is a container and not a label.
      LinearLayout tvDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTips == null) {
        break missingId;
      }

      return new CoinIndexActivityBinding((LinearLayout) rootView, binding_codeWithdrawl,
          binding_headView, parent, tvDetailTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
