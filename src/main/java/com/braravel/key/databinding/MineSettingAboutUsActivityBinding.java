/*
 * Binds the about screen layout: a root LinearLayout and twelve required descendants, eight
 * LinearLayouts, two TextViews, one ImageView and one ProgressBar. Inflation and binding share one
 * path: inflate builds the tree and calls bind. bind resolves each id in declaration order and
 * constructs the binding only if every lookup succeeds. A failure at any step throws a
 * NullPointerException naming the first missing id, so no partially filled binding exists.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineSettingAboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its layout id R.id.TvAppVersion, upper-case first letter included, so it
   * differs in case from tvAppName.
   */
  @NonNull
  public final TextView TvAppVersion;

  @NonNull
  public final LinearLayout cancellationButton;

  @NonNull
  public final LinearLayout constraintShare;

  @NonNull
  public final LinearLayout dynamicAgreementButton;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final LinearLayout loadVersionButton;

  @NonNull
  public final ProgressBar loadVersionView;

  @NonNull
  public final LinearLayout privacyAgreementButton;

  @NonNull
  public final LinearLayout standardButton;

  @NonNull
  public final LinearLayout thirdAgreementButton;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final LinearLayout userAgreementButton;

  private MineSettingAboutUsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvAppVersion, @NonNull LinearLayout cancellationButton,
      @NonNull LinearLayout constraintShare, @NonNull LinearLayout dynamicAgreementButton,
      @NonNull ImageView imgGo, @NonNull LinearLayout loadVersionButton,
      @NonNull ProgressBar loadVersionView, @NonNull LinearLayout privacyAgreementButton,
      @NonNull LinearLayout standardButton, @NonNull LinearLayout thirdAgreementButton,
      @NonNull TextView tvAppName, @NonNull LinearLayout userAgreementButton) {
    this.rootView = rootView;
    this.TvAppVersion = TvAppVersion;
    this.cancellationButton = cancellationButton;
    this.constraintShare = constraintShare;
    this.dynamicAgreementButton = dynamicAgreementButton;
    this.imgGo = imgGo;
    this.loadVersionButton = loadVersionButton;
    this.loadVersionView = loadVersionView;
    this.privacyAgreementButton = privacyAgreementButton;
    this.standardButton = standardButton;
    this.thirdAgreementButton = thirdAgreementButton;
    this.tvAppName = tvAppName;
    this.userAgreementButton = userAgreementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so inflate returns the about layout's own root. Passing true would
    // return parent, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.mine_setting_about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingAboutUsActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block gives an early exit: the first null lookup jumps past the return to the
    // throw, leaving later ids unchecked. For example, with load_version_view missing, the first
    // six lookups pass, id ends as R.id.load_version_view, and userAgreementButton is never looked
    // up.
    missingId: {
      id = R.id.TvAppVersion;
      TextView TvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (TvAppVersion == null) {
        break missingId;
      }

      id = R.id.cancellation_button;
      LinearLayout cancellationButton = ViewBindings.findChildViewById(rootView, id);
      if (cancellationButton == null) {
        break missingId;
      }

      id = R.id.constraintShare;
      LinearLayout constraintShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintShare == null) {
        break missingId;
      }

      id = R.id.dynamic_agreement_button;
      LinearLayout dynamicAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAgreementButton == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.load_version_button;
      LinearLayout loadVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (loadVersionButton == null) {
        break missingId;
      }

      id = R.id.load_version_view;
      // The generic lookup casts to ProgressBar at this assignment. A view with this id of another
      // class throws ClassCastException rather than reaching the missing-id message.
      ProgressBar loadVersionView = ViewBindings.findChildViewById(rootView, id);
      if (loadVersionView == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_button;
      LinearLayout privacyAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementButton == null) {
        break missingId;
      }

      id = R.id.standard_button;
      LinearLayout standardButton = ViewBindings.findChildViewById(rootView, id);
      if (standardButton == null) {
        break missingId;
      }

      id = R.id.third_agreement_button;
      LinearLayout thirdAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdAgreementButton == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.user_agreement_button;
      LinearLayout userAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementButton == null) {
        break missingId;
      }

      // Arguments are passed positionally in constructor order. Swapping two of the same type,
      // such as two LinearLayouts, would still compile but bind the wrong views to the fields.
      return new MineSettingAboutUsActivityBinding((LinearLayout) rootView, TvAppVersion,
          cancellationButton, constraintShare, dynamicAgreementButton, imgGo, loadVersionButton,
          loadVersionView, privacyAgreementButton, standardButton, thirdAgreementButton, tvAppName,
          userAgreementButton);
    }
    // Resolving the name needs the root's Resources; the result is the full package:type/entry
    // string, not the bare id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
