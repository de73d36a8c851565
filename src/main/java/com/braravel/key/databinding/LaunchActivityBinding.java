/*
 * Binds the launch_activity layout, a FrameLayout root that contains two included layouts and a
 * bottom image. bind finds each include beneath the root as a plain View and turns it into its own
 * binding, LaunchAdBinding and LaunchIndexAgreementBinding, before looking up bottom_logo. The
 * outer binding thus exposes nested bindings instead of raw views for those includes. Binding
 * fails with a NullPointerException naming the first absent id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class LaunchActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the included ad layout. Its skipView and splashContainer fields reach the
   * views inside that include.
   */
  @NonNull
  public final LaunchAdBinding adLayout;

  @NonNull
  public final LaunchIndexAgreementBinding agreementLayout;

  @NonNull
  public final ImageView bottomLogo;

  private LaunchActivityBinding(@NonNull FrameLayout rootView, @NonNull LaunchAdBinding adLayout,
      @NonNull LaunchIndexAgreementBinding agreementLayout, @NonNull ImageView bottomLogo) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.agreementLayout = agreementLayout;
    this.bottomLogo = bottomLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent is applied by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.launch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Looked up as a plain View because the include's root type is fixed by the included layout,
      // not by this one.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // LaunchAdBinding.bind then requires skip_view and splash_container under this included root
      // and throws its own missing-view error for them. So binding this outer layout can also fail
      // on an inner id.
      LaunchAdBinding binding_adLayout = LaunchAdBinding.bind(adLayout);

      id = R.id.agreement_layout;
      View agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }
      // The agreement include is bound only after the ad include succeeded, so an error in the ad
      // layout is raised first.
      LaunchIndexAgreementBinding binding_agreementLayout = LaunchIndexAgreementBinding.bind(agreementLayout);

      id = R.id.bottom_logo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root element of another type throws
      // ClassCastException.
      return new LaunchActivityBinding((FrameLayout) rootView, binding_adLayout,
          binding_agreementLayout, bottomLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
