/*
 * Binds the luck_draw_detail_end layout, a LinearLayout root with one required TextView, end_time.
 * bind checks that single child and, if present, builds the binding; getRoot and endView return
 * the same root object.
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

public final class LuckDrawDetailEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endView;

  private LuckDrawDetailEndBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout endView) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endView = endView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckDrawDetailEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckDrawDetailEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.luck_draw_detail_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckDrawDetailEndBinding bind(@NonNull View rootView) {
    // With only one required child, the check throws at once instead of recording the id in a
    // labelled block; the message gives the resource name of R.id.end_time.
    TextView endTime = ViewBindings.findChildViewById(rootView, R.id.end_time);
    if (endTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.end_time)));
    }

    // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
    // only after end_time was found.
    LinearLayout endView = (LinearLayout) rootView;

    return new LuckDrawDetailEndBinding((LinearLayout) rootView, endTime, endView);
  }
}
