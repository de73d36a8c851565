/*
 * Binds a signin_reward_detail_item row, a RelativeLayout root with four TextViews for count,
 * status, sign info and time. Either inflate overload produces the row from the layout and passes
 * it to bind. bind can also wrap a row view created elsewhere. It resolves the four children by id
 * in declaration order and returns a holder only when all are present. If one is absent, it throws
 * a NullPointerException with that id's resource name.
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

public final class SigninRewardDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardStatus;

  @NonNull
  public final TextView tvSignInfo;

  @NonNull
  public final TextView tvTime;

  private SigninRewardDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRewardCount, @NonNull TextView tvRewardStatus,
      @NonNull TextView tvSignInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardStatus = tvRewardStatus;
    this.tvSignInfo = tvSignInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninRewardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninRewardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater size the root with the parent's layout params without attaching it.
    // Attaching is done below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_reward_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninRewardDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvRewardCount;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        // The first null ends the search. For example, if tvRewardStatus and tvTime are both
        // absent, only tvRewardStatus is reported.
        break missingId;
      }

      id = R.id.tvRewardStatus;
      TextView tvRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStatus == null) {
        break missingId;
      }

      id = R.id.tvSignInfo;
      TextView tvSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the dialog
      // bindings; otherwise the cast throws ClassCastException.
      return new SigninRewardDetailItemBinding((RelativeLayout) rootView, tvRewardCount,
          tvRewardStatus, tvSignInfo, tvTime);
    }
    // id holds the id of the failed lookup, because each step sets it before searching.
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
