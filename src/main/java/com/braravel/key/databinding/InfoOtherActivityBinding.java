/*
 * Binds the info_other_activity layout: a FrameLayout root with two FrameLayout children,
 * showContentView and statusView. inflate creates the root, and bind fetches both children in that
 * order. A caller either receives a holder with both set or gets a NullPointerException naming the
 * first id not found.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class InfoOtherActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout showContentView;

  @NonNull
  public final FrameLayout statusView;

  private InfoOtherActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout showContentView, @NonNull FrameLayout statusView) {
    this.rootView = rootView;
    this.showContentView = showContentView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here by addView, never by the inflater, so parent must be non-null when
   * attachToParent is true. parent still supplies the root's layout params.
   */
  @NonNull
  public static InfoOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.show_content_view;
      // Only views below rootView are searched, so the root's own id cannot satisfy this lookup.
      FrameLayout showContentView = ViewBindings.findChildViewById(rootView, id);
      if (showContentView == null) {
        break missingId;
      }

      id = R.id.status_view;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-FrameLayout root fails with
      // ClassCastException only once both children were found.
      return new InfoOtherActivityBinding((FrameLayout) rootView, showContentView, statusView);
    }
    // With show_content_view present and status_view absent, id is R.id.status_view at this point
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
