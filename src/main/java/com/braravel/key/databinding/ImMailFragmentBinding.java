/*
 * Holds typed references to the views of the im_mail_fragment layout: a swipe-menu recycler, an
 * included search block exposed through its own SearchLayoutBinding, and a WaveSideBar, all under
 * a LinearLayout root. Both inflate overloads end in bind. bind resolves each child once and then
 * either returns a fully filled holder or throws, so no caller sees a partly bound instance.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.bar.side.WaveSideBar;
import com.cydenex.widget.recycler.swipe.SwipeMenuRecyclerView;

public final class ImMailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SearchLayoutBinding searchLayout;

  @NonNull
  public final WaveSideBar sideBarView;

  private ImMailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SearchLayoutBinding searchLayout,
      @NonNull WaveSideBar sideBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.sideBarView = sideBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while any attaching happens in the addView below. Either way, bind gets the same inflated
    // root.
    View root = inflater.inflate(R.layout.im_mail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The include's root goes to SearchLayoutBinding.bind before the side bar lookup. Any
      // failure from that call therefore comes before side_bar_view is checked.
      SearchLayoutBinding binding_searchLayout = SearchLayoutBinding.bind(searchLayout);

      id = R.id.side_bar_view;
      WaveSideBar sideBarView = ViewBindings.findChildViewById(rootView, id);
      if (sideBarView == null) {
        break missingId;
      }

      return new ImMailFragmentBinding((LinearLayout) rootView, recyclerView,
          binding_searchLayout, sideBarView);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, with recyclerView and side_bar_view both absent, the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
