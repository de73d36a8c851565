/*
 * Wraps the im_main_fragment layout, whose RelativeLayout root holds a LinearLayout
 * auto_call_setting, a FrameLayout named layout, an ImageView message_setting_view and a
 * RadioGroup title_layout. Callers inflate or bind once, then reach these four children through
 * final fields instead of repeated findViewById calls. bind checks them in field order and throws
 * on the first one absent, so a successful return means every field is non-null.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class ImMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoCallSetting;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView messageSettingView;

  @NonNull
  public final RadioGroup titleLayout;

  private ImMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoCallSetting, @NonNull FrameLayout layout,
      @NonNull ImageView messageSettingView, @NonNull RadioGroup titleLayout) {
    this.rootView = rootView;
    this.autoCallSetting = autoCallSetting;
    this.layout = layout;
    this.messageSettingView = messageSettingView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_* attributes from the layout file are dropped. The root is also never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Every break leaves this block and skips the return. Control lands on the error path with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.auto_call_setting;
      LinearLayout autoCallSetting = ViewBindings.findChildViewById(rootView, id);
      if (autoCallSetting == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message_setting_view;
      ImageView messageSettingView = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RadioGroup titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes bind is given this layout's root. Any other root type
      // throws ClassCastException here.
      return new ImMainFragmentBinding((RelativeLayout) rootView, autoCallSetting, layout,
          messageSettingView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
