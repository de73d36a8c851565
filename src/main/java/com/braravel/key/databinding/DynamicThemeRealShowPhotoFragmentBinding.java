/*
 * Holds typed references to the views of the dynamic_theme_real_show_photo_fragment layout, whose
 * root is a RelativeLayout. The inflate calls build the tree and attach it to a parent on request,
 * then bind looks up four children by id in order. These are the common_list_layout view, which is
 * wrapped in its own binding, followed by a CommonListLayout, a TouchRecyclerView and a
 * SmartRefreshLayout used directly. The holder is built only when all four are found; otherwise an
 * exception names the first missing id.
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
import com.braravel.key.widget.CommonListLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydenex.base.widget.TouchRecyclerView;

public final class DynamicThemeRealShowPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field stores the binding built over the common_list_layout view, not the view itself.
   */
  @NonNull
  public final DynamicCommentListLayoutBinding commonListLayout;

  @NonNull
  public final CommonListLayout commonListView;

  @NonNull
  public final TouchRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DynamicThemeRealShowPhotoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicCommentListLayoutBinding commonListLayout,
      @NonNull CommonListLayout commonListView, @NonNull TouchRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonListLayout = commonListLayout;
    this.commonListView = commonListView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeRealShowPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflation never attaches, so the
   * returned root is always the layout's own root view.
   */
  @NonNull
  public static DynamicThemeRealShowPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_theme_real_show_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeRealShowPhotoFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_list_layout;
      View commonListLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonListLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from it surfaces even
      // if a later view is also missing.
      DynamicCommentListLayoutBinding binding_commonListLayout = DynamicCommentListLayoutBinding.bind(commonListLayout);

      id = R.id.common_list_view;
      CommonListLayout commonListView = ViewBindings.findChildViewById(rootView, id);
      if (commonListView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's RelativeLayout root. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new DynamicThemeRealShowPhotoFragmentBinding((RelativeLayout) rootView,
          binding_commonListLayout, commonListView, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
