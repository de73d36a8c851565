/*
 * Binds the luch_draw_time layout, a LinearLayout root holding the llSelectTime LinearLayout and
 * the tvTime TextView. inflate creates the root and passes it to bind. LuchDrawActivityBinding
 * also calls bind directly, passing the root of its draw_time_view section.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class LuchDrawTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectTime;

  /**
   * parent is the root itself, the same object that rootView holds.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvTime;

  private LuchDrawTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout parent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llSelectTime = llSelectTime;
    this.parent = parent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuchDrawTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuchDrawTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation. attachToParent true then adds the root,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.luch_draw_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuchDrawTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSelectTime;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      // This cast happens between the two lookups and has no null check. The root is the parent,
      // and a root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LuchDrawTimeBinding((LinearLayout) rootView, llSelectTime, parent, tvTime);
    }
    // Example: with llSelectTime present and tvTime missing, id is R.id.tvTime and the message
    // names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
