/*
 * Wraps the div_line_step_head layout, whose root is a RelativeLayout, in a binding that exposes
 * only that root. No child ids are resolved, so bind's only failures are a null root or a root of
 * another class.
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

public final class DivLineStepHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DivLineStepHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached, with no container layout parameters.
   */
  @NonNull
  public static DivLineStepHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivLineStepHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root. A manual addView follows only when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.div_line_step_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivLineStepHeadBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new DivLineStepHeadBinding((RelativeLayout) rootView);
  }
}
