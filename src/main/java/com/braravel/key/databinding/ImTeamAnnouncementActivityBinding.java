/*
 * Binds the im_team_announcement_activity layout: a LinearLayout root with an EditText edit_view
 * and a TextView count_tv. bind looks up count_tv, then edit_view, and returns the holder only if
 * both exist; otherwise it throws, naming the missing one.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class ImTeamAnnouncementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  /**
   * Typed as EditText, so the edit_view element must be an EditText or a subclass of it, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText editView;

  private ImTeamAnnouncementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull EditText editView) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.editView = editView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTeamAnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-built layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTeamAnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_team_announcement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTeamAnnouncementActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // With only two lookups, a missing count_tv is always the one reported, even when edit_view
      // is missing as well.
      return new ImTeamAnnouncementActivityBinding((LinearLayout) rootView, countTv, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
