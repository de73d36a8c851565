/*
 * Binds the layout R.layout.im_team_name_activity to an object holding its LinearLayout root, the
 * TextView countTv and the EditText editView. inflate creates the tree, and bind finds both views
 * below the root, throwing when either is absent, so callers can use the fields without null
 * checks.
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

public final class ImTeamNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final EditText editView;

  private ImTeamNameActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull EditText editView) {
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
  public static ImTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the layout root. The parent, if given, only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.im_team_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTeamNameActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.edit_view;
      // The view found must be an EditText or a subclass; otherwise the assignment fails with
      // ClassCastException instead of taking the missing-id path.
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      return new ImTeamNameActivityBinding((LinearLayout) rootView, countTv, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id being looked up at the break. For example, it names edit_view if
    // count_tv was found but edit_view was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
