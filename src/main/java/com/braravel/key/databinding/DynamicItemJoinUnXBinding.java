/*
 * Binds dynamic_item_join_un_x, a FrameLayout root holding a content LinearLayout, a release
 * message text, a day text and a day LinearLayout. bind resolves the four children by id in field
 * order and reuses the root as dynamicContentView. It throws a NullPointerException with the
 * resource name of the first id it cannot find.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicItemJoinUnXBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout dynamicContentView;

  @NonNull
  public final TextView releaseMessageTv;

  /**
   * tvDay is a TextView and tvDayLayout is a LinearLayout with a separate id; bind looks up each
   * one on its own.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final LinearLayout tvDayLayout;

  private DynamicItemJoinUnXBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout dynamicContentView,
      @NonNull TextView releaseMessageTv, @NonNull TextView tvDay,
      @NonNull LinearLayout tvDayLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dynamicContentView = dynamicContentView;
    this.releaseMessageTv = releaseMessageTv;
    this.tvDay = tvDay;
    this.tvDayLayout = tvDayLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemJoinUnXBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; a caller that wants the view in a container adds
    // getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemJoinUnXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_join_un_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemJoinUnXBinding bind(@NonNull View rootView) {
    int id;
    // For example, if content_layout is found but tvDay is absent, execution breaks with id set to
    // R.id.tvDay, and tvDay_layout is never examined.
    missingId: {
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        id = R.id.content_layout;
        break missingId;
      }

      FrameLayout dynamicContentView = (FrameLayout) rootView;

      TextView releaseMessageTv = ViewBindings.findChildViewById(rootView, R.id.release_message_tv);
      if (releaseMessageTv == null) {
        id = R.id.release_message_tv;
        break missingId;
      }

      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        id = R.id.tvDay;
        break missingId;
      }

      LinearLayout tvDayLayout = ViewBindings.findChildViewById(rootView, R.id.tvDay_layout);
      if (tvDayLayout == null) {
        id = R.id.tvDay_layout;
        break missingId;
      }

      // dynamicContentView and the first argument are the same FrameLayout.
      return new DynamicItemJoinUnXBinding((FrameLayout) rootView, contentLayout,
          dynamicContentView, releaseMessageTv, tvDay, tvDayLayout);
    }
    // getResourceName gives the full package, type and entry form of the id, so the exception
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
