/*
 * Binds the sign_in_activity layout, combining its own views with a nested SignInContentBinding
 * for the content_layout child. bind resolves content_layout first and binds it at once, then the
 * wallet image, the background layout and the two day text views. The root RelativeLayout is
 * stored twice, as rootView and as parent. A missing view at either level stops binding with a
 * NullPointerException naming its id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class SignInActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SignInContentBinding contentLayout;

  @NonNull
  public final ImageView imgWallet;

  /**
   * This is the root itself, not a child. It shares its name with the parent argument of inflate,
   * which is a different view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlSignBg;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvSignDaysTips;

  private SignInActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SignInContentBinding contentLayout, @NonNull ImageView imgWallet,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout rlSignBg, @NonNull TextView tvSignDays,
      @NonNull TextView tvSignDaysTips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgWallet = imgWallet;
    this.parent = parent;
    this.rlSignBg = rlSignBg;
    this.tvSignDays = tvSignDays;
    this.tvSignDaysTips = tvSignDaysTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the outer checks. A missing inner view is therefore reported
      // ahead of a missing imgWallet, even when both are absent.
      SignInContentBinding binding_contentLayout = SignInContentBinding.bind(contentLayout);

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      // Cast instead of looked up because it is the root. A root of another class throws
      // ClassCastException here.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rlSignBg;
      RelativeLayout rlSignBg = ViewBindings.findChildViewById(rootView, id);
      if (rlSignBg == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tvSignDaysTips;
      TextView tvSignDaysTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDaysTips == null) {
        break missingId;
      }

      // rootView and parent receive the same object, so getRoot() and parent are interchangeable.
      return new SignInActivityBinding((RelativeLayout) rootView, binding_contentLayout, imgWallet,
          parent, rlSignBg, tvSignDays, tvSignDaysTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
