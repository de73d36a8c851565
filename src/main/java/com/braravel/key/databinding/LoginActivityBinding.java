/*
 * Binds login_activity: a RelativeLayout root with phone and code EditTexts, an agreement row with
 * an ImageView and a LinkTextView, and several text and image views. Both inflate forms funnel
 * into bind, which searches twelve children by id. It builds the instance only when all twelve are
 * present. The thirteenth field, parent, is the root itself, taken by cast. The first id not found
 * is reported by name in a NullPointerException, so any layout edit must keep all twelve ids and
 * their view types.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.text.LinkTextView;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agreementIv;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Holds the same RelativeLayout as rootView, because bind passes that one view for both; unlike
   * rootView, it is public.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinkTextView ruleView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can build an instance, after checking every child. The arguments are
   * stored as given, with no further checks.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView agreementIv,
      @NonNull LinearLayout agreementLayout, @NonNull LinearLayout codeLayout,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView imgLogin,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout parent, @NonNull LinkTextView ruleView,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementIv = agreementIv;
    this.agreementLayout = agreementLayout;
    this.codeLayout = codeLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgLogin = imgLogin;
    this.llInfo = llInfo;
    this.parent = parent;
    this.ruleView = ruleView;
    this.tvAreaCode = tvAreaCode;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root take layout params from parent
    // while the root itself is returned. The manual addView then attaches it when requested, and
    // it needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.agreement_iv;
      ImageView agreementIv = ViewBindings.findChildViewById(rootView, id);
      if (agreementIv == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgLogin;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById searches only beneath rootView, so the root is cast
      // directly. A root of another type throws ClassCastException here, after seven children were
      // already found.
      RelativeLayout parent = (RelativeLayout) rootView;

      // rule_view is searched only under this root, so it resolves to this layout's LinkTextView,
      // whatever other layouts also use that id name.
      id = R.id.rule_view;
      LinkTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginActivityBinding((RelativeLayout) rootView, agreementIv, agreementLayout,
          codeLayout, etCode, etPhone, imgLogin, llInfo, parent, ruleView, tvAreaCode, tvCode,
          tvGetCode, tvTitle);
    }
    // For example, a layout lacking only tvGetCode passes the first ten checks. id then holds
    // tvGetCode, and the message ends with id/tvGetCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
