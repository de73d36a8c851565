/*
 * Wraps the notice_freeze_empty layout, exposing one ImageView and one TextView. inflate creates
 * the tree from that layout and passes it to bind. bind checks imgEntry, then tvEntryTips, and
 * returns a binding only when both exist under the root.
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

public final class NoticeFreezeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEntry;

  @NonNull
  public final TextView tvEntryTips;

  /**
   * Private so that instances exist only after bind has found both views.
   */
  private NoticeFreezeEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEntry,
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
  public static NoticeFreezeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeFreezeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; addView attaches the root when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notice_freeze_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeFreezeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new NoticeFreezeEmptyBinding((LinearLayout) rootView, imgEntry, tvEntryTips);
    }
    // id still holds the failed lookup. If imgEntry is absent, tvEntryTips is never checked, so
    // only imgEntry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
