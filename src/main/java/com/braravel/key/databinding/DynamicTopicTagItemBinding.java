/*
 * Binds the dynamic_topic_tag_item layout, whose LinearLayout root is also exposed as llTag. bind
 * casts the root to get llTag without a lookup. It then finds tv_topic_tag and tvWell by id in
 * that order, and throws with the name of the first missing id. The inflate methods build the tree
 * detached, add it to a parent on request, and call bind.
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

public final class DynamicTopicTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the root itself, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTopicTag;

  @NonNull
  public final TextView tvWell;

  private DynamicTopicTagItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTag,
      @NonNull TextView tvTopicTag, @NonNull TextView tvWell) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.tvTopicTag = tvTopicTag;
    this.tvWell = tvWell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTopicTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTopicTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_topic_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTopicTagItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view error.
      LinearLayout llTag = (LinearLayout) rootView;

      id = R.id.tv_topic_tag;
      TextView tvTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTag == null) {
        break missingId;
      }

      // This lookup is reached only when tv_topic_tag exists, so at most one missing id is ever
      // reported.
      id = R.id.tvWell;
      TextView tvWell = ViewBindings.findChildViewById(rootView, id);
      if (tvWell == null) {
        break missingId;
      }

      return new DynamicTopicTagItemBinding((LinearLayout) rootView, llTag, tvTopicTag, tvWell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
