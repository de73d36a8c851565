/*
 * Gives typed access to the im_chat_recent_fragment layout: a RelativeLayout root whose one
 * required child is a SwipeMenuRecyclerView with id recyclerView. inflate builds the tree and
 * forwards its root to bind, which finds that child or throws.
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
import com.cydenex.widget.recycler.swipe.SwipeMenuRecyclerView;

public final class ImChatRecentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * Called only from bind once the list view is found.
   */
  private ImChatRecentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatRecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatRecentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is this layout's root; any attaching happens
    // below.
    View root = inflater.inflate(R.layout.im_chat_recent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatRecentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break path always reports recyclerView; findChildViewById only looks
    // below the root, so the root itself carrying that id would not count.
    missingId: {
      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ImChatRecentFragmentBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
