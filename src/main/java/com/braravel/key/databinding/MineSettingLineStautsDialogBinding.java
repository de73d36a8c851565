/*
 * Gives typed access to the single SwitchBarView in the mine_setting_line_stauts_dialog layout.
 * The inflate overloads build the tree from that layout and pass its root to bind. bind finds
 * onlineStatus and wraps it together with the root; if that view is absent, bind throws instead of
 * returning a binding.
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
import com.cydenex.widget.bar.mswitch.SwitchBarView;

public final class MineSettingLineStautsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchBarView onlineStatus;

  private MineSettingLineStautsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchBarView onlineStatus) {
    this.rootView = rootView;
    this.onlineStatus = onlineStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingLineStautsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingLineStautsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_setting_line_stauts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingLineStautsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.online_status;
      SwitchBarView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      return new MineSettingLineStautsDialogBinding((LinearLayout) rootView, onlineStatus);
    }
    // Reached only when online_status was not found among the root's children; the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
