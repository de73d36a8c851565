/*
 * Binds dynamic_label_theme, a LinearLayout root holding two text views, theme and theme label.
 * inflate creates the view tree and calls bind. bind finds both children by id and returns the
 * holder, or throws a NullPointerException naming the first id not found.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicLabelThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTheme;

  /**
   * A TextView here, whereas DynamicLabelLabelBinding binds the same id as an ImageView, so code
   * that touches both must treat them separately.
   */
  @NonNull
  public final TextView tvThemeLabel;

  private DynamicLabelThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTheme,
      @NonNull TextView tvThemeLabel) {
    this.rootView = rootView;
    this.tvTheme = tvTheme;
    this.tvThemeLabel = tvThemeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLabelThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLabelThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below keeps attaching and
    // binding on one path, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_label_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLabelThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvTheme = ViewBindings.findChildViewById(rootView, R.id.tvTheme);
      if (tvTheme == null) {
        id = R.id.tvTheme;
        break missingId;
      }

      TextView tvThemeLabel = ViewBindings.findChildViewById(rootView, R.id.tvThemeLabel);
      if (tvThemeLabel == null) {
        id = R.id.tvThemeLabel;
        break missingId;
      }

      return new DynamicLabelThemeBinding((LinearLayout) rootView, tvTheme, tvThemeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
