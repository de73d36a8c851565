/*
 * Binds user_info_face_explain_dialog, a LinearLayout with three TextViews, into typed fields.
 * inflate creates the tree and passes it to bind, which also accepts a tree built elsewhere.
 * Lookups run content_tv, sure_button, title_tv, so title_tv is checked last although it comes
 * last in the fields too, and the first missing view throws.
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
 * Shares the ids content_tv and sure_button with UserBlockDialogBinding, but each bind only
 * searches its own root's tree.
 */
public final class UserInfoFaceExplainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleTv;

  private UserInfoFaceExplainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView sureButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.sureButton = sureButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFaceExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; the attach below runs only on
    // request.
    View root = inflater.inflate(R.layout.user_info_face_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceExplainDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      // findChildViewById searches below the root and yields null when no view has the id.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; all three TextViews were found to get here.
      return new UserInfoFaceExplainDialogBinding((LinearLayout) rootView, contentTv, sureButton,
          titleTv);
    }
    // e.g. with content_tv and sure_button present but title_tv absent, id is R.id.title_tv and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
