/*
 * Binds a RelativeLayout screen made of two included sub-layouts and a start control. bind finds
 * each included view by id and wraps it with the nested binding class's own bind, so those
 * children are reached through autonymInfo and layoutPrivilege rather than through fields here.
 * The root is also exposed as parent. Both inflate overloads end in bind, so the same checks apply
 * however the binding is built.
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

public final class UserInfoFaceStep1FragementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included card view; its own children are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutAuthCenterCardBinding autonymInfo;

  @NonNull
  public final LayoutAuthSucPrivilegeBinding layoutPrivilege;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvStartFace;

  private UserInfoFaceStep1FragementBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAuthCenterCardBinding autonymInfo,
      @NonNull LayoutAuthSucPrivilegeBinding layoutPrivilege, @NonNull RelativeLayout parent,
      @NonNull TextView tvStartFace) {
    this.rootView = rootView;
    this.autonymInfo = autonymInfo;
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
  public static UserInfoFaceStep1FragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceStep1FragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the root is
    // added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_info_face_step_1_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceStep1FragementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order autonymInfo, layoutPrivilege, tvStartFace, and the first one
    // missing stops the search, so later absent views are not reported in the same exception.
    missingId: {
      id = R.id.autonymInfo;
      View autonymInfo = ViewBindings.findChildViewById(rootView, id);
      if (autonymInfo == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so a missing include is reported
      // under this class's own id rather than failing inside the nested binding.
      LayoutAuthCenterCardBinding binding_autonymInfo = LayoutAuthCenterCardBinding.bind(autonymInfo);

      id = R.id.layoutPrivilege;
      View layoutPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilege == null) {
        break missingId;
      }
      LayoutAuthSucPrivilegeBinding binding_layoutPrivilege = LayoutAuthSucPrivilegeBinding.bind(layoutPrivilege);

      // No lookup is done here: parent is the root itself, so parent and getRoot() return the same
      // object, and id keeps its previous value because nothing here can be missing.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvStartFace;
      TextView tvStartFace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFace == null) {
        break missingId;
      }

      return new UserInfoFaceStep1FragementBinding((RelativeLayout) rootView, binding_autonymInfo,
          binding_layoutPrivilege, parent, tvStartFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
