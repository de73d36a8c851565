/*
 * Binds a_recycler_view, a FrameLayout whose only required child is the included content, wrapped
 * as a LayoutRecyclerBinding. Callers reach the list through content, and getRoot() gives the
 * frame.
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

/**
 * Binding for a_recycler_view: a frame holding the shared recycler layout as content.
 */
public final class ARecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once the binding is built, because bind throws before construction when content is
   * absent.
   */
  @NonNull
  public final LayoutRecyclerBinding content;

  private ARecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRecyclerBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, for roots that the caller places later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The include's id; the binding is built from the view that carries it.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      LayoutRecyclerBinding binding_content = LayoutRecyclerBinding.bind(content);

      return new ARecyclerViewBinding((FrameLayout) rootView, binding_content);
    }
    // Reached only after a break, so the message names R.id.content, the one id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
