/*
 * Binds the dynamic_item_common layout, a FrameLayout root holding a LinkTextView, a TagHCView, a
 * NineView and a release message text. inflate builds the view tree and hands it to bind. bind
 * resolves each child by id and stops at the first one absent, reporting it through a
 * NullPointerException that carries the resource name. All fields are final, so the holder
 * reflects the tree as found at bind time.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.nine.NineView;
import com.cydenex.widget.tag.TagHCView;
import com.cydenex.widget.text.LinkTextView;

public final class DynamicItemCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinkTextView content;

  /**
   * This is the same object as the root view, exposed under its own name; it is not a separate
   * child.
   */
  @NonNull
  public final FrameLayout dynamicContentView;

  @NonNull
  public final TagHCView labelView;

  @NonNull
  public final NineView nineView;

  @NonNull
  public final TextView releaseMessageTv;

  private DynamicItemCommonBinding(@NonNull FrameLayout rootView, @NonNull LinkTextView content,
      @NonNull FrameLayout dynamicContentView, @NonNull TagHCView labelView,
      @NonNull NineView nineView, @NonNull TextView releaseMessageTv) {
    this.rootView = rootView;
    this.content = content;
    this.dynamicContentView = dynamicContentView;
    this.labelView = labelView;
    this.nineView = nineView;
    this.releaseMessageTv = releaseMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump past the constructor to the
    // shared error path. For example, if label_view and nine_view are both absent, only label_view
    // is named, because it is checked first.
    missingId: {
      LinkTextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      // No lookup is needed because this field is the root itself, reused after a cast to
      // FrameLayout.
      FrameLayout dynamicContentView = (FrameLayout) rootView;

      TagHCView labelView = ViewBindings.findChildViewById(rootView, R.id.label_view);
      if (labelView == null) {
        id = R.id.label_view;
        break missingId;
      }

      NineView nineView = ViewBindings.findChildViewById(rootView, R.id.nine_view);
      if (nineView == null) {
        id = R.id.nine_view;
        break missingId;
      }

      TextView releaseMessageTv = ViewBindings.findChildViewById(rootView, R.id.release_message_tv);
      if (releaseMessageTv == null) {
        id = R.id.release_message_tv;
        break missingId;
      }

      return new DynamicItemCommonBinding((FrameLayout) rootView, content, dynamicContentView,
          labelView, nineView, releaseMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
