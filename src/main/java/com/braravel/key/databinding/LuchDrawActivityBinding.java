/*
 * Binds the luch_draw_activity layout, a NestedScrollView root that contains four included
 * sections. bind finds each section's root view by id and hands it to that section's own binding
 * class. The result therefore nests LuchDrawHintBinding, LuchDrawTimeBinding, LuchDrawWayBinding
 * and LuchDrawWinnSettingBinding. A missing section stops the whole bind, and any exception thrown
 * by a nested bind propagates out of this one.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class LuchDrawActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LuchDrawHintBinding drawHint;

  @NonNull
  public final LuchDrawTimeBinding drawTimeView;

  @NonNull
  public final LuchDrawWayBinding drawWayView;

  @NonNull
  public final LuchDrawWinnSettingBinding drawWinSettingView;

  /**
   * parent refers to the same NestedScrollView as rootView, which gives public field access to the
   * root that getRoot also returns.
   */
  @NonNull
  public final NestedScrollView parent;

  private LuchDrawActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull LuchDrawHintBinding drawHint, @NonNull LuchDrawTimeBinding drawTimeView,
      @NonNull LuchDrawWayBinding drawWayView,
      @NonNull LuchDrawWinnSettingBinding drawWinSettingView,
      @NonNull NestedScrollView parent) {
    this.rootView = rootView;
    this.drawHint = drawHint;
    this.drawTimeView = drawTimeView;
    this.drawWayView = drawWayView;
    this.drawWinSettingView = drawWinSettingView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LuchDrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuchDrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching, when asked for, happens
    // afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.luch_draw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuchDrawActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draw_hint;
      View drawHint = ViewBindings.findChildViewById(rootView, id);
      if (drawHint == null) {
        break missingId;
      }
      // The found view is the root of the included layout, so its children are bound by
      // LuchDrawHintBinding, which requires that root to be a TextView.
      LuchDrawHintBinding binding_drawHint = LuchDrawHintBinding.bind(drawHint);

      id = R.id.draw_time_view;
      View drawTimeView = ViewBindings.findChildViewById(rootView, id);
      if (drawTimeView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a missing view inside the time section
      // throws from LuchDrawTimeBinding before draw_way_view is checked.
      LuchDrawTimeBinding binding_drawTimeView = LuchDrawTimeBinding.bind(drawTimeView);

      id = R.id.draw_way_view;
      View drawWayView = ViewBindings.findChildViewById(rootView, id);
      if (drawWayView == null) {
        break missingId;
      }
      LuchDrawWayBinding binding_drawWayView = LuchDrawWayBinding.bind(drawWayView);

      id = R.id.draw_win_setting_view;
      View drawWinSettingView = ViewBindings.findChildViewById(rootView, id);
      if (drawWinSettingView == null) {
        break missingId;
      }
      LuchDrawWinnSettingBinding binding_drawWinSettingView = LuchDrawWinnSettingBinding.bind(drawWinSettingView);

      // This is not looked up by id; the root itself fills the parent field.
      NestedScrollView parent = (NestedScrollView) rootView;

      return new LuchDrawActivityBinding((NestedScrollView) rootView, binding_drawHint,
          binding_drawTimeView, binding_drawWayView, binding_drawWinSettingView, parent);
    }
    // Example: with draw_time_view absent, id is R.id.draw_time_view here, and drawHint has
    // already been bound by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
