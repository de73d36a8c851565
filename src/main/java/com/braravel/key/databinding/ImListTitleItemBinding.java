/*
 * Binds the im_list_title_item layout: a RelativeLayout root, exposed both by getRoot and as the
 * field rlRoot, and a required TextView title_tv. inflate builds the tree and calls bind, which
 * searches for the one child id and throws if it is absent.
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

public final class ImListTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView titleTv;

  private ImListTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_list_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImListTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast instead of an id lookup, since findChildViewById searches only
      // below the root and would never return the root itself.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ImListTitleItemBinding((RelativeLayout) rootView, rlRoot, titleTv);
    }
    // Only title_tv can be missing here, so id is always R.id.title_tv on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
