/*
 * Binds the dynamic_button_share layout: a LinearLayout root that doubles as the share button, an
 * icon, and a label. inflate creates the tree and passes the root to bind. bind takes the button
 * from the root, looks up the two children by id, and returns the binding or throws naming the
 * first id it could not find. shareButton and getRoot therefore return the same object.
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

public final class DynamicButtonShareBinding implements ViewBinding {
  /**
   * Same instance as shareButton.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root, not by an id lookup, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareTv;

  private DynamicButtonShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareButton, @NonNull ImageView shareIv, @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.shareIv = shareIv;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container layout parameters.
   */
  @NonNull
  public static DynamicButtonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicButtonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dynamic_button_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicButtonShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first, so a non-LinearLayout root throws ClassCastException before
      // any child is searched. id is not yet set here, but no break can occur before it is.
      LinearLayout shareButton = (LinearLayout) rootView;

      // share_iv is checked before share_tv, and the first one missing is the one reported.
      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      return new DynamicButtonShareBinding((LinearLayout) rootView, shareButton, shareIv, shareTv);
    }
    // getResourceName yields the package:type/entry name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
