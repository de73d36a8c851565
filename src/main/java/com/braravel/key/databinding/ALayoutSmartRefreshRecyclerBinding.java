/*
 * Binds a_layout_smart_refresh_recycler, whose root is itself the SmartRefreshLayout, and wraps
 * the included content view in a LayoutRecyclerBinding. bind looks up content first and fails with
 * its resource name if it is absent.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a_layout_smart_refresh_recycler: a SmartRefreshLayout root around the shared
 * recycler layout, which is included as content.
 */
public final class ALayoutSmartRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutRecyclerBinding content;

  /**
   * The same object as rootView, exposed under its own name; no separate lookup backs it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ALayoutSmartRefreshRecyclerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutRecyclerBinding content, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALayoutSmartRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALayoutSmartRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_layout_smart_refresh_recycler, parent, false);
    // Added by hand after inflating unattached, so the return value is the refresh layout, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALayoutSmartRefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included view is wrapped here, so content's own children are reached through that
      // binding.
      LayoutRecyclerBinding binding_content = LayoutRecyclerBinding.bind(content);

      // Taken from rootView by a cast, so a layout whose root is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ALayoutSmartRefreshRecyclerBinding((SmartRefreshLayout) rootView, binding_content,
          smartRefreshLayout);
    }
    // Reached only through the break above, so id still holds R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
