/*
 * Binds the info_more_pop layout, whose root is a ShadowLinearLayout holding two LinearLayout
 * entries, blackButton and reportButton. Both inflate overloads lead to bind, which returns a
 * holder only when both entries are present and otherwise throws NullPointerException naming the
 * first missing id.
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
import com.cydenex.widget.shadow.view.ShadowLinearLayout;

public final class InfoMorePopBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final LinearLayout blackButton;

  @NonNull
  public final LinearLayout reportButton;

  private InfoMorePopBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull LinearLayout blackButton, @NonNull LinearLayout reportButton) {
    this.rootView = rootView;
    this.blackButton = blackButton;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching happens through addView,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static InfoMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMorePopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.black_button;
      LinearLayout blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.report_button;
      LinearLayout reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of another class surfaces as
      // ClassCastException, not as a missing-view error.
      return new InfoMorePopBinding((ShadowLinearLayout) rootView, blackButton, reportButton);
    }
    // If black_button is absent, id still equals R.id.black_button and report_button is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
