/*
 * Wraps the div_line_step_content layout, whose root is a RelativeLayout, in a binding that
 * exposes only that root. No children are looked up, so bind never reports a missing id. It only
 * requires a non-null root of the right class.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braravel.key.R;

public final class DivLineStepContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DivLineStepContentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached, without parent layout parameters.
   */
  @NonNull
  public static DivLineStepContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivLineStepContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root. A true attachToParent then adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.div_line_step_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivLineStepContentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of later inside the cast or the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RelativeLayout throws ClassCastException.
    return new DivLineStepContentBinding((RelativeLayout) rootView);
  }
}
