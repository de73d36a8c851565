/*
 * Binds the luck_draw_detail_activity layout, whose FrameLayout root holds two included
 * sub-layouts. These are exposed as their own bindings rather than as raw views. bind finds
 * end_view and run_view in that order and delegates each to the matching nested bind. A failure in
 * either the outer or an inner layout ends in a NullPointerException naming the missing id.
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

public final class LuckDrawDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the subtree found under R.id.end_view; that view is the nested binding's root.
   */
  @NonNull
  public final LuckDrawDetailEndBinding endView;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final LuckDrawDetailRunBinding runView;

  private LuckDrawDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LuckDrawDetailEndBinding endView, @NonNull FrameLayout parent,
      @NonNull LuckDrawDetailRunBinding runView) {
    this.rootView = rootView;
    this.endView = endView;
    this.parent = parent;
    this.runView = runView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckDrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckDrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_draw_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckDrawDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.end_view;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and requires end_time inside it. A broken
      // included layout therefore throws from there, naming the inner id, before run_view is
      // searched.
      LuckDrawDetailEndBinding binding_endView = LuckDrawDetailEndBinding.bind(endView);

      // Same object as the root, so the root must be a FrameLayout or this cast throws
      // ClassCastException.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.run_view;
      View runView = ViewBindings.findChildViewById(rootView, id);
      if (runView == null) {
        break missingId;
      }
      LuckDrawDetailRunBinding binding_runView = LuckDrawDetailRunBinding.bind(runView);

      return new LuckDrawDetailActivityBinding((FrameLayout) rootView, binding_endView, parent,
          binding_runView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
