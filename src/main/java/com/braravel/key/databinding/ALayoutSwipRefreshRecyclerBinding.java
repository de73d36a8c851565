/*
 * Binds a_layout_swip_refresh_recycler, so both the refresh control and the list come from one
 * bind call. Only content is looked up; the refresh layout is simply the root.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * Binding for a_layout_swip_refresh_recycler: a SwipeRefreshLayout root around the shared
 * recycler layout, which is included as content.
 */
public final class ALayoutSwipRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutRecyclerBinding content;

  /**
   * Refers to rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ALayoutSwipRefreshRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutRecyclerBinding content, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALayoutSwipRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALayoutSwipRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_layout_swip_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALayoutSwipRefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Searched under rootView by id; null here means the include is missing from the layout.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include is bound by its own binding class rather than by this one.
      LayoutRecyclerBinding binding_content = LayoutRecyclerBinding.bind(content);

      // A cast, not a lookup: the layout's root must be a SwipeRefreshLayout, or this throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ALayoutSwipRefreshRecyclerBinding((SwipeRefreshLayout) rootView, binding_content,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
