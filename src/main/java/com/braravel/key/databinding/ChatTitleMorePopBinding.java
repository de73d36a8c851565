/*
 * Binds the title bar's "more" popup layout, a shadowed LinearLayout root holding three
 * LinearLayout rows for block, clear chat and report. inflate creates the tree and passes it to
 * bind. bind finds the three rows by id and returns them only if all are found; otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.shadow.view.ShadowLinearLayout;

public final class ChatTitleMorePopBinding implements ViewBinding {
  /**
   * Root of the popup, typed as ShadowLinearLayout, so callers can use that widget's own API
   * through getRoot() without casting.
   */
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final LinearLayout blackButton;

  @NonNull
  public final LinearLayout clearChatButton;

  @NonNull
  public final LinearLayout reportButton;

  private ChatTitleMorePopBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull LinearLayout blackButton, @NonNull LinearLayout clearChatButton,
      @NonNull LinearLayout reportButton) {
    this.rootView = rootView;
    this.blackButton = blackButton;
    this.clearChatButton = clearChatButton;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTitleMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTitleMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the parent only provides layout params, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_title_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTitleMorePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.black_button;
      // Looked up among rootView's children by id; the generic return is assigned straight to
      // LinearLayout, so a view of another type under this id would fail with ClassCastException.
      LinearLayout blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = R.id.clear_chat_button;
      LinearLayout clearChatButton = ViewBindings.findChildViewById(rootView, id);
      if (clearChatButton == null) {
        break missingId;
      }

      id = R.id.report_button;
      LinearLayout reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ShadowLinearLayout fails here with
      // ClassCastException after all three lookups have succeeded.
      return new ChatTitleMorePopBinding((ShadowLinearLayout) rootView, blackButton,
          clearChatButton, reportButton);
    }
    // id holds the lookup that failed, converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
