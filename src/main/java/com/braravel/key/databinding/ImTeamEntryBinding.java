/*
 * Binds the layout R.layout.im_team_entry_ to an object holding its LinearLayout root, an
 * ImageView and a TextView. inflate creates the tree, and bind checks that both children exist, so
 * every field of a returned instance refers to a real view.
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

public final class ImTeamEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView entryImg;

  @NonNull
  public final TextView hint;

  private ImTeamEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView entryImg,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.entryImg = entryImg;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTeamEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root without a container, so the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTeamEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_team_entry_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTeamEntryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.entry_img;
      // findChildViewById searches below rootView, not rootView itself, so this id must sit on a
      // descendant.
      ImageView entryImg = ViewBindings.findChildViewById(rootView, id);
      if (entryImg == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after both
      // lookups have passed.
      return new ImTeamEntryBinding((LinearLayout) rootView, entryImg, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
