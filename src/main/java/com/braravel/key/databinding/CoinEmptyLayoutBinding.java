/*
 * Binds an empty-state layout: an image and a tips label under a LinearLayout root. inflate
 * creates the views and passes the root to bind, which finds both children and returns an instance
 * whose fields point at them. If it cannot find them, it throws and names the first one it could
 * not find.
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

public final class CoinEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEntry;

  @NonNull
  public final TextView tvEntryTips;

  private CoinEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEntry,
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
  public static CoinEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView later keeps the returned root equal to the
    // layout's own root. It requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coin_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinEmptyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // imgEntry is checked before tvEntryTips, so when both are absent the message reports
      // imgEntry.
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

      // The cast runs only after both lookups succeed. A root of any other type throws
      // ClassCastException here.
      return new CoinEmptyLayoutBinding((LinearLayout) rootView, imgEntry, tvEntryTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
