/*
 * Binds the dynamic_head_top layout, a LinearLayout root holding one RecyclerView, into a typed
 * holder. Callers can inflate the layout, which then goes through bind, or they can pass an
 * existing root straight to bind. Both paths return the same fixed pairing of root and list.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicHeadTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCircleHead;

  private DynamicHeadTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCircleHead) {
    this.rootView = rootView;
    this.recyclerViewCircleHead = recyclerViewCircleHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicHeadTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicHeadTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, but attaching never happens
    // here; it is done at most once below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dynamic_head_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicHeadTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView recyclerViewCircleHead = ViewBindings.findChildViewById(rootView, R.id.recyclerViewCircleHead);
      if (recyclerViewCircleHead == null) {
        id = R.id.recyclerViewCircleHead;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // child lookup succeeded.
      return new DynamicHeadTopBinding((LinearLayout) rootView, recyclerViewCircleHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
