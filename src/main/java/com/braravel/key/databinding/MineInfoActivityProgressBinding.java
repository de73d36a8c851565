/*
 * Binds the mine_info_activity_progress layout: a LinearLayout root with a tips ImageView and a
 * ProgressRightStripView. Inflate produces the view tree from that layout and forwards it to bind,
 * which looks the two children up by id, first the image and then the progress view, and wraps
 * them with the root. If either is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a binding.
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
import com.cydenex.widget.bar.progress.ProgressRightStripView;

public final class MineInfoActivityProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserinfoProgressTips;

  @NonNull
  public final ProgressRightStripView progressInfo;

  private MineInfoActivityProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserinfoProgressTips,
      @NonNull ProgressRightStripView progressInfo) {
    this.rootView = rootView;
    this.imgUserinfoProgressTips = imgUserinfoProgressTips;
    this.progressInfo = progressInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true and added afterwards, so bind
    // always sees the same tree. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_info_activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivityProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView imgUserinfoProgressTips = ViewBindings.findChildViewById(rootView, R.id.imgUserinfoProgressTips);
      if (imgUserinfoProgressTips == null) {
        id = R.id.imgUserinfoProgressTips;
        break missingId;
      }
      ProgressRightStripView progressInfo = ViewBindings.findChildViewById(rootView, R.id.progressInfo);
      if (progressInfo == null) {
        id = R.id.progressInfo;
        break missingId;
      }
      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MineInfoActivityProgressBinding((LinearLayout) rootView, imgUserinfoProgressTips,
          progressInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
