/*
 * Exposes the im_contact_select_activity layout as typed fields: a RelativeLayout root with a
 * RecyclerView, a TeamMembersSearchView and a WaveSideBar, each required. inflate produces the
 * tree and delegates to bind, and bind alone also works on a tree inflated elsewhere. Lookups run
 * in the order recyclerView, search, side_bar_view; the first miss ends the search with a
 * NullPointerException naming it.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.braravel.key.widget.TeamMembersSearchView;
import com.cydenex.widget.bar.side.WaveSideBar;

public final class ImContactSelectActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TeamMembersSearchView search;

  @NonNull
  public final WaveSideBar sideBarView;

  /**
   * Reachable only from bind, so all three views are non-null here.
   */
  private ImContactSelectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TeamMembersSearchView search,
      @NonNull WaveSideBar sideBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.sideBarView = sideBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImContactSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImContactSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper LayoutParams while still returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.im_contact_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImContactSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's children one subtree at a time and returns the first match,
    // so a duplicated id resolves to the one in the earliest child.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TeamMembersSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.side_bar_view;
      WaveSideBar sideBarView = ViewBindings.findChildViewById(rootView, id);
      if (sideBarView == null) {
        break missingId;
      }

      return new ImContactSelectActivityBinding((RelativeLayout) rootView, recyclerView, search,
          sideBarView);
    }
    // Example: with the recycler and search present but no side bar, id is R.id.side_bar_view when
    // execution arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
