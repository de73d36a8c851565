/*
 * Binds the main_function_dialog layout: a LinearLayout root with three ImageViews, imgClose,
 * imgRealase and imgSign. bind checks the three images in that order and throws a
 * NullPointerException naming the first absent id. llBottomContent is the root itself, so it and
 * getRoot return the same object.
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

public final class MainFunctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRealase;

  @NonNull
  public final ImageView imgSign;

  /**
   * Alias of rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout llBottomContent;

  private MainFunctionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgRealase, @NonNull ImageView imgSign,
      @NonNull LinearLayout llBottomContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgRealase = imgRealase;
    this.imgSign = imgSign;
    this.llBottomContent = llBottomContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_function_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFunctionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so the exception after the block names the view that stopped
    // the chain. If only imgSign is missing, imgClose and imgRealase are found and the message
    // names R.id.imgSign.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRealase;
      ImageView imgRealase = ViewBindings.findChildViewById(rootView, id);
      if (imgRealase == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout; this line is reached
      // only after all three images were found.
      LinearLayout llBottomContent = (LinearLayout) rootView;

      return new MainFunctionDialogBinding((LinearLayout) rootView, imgClose, imgRealase, imgSign,
          llBottomContent);
    }
    // Reached only through a break, with id still holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
