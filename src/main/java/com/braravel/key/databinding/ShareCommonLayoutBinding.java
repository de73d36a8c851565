/*
 * Binds the three LinearLayout entries of share_common_layout. The root comes either from
 * inflating the layout here or from an existing root, such as the share_layout child passed in by
 * ShareCommonDialogBinding. bind resolves llWxShareDynamic, llWxShareFriends and qq_button in that
 * order and reports the first absent one by name.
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

public final class ShareCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWxShareDynamic;

  @NonNull
  public final LinearLayout llWxShareFriends;

  @NonNull
  public final LinearLayout qqButton;

  private ShareCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWxShareDynamic, @NonNull LinearLayout llWxShareFriends,
      @NonNull LinearLayout qqButton) {
    this.rootView = rootView;
    this.llWxShareDynamic = llWxShareDynamic;
    this.llWxShareFriends = llWxShareFriends;
    this.qqButton = qqButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout. When called through the dialog binding, it is the
   * share_layout view, so the lookups stay inside that subtree and never see ids elsewhere in the
   * dialog.
   */
  @NonNull
  public static ShareCommonLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llWxShareDynamic;
      LinearLayout llWxShareDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llWxShareDynamic == null) {
        break missingId;
      }

      id = R.id.llWxShareFriends;
      LinearLayout llWxShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (llWxShareFriends == null) {
        break missingId;
      }

      id = R.id.qq_button;
      LinearLayout qqButton = ViewBindings.findChildViewById(rootView, id);
      if (qqButton == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, so none of the public fields is null.
      return new ShareCommonLayoutBinding((LinearLayout) rootView, llWxShareDynamic,
          llWxShareFriends, qqButton);
    }
    // Example: a root lacking only qq_button passes the first two lookups, leaves id at
    // R.id.qq_button and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
