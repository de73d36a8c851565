/*
 * Binds the dynamic_button_like layout to its status image and count label, reached through a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind resolves the two
 * children by id and returns a binding, or throws naming the first id not found. Unlike the
 * comment button binding, the root is exposed only through getRoot.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicButtonLikeBinding implements ViewBinding {
  /**
   * Root of the like button, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbStatusView;

  @NonNull
  public final TextView thumbsNumberTv;

  private DynamicButtonLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView thumbStatusView, @NonNull TextView thumbsNumberTv) {
    this.rootView = rootView;
    this.thumbStatusView = thumbStatusView;
    this.thumbsNumberTv = thumbsNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so no container sets the root's layout parameters.
   */
  @NonNull
  public static DynamicButtonLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicButtonLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout root as the returned view. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dynamic_button_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicButtonLikeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it identifies the failing view once control leaves the labeled
    // block.
    int id;
    missingId: {
      // thumb_status_view is looked up first; if it is missing, thumbs_number_tv is never checked.
      id = R.id.thumb_status_view;
      ImageView thumbStatusView = ViewBindings.findChildViewById(rootView, id);
      if (thumbStatusView == null) {
        break missingId;
      }

      id = R.id.thumbs_number_tv;
      TextView thumbsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbsNumberTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DynamicButtonLikeBinding((LinearLayout) rootView, thumbStatusView, thumbsNumberTv);
    }
    // Converts the missing id to its package:type/entry name, so the message is readable rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
