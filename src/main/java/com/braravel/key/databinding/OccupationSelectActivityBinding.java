/*
 * Binds the occupation_select_activity layout: a LinearLayout root holding two RecyclerViews,
 * exposed as childRecyclerView and fatherRecyclerview. The inflate overloads inflate the layout
 * and delegate to bind. bind also accepts a root that was inflated some other way. It finds both
 * lists or throws, so the public fields are never null.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * Binding for occupation_select_activity: the category list beside the occupation list.
 */
public final class OccupationSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final RecyclerView fatherRecyclerview;

  private OccupationSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull RecyclerView fatherRecyclerview) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.fatherRecyclerview = fatherRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OccupationSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OccupationSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it. The root is then
    // added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.occupation_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OccupationSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so the exception reports exactly which list was
      // absent: child_recycler_view is tried before father_recyclerview.
      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.father_recyclerview;
      RecyclerView fatherRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fatherRecyclerview == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; the field names keep the ids'
      // spelling, including the lowercase v in fatherRecyclerview.
      return new OccupationSelectActivityBinding((LinearLayout) rootView, childRecyclerView,
          fatherRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
