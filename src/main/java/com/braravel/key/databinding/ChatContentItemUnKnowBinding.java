/*
 * Binds the chat_content_item_un_know layout, which exposes only a receive container and a send
 * container. inflate builds the layout and defers to bind, which resolves both containers by id
 * and throws if either is absent.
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

public final class ChatContentItemUnKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final LinearLayout sendLayout;

  private ChatContentItemUnKnowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiveLayout, @NonNull LinearLayout sendLayout) {
    this.rootView = rootView;
    this.receiveLayout = receiveLayout;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentItemUnKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentItemUnKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated layout; parent, if given, only
    // supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.chat_content_item_un_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentItemUnKnowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // receive_layout is checked first, so if both containers are missing the exception names
      // receive_layout only.
      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-LinearLayout root raises
      // ClassCastException here and not earlier.
      return new ChatContentItemUnKnowBinding((LinearLayout) rootView, receiveLayout, sendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
