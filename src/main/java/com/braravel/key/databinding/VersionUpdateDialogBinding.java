/*
 * Binds the version-update dialog layout, a LinearLayout root that holds two included sub-layouts
 * and a header ImageView. bind finds each include's root view by id and hands it to that include's
 * own bind. The result nests a VersionUpdateButtonBinding and a VersionUpdateContentBinding
 * alongside headBg. inflate always finishes in bind, and a missing id ends in an exception rather
 * than a partial binding.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class VersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VersionUpdateButtonBinding buttonLayout;

  @NonNull
  public final VersionUpdateContentBinding contentLayout;

  @NonNull
  public final ImageView headBg;

  private VersionUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull VersionUpdateButtonBinding buttonLayout,
      @NonNull VersionUpdateContentBinding contentLayout, @NonNull ImageView headBg) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.headBg = headBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view passed to bind is the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      // Held as a plain View because only the include's own bind needs its concrete type.
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      VersionUpdateButtonBinding binding_buttonLayout = VersionUpdateButtonBinding.bind(buttonLayout);

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to FrameLayout and throws for any of its six missing
      // children before head_bg is checked. R.id.content_layout names both this include root and a
      // LinearLayout inside it. Because the nested bind searches below the view it receives, it
      // picks up the inner one.
      VersionUpdateContentBinding binding_contentLayout = VersionUpdateContentBinding.bind(contentLayout);

      id = R.id.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      return new VersionUpdateDialogBinding((LinearLayout) rootView, binding_buttonLayout,
          binding_contentLayout, headBg);
    }
    // The message names the include id or head_bg, whichever lookup failed first. A failure inside
    // a nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
