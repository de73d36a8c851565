/*
 * Binds the circle type selection dialog layout, a LinearLayout root with a ProgressBar and a
 * RecyclerView, and exposes both. inflate creates the view tree and passes it to bind. bind finds
 * both children by id and builds the object only if both exist; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class CircleTypeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ProgressBar held beside the list; this class only keeps the reference and never shows or
   * hides it.
   */
  @NonNull
  public final ProgressBar loadView;

  @NonNull
  public final RecyclerView recyclerView;

  private CircleTypeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives only layout params; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_type_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTypeSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_view;
      ProgressBar loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // Only reached once load_view has been found, so if both are absent the message names
      // load_view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is unchecked; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new CircleTypeSelectDialogBinding((LinearLayout) rootView, loadView, recyclerView);
    }
    // id holds the lookup that returned null, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
