/*
 * Binds the chat layer layout and gives callers typed references to its root touch layout and
 * three frame containers, each found once up front. inflate builds the view tree and hands it to
 * bind. bind finds each child by id and throws with the id's resource name if any required child
 * is absent. renderLayout is not looked up: it is the root itself, so getRoot() and renderLayout
 * return the same object.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.base.widget.TouchRelativeLayout;

public final class ChatLayoutXiuLayerViewBinding implements ViewBinding {
  @NonNull
  private final TouchRelativeLayout rootView;

  @NonNull
  public final FrameLayout contentRenderLayout;

  @NonNull
  public final TouchRelativeLayout renderLayout;

  @NonNull
  public final FrameLayout statusRenderLayout;

  @NonNull
  public final FrameLayout titleRenderLayout;

  private ChatLayoutXiuLayerViewBinding(@NonNull TouchRelativeLayout rootView,
      @NonNull FrameLayout contentRenderLayout, @NonNull TouchRelativeLayout renderLayout,
      @NonNull FrameLayout statusRenderLayout, @NonNull FrameLayout titleRenderLayout) {
    this.rootView = rootView;
    this.contentRenderLayout = contentRenderLayout;
    this.renderLayout = renderLayout;
    this.statusRenderLayout = statusRenderLayout;
    this.titleRenderLayout = titleRenderLayout;
  }

  @Override
  @NonNull
  public TouchRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutXiuLayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutXiuLayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the addView
    // call below attaches the view when asked, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.chat_layout_xiu_layer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutXiuLayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_render_layout;
      FrameLayout contentRenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRenderLayout == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it cannot trigger the missing-id path; a root
      // of another type fails with ClassCastException instead.
      TouchRelativeLayout renderLayout = (TouchRelativeLayout) rootView;

      id = R.id.status_render_layout;
      FrameLayout statusRenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusRenderLayout == null) {
        break missingId;
      }

      id = R.id.title_render_layout;
      FrameLayout titleRenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRenderLayout == null) {
        break missingId;
      }

      return new ChatLayoutXiuLayerViewBinding((TouchRelativeLayout) rootView,
          contentRenderLayout, renderLayout, statusRenderLayout, titleRenderLayout);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, if
    // status_render_layout is absent, the message names that entry and not the ones checked before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
