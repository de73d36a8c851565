/*
 * Binds the search_user_activity layout, a RelativeLayout holding a find text view, a RecyclerView
 * and an EditView search field. The inflate overloads build the tree and call bind, which finds
 * find_button, recyclerView and rlSearch in turn. Any null result skips the remaining lookups and
 * throws a NullPointerException built from the missing view's resource name.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.text.edit.EditView;

public final class SearchUserActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView found by the find_button ID, unlike SearchLayoutBinding, where the field of this
   * name is the root LinearLayout.
   */
  @NonNull
  public final TextView findButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditView rlSearch;

  private SearchUserActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView findButton,
      @NonNull RecyclerView recyclerView, @NonNull EditView rlSearch) {
    this.rootView = rootView;
    this.findButton = findButton;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.search_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.find_button;
      TextView findButton = ViewBindings.findChildViewById(rootView, id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      EditView rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only after all three views resolve; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SearchUserActivityBinding((RelativeLayout) rootView, findButton, recyclerView,
          rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
