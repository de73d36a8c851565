/*
 * Wraps the qr_code_activity layout, exposing a camera PreviewView, a ViewfinderView, a flashlight
 * icon and two LinearLayout buttons under a RelativeLayout root. The single-argument inflate
 * delegates with no parent, and the three-argument one inflates and optionally attaches. Both end
 * in bind, which resolves the five views in declaration order and throws on the first that is
 * absent.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.king.zxing.ViewfinderView;

public final class QrCodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final LinearLayout myCodeButton;

  @NonNull
  public final LinearLayout picCodeButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private QrCodeActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull LinearLayout myCodeButton, @NonNull LinearLayout picCodeButton,
      @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.myCodeButton = myCodeButton;
    this.picCodeButton = picCodeButton;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root equal to the inflated
    // layout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.qr_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being checked so the exception after the labelled block can name
    // exactly the view that failed. For example, a layout lacking pic_code_button breaks after
    // ivFlashlight and my_code_button have been found.
    int id;
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.my_code_button;
      LinearLayout myCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (myCodeButton == null) {
        break missingId;
      }

      id = R.id.pic_code_button;
      LinearLayout picCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (picCodeButton == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new QrCodeActivityBinding((RelativeLayout) rootView, ivFlashlight, myCodeButton,
          picCodeButton, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
