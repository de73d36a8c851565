/*
 * Binds the teenage_mode_activity layout, a LinearLayout root with one PassWordEditText. inflate
 * creates the tree and passes it to bind, which checks that child by id and builds the holder.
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

public final class TeenageModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PassWordEditText passWordEditText;

  private TeenageModeActivityBinding(@NonNull LinearLayout rootView,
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
  public static TeenageModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenageModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.teenage_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenageModeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pass_word_edit_text;
      PassWordEditText passWordEditText = ViewBindings.findChildViewById(rootView, id);
      // This is the only required child. If it is absent, the exception names pass_word_edit_text.
      if (passWordEditText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-id error.
      return new TeenageModeActivityBinding((LinearLayout) rootView, passWordEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
