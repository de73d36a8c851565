/*
 * Binds an empty-state layout, a LinearLayout root with an image and a hint text. inflate loads it
 * and passes the root to bind. bind finds entry_img and then hint, and throws with the name of the
 * first one absent; otherwise both fields are non-null.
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

public final class DynamicThemeRealShowEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView entryImg;

  @NonNull
  public final TextView hint;

  private DynamicThemeRealShowEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView entryImg, @NonNull TextView hint) {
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
  public static DynamicThemeRealShowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the layout file are dropped; adding
    // it to a container later gives it that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemeRealShowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_theme_real_show_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeRealShowEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.entry_img;
      // Checked first, so if both views are missing only entry_img is reported.
      ImageView entryImg = ViewBindings.findChildViewById(rootView, id);
      if (entryImg == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new DynamicThemeRealShowEmptyBinding((LinearLayout) rootView, entryImg, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
