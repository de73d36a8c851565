/*
 * Binds a RelativeLayout screen made of an included auth card, an included privilege section and a
 * start control. It has the same shape as the step 1 binding, but the card is found under the id
 * authInfo. bind wraps each included view with the nested binding's own bind, exposes the root as
 * both rootView and parent, and throws when a required view is absent. Both inflate overloads end
 * in bind.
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

public final class UserMineYanIndexActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included card; code reaches the card's children through this field.
   */
  @NonNull
  public final LayoutAuthCenterCardBinding authInfo;

  @NonNull
  public final LayoutAuthSucPrivilegeBinding layoutPrivilege;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvStartFace;

  private UserMineYanIndexActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAuthCenterCardBinding authInfo,
      @NonNull LayoutAuthSucPrivilegeBinding layoutPrivilege, @NonNull RelativeLayout parent,
      @NonNull TextView tvStartFace) {
    this.rootView = rootView;
    this.authInfo = authInfo;
    this.layoutPrivilege = layoutPrivilege;
    this.parent = parent;
    this.tvStartFace = tvStartFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMineYanIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineYanIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached separately
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.user_mine_yan_index_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineYanIndexActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run authInfo, layoutPrivilege, tvStartFace; the first absent one ends the block with
    // id still set to it.
    missingId: {
      id = R.id.authInfo;
      View authInfo = ViewBindings.findChildViewById(rootView, id);
      if (authInfo == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found, so a missing include is
      // reported with this class's id for it.
      LayoutAuthCenterCardBinding binding_authInfo = LayoutAuthCenterCardBinding.bind(authInfo);

      id = R.id.layoutPrivilege;
      View layoutPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilege == null) {
        break missingId;
      }
      LayoutAuthSucPrivilegeBinding binding_layoutPrivilege = LayoutAuthSucPrivilegeBinding.bind(layoutPrivilege);

      // The root itself, not a searched child, so parent and getRoot() return the same instance
      // and this step cannot break out.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvStartFace;
      TextView tvStartFace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFace == null) {
        break missingId;
      }

      return new UserMineYanIndexActivityBinding((RelativeLayout) rootView, binding_authInfo,
          binding_layoutPrivilege, parent, tvStartFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
