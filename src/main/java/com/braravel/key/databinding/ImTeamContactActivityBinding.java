/*
 * Binds the im_team_contact_activity layout: a RelativeLayout root holding a WaveSideBar and an
 * included block exposed as a nested LayoutRecyclerBinding. bind first finds the include's root by
 * content_layout and binds it, then finds side_bar_view. The holder is built only after both steps
 * succeed.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.bar.side.WaveSideBar;

public final class ImTeamContactActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding rather than a View. The include's children are reached through this object.
   */
  @NonNull
  public final LayoutRecyclerBinding contentLayout;

  @NonNull
  public final WaveSideBar sideBarView;

  private ImTeamContactActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutRecyclerBinding contentLayout, @NonNull WaveSideBar sideBarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sideBarView = sideBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTeamContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTeamContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching uses addView after inflation instead of the inflater's attach flag, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.im_team_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTeamContactActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The include's root is bound before side_bar_view is looked up, so any failure from this
      // call comes first.
      LayoutRecyclerBinding binding_contentLayout = LayoutRecyclerBinding.bind(contentLayout);

      id = R.id.side_bar_view;
      WaveSideBar sideBarView = ViewBindings.findChildViewById(rootView, id);
      if (sideBarView == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs after both lookups. A wrong root type therefore
      // surfaces as ClassCastException, not as the missing-view message.
      return new ImTeamContactActivityBinding((RelativeLayout) rootView, binding_contentLayout,
          sideBarView);
    }
    // Reached only through a break. id names content_layout if the include is absent, and
    // side_bar_view otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
