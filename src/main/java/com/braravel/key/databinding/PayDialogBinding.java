/*
 * Binds pay_dialog: a LinearLayout root with two TextViews from the ids pay_ali_button and
 * pay_wechat_button, one per payment choice. inflate turns the layout into views, and bind matches
 * them to fields. When either id is absent from the tree, bind throws a NullPointerException
 * naming it instead of returning a binding.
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

/**
 * Binding for pay_dialog: the Alipay and WeChat pay choices.
 */
public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payAliButton;

  @NonNull
  public final TextView payWechatButton;

  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView payAliButton,
      @NonNull TextView payWechatButton) {
    this.rootView = rootView;
    this.payAliButton = payAliButton;
    this.payWechatButton = payWechatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching is handled here instead. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two lookups run in this order, so a layout lacking both reports pay_ali_button.
      id = R.id.pay_ali_button;
      TextView payAliButton = ViewBindings.findChildViewById(rootView, id);
      if (payAliButton == null) {
        break missingId;
      }

      id = R.id.pay_wechat_button;
      TextView payWechatButton = ViewBindings.findChildViewById(rootView, id);
      if (payWechatButton == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new PayDialogBinding((LinearLayout) rootView, payAliButton, payWechatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
