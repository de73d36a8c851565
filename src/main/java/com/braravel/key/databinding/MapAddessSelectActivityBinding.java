/*
 * Binds the map_addess_select_activity view tree, whose RelativeLayout root holds a map view, a
 * list container, a progress bar, a RecyclerView, a search EditView and a status ImageView with
 * its FrameLayout button. inflate builds the tree and passes the root to bind. bind checks seven
 * ids in a fixed order and calls the private constructor only when every one is present. The
 * resulting object keeps final references into that single tree and exposes the root through
 * getRoot.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.third.map.widget.MapTouchExpView;
import com.cydenex.widget.text.edit.EditView;

public final class MapAddessSelectActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMapListLayout;

  @NonNull
  public final MapTouchExpView mapview;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditView rlSearch;

  @NonNull
  public final ImageView upStatusView;

  @NonNull
  public final FrameLayout upStatusViewButton;

  private MapAddessSelectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMapListLayout, @NonNull MapTouchExpView mapview,
      @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerView,
      @NonNull EditView rlSearch, @NonNull ImageView upStatusView,
      @NonNull FrameLayout upStatusViewButton) {
    this.rootView = rootView;
    this.llMapListLayout = llMapListLayout;
    this.mapview = mapview;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.upStatusView = upStatusView;
    this.upStatusViewButton = upStatusViewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAddessSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAddessSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater, so root is always the inflated layout
    // itself, which bind needs; parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.map_addess_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAddessSelectActivityBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up id, so after a break it names exactly the view
    // that was missing. With both progress_view and recyclerView absent, only progress_view is
    // reported.
    int id;
    missingId: {
      id = R.id.llMapListLayout;
      LinearLayout llMapListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMapListLayout == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapTouchExpView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      EditView rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.up_status_view;
      ImageView upStatusView = ViewBindings.findChildViewById(rootView, id);
      if (upStatusView == null) {
        break missingId;
      }

      id = R.id.up_status_view_button;
      FrameLayout upStatusViewButton = ViewBindings.findChildViewById(rootView, id);
      if (upStatusViewButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new MapAddessSelectActivityBinding((RelativeLayout) rootView, llMapListLayout, mapview,
          progressView, recyclerView, rlSearch, upStatusView, upStatusViewButton);
    }
    // getResourceName turns the numeric id back into its full resource name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
