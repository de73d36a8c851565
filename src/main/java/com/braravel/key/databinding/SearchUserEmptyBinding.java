/*
 * Holds the hint text view and image of the search_user_empty layout together with its
 * LinearLayout root. inflate and bind share one path: inflation produces the tree, and bind finds
 * entry_hint_tv and then imgEntry. The holder is built only when both exist; otherwise the first
 * missing one is named in a NullPointerException.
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

public final class SearchUserEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryHintTv;

  @NonNull
  public final ImageView imgEntry;

  private SearchUserEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView entryHintTv,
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
  public static SearchUserEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_user_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserEmptyBinding bind(@NonNull View rootView) {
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

      // The cast assumes a LinearLayout root and throws ClassCastException for any other.
      return new SearchUserEmptyBinding((LinearLayout) rootView, entryHintTv, imgEntry);
    }
    // id holds the ID set just before the failed lookup, for example imgEntry when only the image
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
