/*
 * Wraps the share_common_dialog layout, whose only bound child is a nested layout. bind finds that
 * child by the share_layout id and hands it to ShareCommonLayoutBinding.bind, which checks its own
 * three children. This binding is therefore built only when both levels are complete.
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

public final class ShareCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose root is the share_layout view. The share entries are reached through
   * this field.
   */
  @NonNull
  public final ShareCommonLayoutBinding shareLayout;

  private ShareCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShareCommonLayoutBinding shareLayout) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCommonDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // If a child inside the nested layout is missing, the nested bind throws with that inner id,
      // not share_layout, and the error below is never reached.
      ShareCommonLayoutBinding binding_shareLayout = ShareCommonLayoutBinding.bind(shareLayout);

      return new ShareCommonDialogBinding((LinearLayout) rootView, binding_shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
