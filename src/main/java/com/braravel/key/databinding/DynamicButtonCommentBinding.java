/*
 * Binds the dynamic_button_comment layout, an icon plus a count label inside a LinearLayout root,
 * to typed references. inflate builds the tree and passes its root to bind. bind finds the two
 * children by id and reuses the root as dynamicCommonButton, so that field and getRoot return the
 * same object. A missing child makes bind throw with the child's resource name.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class DynamicButtonCommentBinding implements ViewBinding {
  /**
   * Same instance as dynamicCommonButton.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentNumberIv;

  @NonNull
  public final TextView commentNumberTv;

  /**
   * Not a separate child: bind fills it from the root, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout dynamicCommonButton;

  private DynamicButtonCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentNumberIv, @NonNull TextView commentNumberTv,
      @NonNull LinearLayout dynamicCommonButton) {
    this.rootView = rootView;
    this.commentNumberIv = commentNumberIv;
    this.commentNumberTv = commentNumberTv;
    this.dynamicCommonButton = dynamicCommonButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container layout parameters.
   */
  @NonNull
  public static DynamicButtonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicButtonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dynamic_button_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicButtonCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so that after a break the exception names the view
    // that was not found.
    int id;
    missingId: {
      // comment_number_iv is checked before comment_number_tv. If both are absent, only
      // comment_number_iv is reported.
      id = R.id.comment_number_iv;
      ImageView commentNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberIv == null) {
        break missingId;
      }

      id = R.id.comment_number_tv;
      TextView commentNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberTv == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout throws ClassCastException,
      // but only after both children were found.
      LinearLayout dynamicCommonButton = (LinearLayout) rootView;

      return new DynamicButtonCommentBinding((LinearLayout) rootView, commentNumberIv,
          commentNumberTv, dynamicCommonButton);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
