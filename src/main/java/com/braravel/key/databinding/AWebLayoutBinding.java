/*
 * Binds a_web_layout, pairing the WebLoadLayout root with its LoadWebView child so a screen gets
 * both from one inflate. bind fails with the web view id's name when the child is missing.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.braravel.key.widget.web.LoadWebView;
import com.braravel.key.widget.web.WebLoadLayout;

/**
 * Binding for a_web_layout: the loading-aware web container and its web view.
 */
public final class AWebLayoutBinding implements ViewBinding {
  @NonNull
  private final WebLoadLayout rootView;

  /**
   * A descendant found by web_view, not the root itself.
   */
  @NonNull
  public final LoadWebView webView;

  private AWebLayoutBinding(@NonNull WebLoadLayout rootView, @NonNull LoadWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below when requested.
    View root = inflater.inflate(R.layout.a_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      LoadWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a WebLoadLayout, or the cast throws ClassCastException.
      return new AWebLayoutBinding((WebLoadLayout) rootView, webView);
    }
    // Runs only after the break, when id is R.id.web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
