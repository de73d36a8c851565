/*
 * Binds the version-update content layout, whose root is a FrameLayout, to typed references for
 * two LinearLayout containers, three TextViews and a ProgressStripView. A caller either inflates
 * the layout through inflate, which ends in bind, or passes an already inflated view straight to
 * bind. Both paths reach the private constructor only after all six child views have been found,
 * so a returned binding never holds a null child. If any id is absent, bind throws instead of
 * returning a partial binding.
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
import com.cydenex.widget.bar.progress.ProgressStripView;

public final class VersionUpdateContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout progressContentLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ProgressStripView progressView;

  @NonNull
  public final TextView sizeTv;

  private VersionUpdateContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTv,
      @NonNull LinearLayout progressContentLayout, @NonNull TextView progressTv,
      @NonNull ProgressStripView progressView, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.progressContentLayout = progressContentLayout;
    this.progressTv = progressTv;
    this.progressView = progressView;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below, so the
    // value passed to bind is the layout root rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.version_update_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree is complete at this point, so bind finds the same children whether or not the
    // root was added to a parent.
    return bind(root);
  }

  @NonNull
  public static VersionUpdateContentBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still holds the id of the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.content_layout;
      // The lookup searches beneath rootView. A null result jumps past the rest of the labelled
      // block to the exception at its end.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.progress_content_layout;
      LinearLayout progressContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContentLayout == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressStripView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a FrameLayout. A view of another type passed to
      // bind raises ClassCastException here, even when every child was found.
      return new VersionUpdateContentBinding((FrameLayout) rootView, contentLayout, contentTv,
          progressContentLayout, progressTv, progressView, sizeTv);
    }
    // Reached only through a break. For example, if content_layout was found but content_tv was
    // not, id holds R.id.content_tv and the message carries a resource name ending in
    // id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
