/*
 * Wraps the relation_like_in_empty layout, an image and a tip text inside a LinearLayout root.
 * Either inflate overload produces the view tree and passes it to bind, which resolves both
 * children by ID and throws for the first it cannot find.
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

public final class RelationLikeInEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEntry;

  @NonNull
  public final TextView tvEntryTips;

  private RelationLikeInEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEntry,
      @NonNull TextView tvEntryTips) {
    this.rootView = rootView;
    this.imgEntry = imgEntry;
    this.tvEntryTips = tvEntryTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationLikeInEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationLikeInEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is attached afterward when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.relation_like_in_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationLikeInEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error reports: with both views missing, imgEntry is
      // named.
      id = R.id.imgEntry;
      ImageView imgEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgEntry == null) {
        break missingId;
      }

      id = R.id.tvEntryTips;
      TextView tvEntryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new RelationLikeInEmptyBinding((LinearLayout) rootView, imgEntry, tvEntryTips);
    }
    // Only reached by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
