/*
 * Inflates or wraps the same_city_empty layout and holds typed references to its hint text and
 * image, so callers skip repeated view lookups. Both inflate overloads end in bind, which finds
 * each child by ID in a fixed order and either builds the holder or throws naming the first
 * missing ID.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class SameCityEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryHintTv;

  @NonNull
  public final ImageView imgEntry;

  private SameCityEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView entryHintTv,
      @NonNull ImageView imgEntry) {
    this.rootView = rootView;
    this.entryHintTv = entryHintTv;
    this.imgEntry = imgEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it build layout params for
    // the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.same_city_empty, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.entry_hint_tv;
      TextView entryHintTv = ViewBindings.findChildViewById(rootView, id);
      if (entryHintTv == null) {
        break missingId;
      }

      id = R.id.imgEntry;
      ImageView imgEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgEntry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new SameCityEmptyBinding((LinearLayout) rootView, entryHintTv, imgEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
