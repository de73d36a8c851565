/*
 * Binds the luch_draw_hint layout, whose whole content is a single TextView root. inflate passes
 * that root to bind, which needs no id lookups.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braravel.key.R;

public final class LuchDrawHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so text set through parent shows in the view that getRoot
   * returns.
   */
  @NonNull
  public final TextView parent;

  private LuchDrawHintBinding(@NonNull TextView rootView, @NonNull TextView parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LuchDrawHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuchDrawHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luch_draw_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuchDrawHintBinding bind(@NonNull View rootView) {
    // bind does no lookups, so its only checks are this null test and the TextView cast below,
    // which throws a ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView parent = (TextView) rootView;

    return new LuchDrawHintBinding((TextView) rootView, parent);
  }
}
