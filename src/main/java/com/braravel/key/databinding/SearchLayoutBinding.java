/*
 * Binds the search_layout view, in which the LinearLayout root also serves as the find button and
 * contains a search text view. bind casts the root first, then looks up search_edt, the only child
 * it finds by ID.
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

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout findButton;

  @NonNull
  public final TextView searchEdt;

  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout findButton,
      @NonNull TextView searchEdt) {
    this.rootView = rootView;
    this.findButton = findButton;
    this.searchEdt = searchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException before a missing search_edt could be reported.
   */
  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the find button.
    LinearLayout findButton = (LinearLayout) rootView;

    // Only one lookup follows, so the error path can only ever report search_edt.
    int id;
    missingId: {
      id = R.id.search_edt;
      TextView searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      // findButton and rootView are the same object, passed twice.
      return new SearchLayoutBinding((LinearLayout) rootView, findButton, searchEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
