/*
 * Wraps the layout_chat_team_or_del_title layout: a RelativeLayout root with an ImageView, an
 * EditView, and a HorizontalScrollView plus LinearLayout for selected people. inflate creates the
 * tree and bind looks up the four children by id. The order is find_button, rlSearch,
 * select_person_content_view, select_person_View. The binding is constructed only when none of
 * them is null.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.text.edit.EditView;

/**
 * The constructor is private, so instances come only from the static inflate and bind factories.
 * Each view reference is fixed at construction.
 */
public final class LayoutChatTeamOrDelTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView findButton;

  @NonNull
  public final EditView rlSearch;

  @NonNull
  public final HorizontalScrollView selectPersonContentView;

  @NonNull
  public final LinearLayout selectPersonView;

  private LayoutChatTeamOrDelTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView findButton, @NonNull EditView rlSearch,
      @NonNull HorizontalScrollView selectPersonContentView,
      @NonNull LinearLayout selectPersonView) {
    this.rootView = rootView;
    this.findButton = findButton;
    this.rlSearch = rlSearch;
    this.selectPersonContentView = selectPersonContentView;
    this.selectPersonView = selectPersonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTeamOrDelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTeamOrDelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it. Attaching
    // is done separately, so the return value stays this layout's root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_team_or_del_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTeamOrDelTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.find_button;
      ImageView findButton = ViewBindings.findChildViewById(rootView, id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      EditView rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.select_person_content_view;
      HorizontalScrollView selectPersonContentView = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonContentView == null) {
        break missingId;
      }

      // A failed lookup here leaves id at select_person_View, so the exception names it even
      // though the three earlier views were found.
      id = R.id.select_person_View;
      LinearLayout selectPersonView = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonView == null) {
        break missingId;
      }

      return new LayoutChatTeamOrDelTitleBinding((RelativeLayout) rootView, findButton, rlSearch,
          selectPersonContentView, selectPersonView);
    }
    // For example, if rlSearch is absent, the thrown text ends with id/rlSearch. The view already
    // found for find_button is simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
