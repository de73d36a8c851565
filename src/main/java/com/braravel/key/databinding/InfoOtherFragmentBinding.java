/*
 * Binds the fragment layout R.layout.info_other_fragment, whose two children are themselves bound
 * layouts: a refresh/recycler block and the status bar described by InfoOtherStatusLayoutBinding.
 * bind finds each child by id and hands it to that nested binding's bind. A failure can therefore
 * come from this file's id check or from the nested binding's own checks.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class InfoOtherFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ALayoutSmartRefreshRecyclerBinding refreshView;

  @NonNull
  public final InfoOtherStatusLayoutBinding statusView;

  private InfoOtherFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ALayoutSmartRefreshRecyclerBinding refreshView,
      @NonNull InfoOtherStatusLayoutBinding statusView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_view;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // Bound before status_view is looked up, so if this nested bind throws, the status view is
      // never checked.
      ALayoutSmartRefreshRecyclerBinding binding_refreshView = ALayoutSmartRefreshRecyclerBinding.bind(refreshView);

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }
      // InfoOtherStatusLayoutBinding.bind casts this view to FrameLayout and throws if friend_iv,
      // friend_tv, imgAddOrChat, imgDisgusting or likeView is missing inside it.
      InfoOtherStatusLayoutBinding binding_statusView = InfoOtherStatusLayoutBinding.bind(statusView);

      return new InfoOtherFragmentBinding((FrameLayout) rootView, binding_refreshView,
          binding_statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
