/*
 * Binds the user_badge_layout layout, a LinearLayout root holding four ImageViews, to typed fields
 * so callers avoid repeated id lookups. Callers either inflate, which builds the view tree and
 * then hands it to bind, or call bind on a tree they already hold. bind looks up user_real,
 * user_real_name, user_vip and user_yan in that order and throws on the first one absent, so a
 * returned binding has every field filled.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class UserBadgeLayoutBinding implements ViewBinding {
  /**
   * The same object getRoot returns; its type fixes the root of the layout as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userReal;

  @NonNull
  public final ImageView userRealName;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView userYan;

  private UserBadgeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView userReal,
      @NonNull ImageView userRealName, @NonNull ImageView userVip, @NonNull ImageView userYan) {
    this.rootView = rootView;
    this.userReal = userReal;
    this.userRealName = userRealName;
    this.userVip = userVip;
    this.userYan = userYan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without adding it; attaching happens below, and attachToParent true needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.user_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBadgeLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.user_real;
      ImageView userReal = ViewBindings.findChildViewById(rootView, id);
      if (userReal == null) {
        break missingId;
      }

      id = R.id.user_real_name;
      ImageView userRealName = ViewBindings.findChildViewById(rootView, id);
      if (userRealName == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.user_yan;
      ImageView userYan = ViewBindings.findChildViewById(rootView, id);
      if (userYan == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new UserBadgeLayoutBinding((LinearLayout) rootView, userReal, userRealName, userVip,
          userYan);
    }
    // id still holds the lookup that failed, e.g. R.id.user_vip when user_real and user_real_name
    // were found but user_vip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
