/*
 * Binds dynamic_label_label, a LinearLayout root with a theme text and an image, into a holder
 * whose two child fields are found by id in bind. inflate builds the tree and delegates to bind. A
 * missing child ends binding with a NullPointerException naming its id.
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

public final class DynamicLabelLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTheme;

  /**
   * Typed as ImageView here, while DynamicLabelThemeBinding binds the same id as a TextView. Each
   * class matches its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final ImageView tvThemeLabel;

  private DynamicLabelLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTheme,
      @NonNull ImageView tvThemeLabel) {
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
  public static DynamicLabelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLabelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_label_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLabelLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTheme is checked first, so if both children are absent only tvTheme is reported.
      TextView tvTheme = ViewBindings.findChildViewById(rootView, R.id.tvTheme);
      if (tvTheme == null) {
        id = R.id.tvTheme;
        break missingId;
      }

      ImageView tvThemeLabel = ViewBindings.findChildViewById(rootView, R.id.tvThemeLabel);
      if (tvThemeLabel == null) {
        id = R.id.tvThemeLabel;
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DynamicLabelLabelBinding((LinearLayout) rootView, tvTheme, tvThemeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
