/*
 * Binds the mine_ablum_upload_activity layout: a LinearLayout root containing one
 * SelectLocalMediaView, found by id. inflate builds the tree and passes the root to bind. bind
 * either returns the binding or throws NullPointerException carrying the resource name of
 * select_local_view.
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
import com.cydenex.picture.widget.SelectLocalMediaView;

public final class MineAblumUploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectLocalMediaView selectLocalView;

  private MineAblumUploadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SelectLocalMediaView selectLocalView) {
    this.rootView = rootView;
    this.selectLocalView = selectLocalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAblumUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAblumUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so root is the LinearLayout bind expects. attachToParent
    // true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.mine_ablum_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAblumUploadActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold select_local_view when the block breaks, so that is
      // always the name reported.
      id = R.id.select_local_view;
      SelectLocalMediaView selectLocalView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalView == null) {
        break missingId;
      }

      return new MineAblumUploadActivityBinding((LinearLayout) rootView, selectLocalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
