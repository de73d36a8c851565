/*
 * Binds login_index_activity: a LinearLayout root with three TextViews, for one-key login,
 * other-phone login and a title. inflate creates the tree and bind looks up tvOneKeyLogin,
 * tvOtherPhoneLogin and tvTitle in that order. It returns the binding only if all three are found.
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

public final class LoginIndexActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final TextView tvTitle;

  private LoginIndexActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvOtherPhoneLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params and the view stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, so the result
    // wraps the inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.login_index_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIndexActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvOneKeyLogin;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvOtherPhoneLogin;
      TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all three children were found.
      return new LoginIndexActivityBinding((LinearLayout) rootView, tvOneKeyLogin,
          tvOtherPhoneLogin, tvTitle);
    }
    // If tvTitle alone is missing, id still holds tvTitle from the last assignment, and the
    // message ends with id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
