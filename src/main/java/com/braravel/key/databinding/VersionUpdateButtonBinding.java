/*
 * Binds a LinearLayout button bar for a version update prompt: cancel, dismiss, install and
 * update-now controls. inflate reads the layout and passes the root to bind, which looks up the
 * four text controls in order and throws on the first one missing. The root itself also serves as
 * versionUpdateButton, so that field and getRoot() return the same view. An instance only exists
 * once all four lookups have succeeded.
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

public final class VersionUpdateButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dismissDialog;

  @NonNull
  public final TextView nowInstall;

  @NonNull
  public final TextView updateNowButton;

  /**
   * Holds the root layout itself, not a child, so it and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout versionUpdateButton;

  private VersionUpdateButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView dismissDialog,
      @NonNull TextView nowInstall, @NonNull TextView updateNowButton,
      @NonNull LinearLayout versionUpdateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dismissDialog = dismissDialog;
    this.nowInstall = nowInstall;
    this.updateNowButton = updateNowButton;
    this.versionUpdateButton = versionUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added to the parent below only on request,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.version_update_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_button, dismiss_dialog, now_install, update_now_button; id is set before
    // each, so the first one missing is the one named in the exception.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dismiss_dialog;
      TextView dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.now_install;
      TextView nowInstall = ViewBindings.findChildViewById(rootView, id);
      if (nowInstall == null) {
        break missingId;
      }

      id = R.id.update_now_button;
      TextView updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      // No lookup and no break: the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout versionUpdateButton = (LinearLayout) rootView;

      return new VersionUpdateButtonBinding((LinearLayout) rootView, cancelButton, dismissDialog,
          nowInstall, updateNowButton, versionUpdateButton);
    }
    // getResourceName maps the failing int id to its resource name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
