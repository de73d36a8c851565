/*
 * Binds the teenage_mode_close_activity layout, a LinearLayout root with a single PassWordEditText
 * child. inflate builds the views and delegates to bind, which confirms the child exists by id
 * before returning the holder.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.text.edit.PassWordEditText;

public final class TeenageModeCloseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PassWordEditText passWordEditText;

  private TeenageModeCloseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PassWordEditText passWordEditText) {
    this.rootView = rootView;
    this.passWordEditText = passWordEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenageModeCloseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenageModeCloseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; the root is attached by hand when
    // requested. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.teenage_mode_close_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenageModeCloseActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pass_word_edit_text;
      PassWordEditText passWordEditText = ViewBindings.findChildViewById(rootView, id);
      // The id pass_word_edit_text is also used in the other teenage mode layouts. Each binding
      // searches only the tree it was given.
      if (passWordEditText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new TeenageModeCloseActivityBinding((LinearLayout) rootView, passWordEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
