/*
 * Holds typed references to the views of the launch_index_agreement layout: a LinearLayout root
 * with a cancel TextView, a LinkTextView and a confirm TextView. Both inflate overloads end in
 * bind. bind looks up cancel_button, rule_view and sure_button in that order. It builds the
 * instance only when all three exist; otherwise it throws, naming the first missing id.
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
import com.cydenex.widget.text.LinkTextView;

/**
 * 用户协议
 */
public final class LaunchIndexAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinkTextView ruleView;

  @NonNull
  public final TextView sureButton;

  private LaunchIndexAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinkTextView ruleView,
      @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ruleView = ruleView;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the whole agreement layout can be
    // placed or shown through this one view.
    return rootView;
  }

  @NonNull
  public static LaunchIndexAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchIndexAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater then builds layout params for
    // the root from parent but returns the root itself, which is added by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.launch_index_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchIndexAgreementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rule_view;
      LinkTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new LaunchIndexAgreementBinding((LinearLayout) rootView, cancelButton, ruleView,
          sureButton);
    }
    // id still holds the lookup that failed. For example, when only rule_view is absent, the
    // message ends in id/rule_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
