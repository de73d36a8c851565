/*
 * Binds dynamic_item_join_un, a LinearLayout root with a single release message text view. Both
 * inflate overloads end in bind. bind returns the holder when release_message_tv is found, and
 * otherwise throws a NullPointerException naming that id.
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

public final class DynamicItemJoinUnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView releaseMessageTv;

  private DynamicItemJoinUnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView releaseMessageTv) {
    this.rootView = rootView;
    this.releaseMessageTv = releaseMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemJoinUnBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemJoinUnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can resolve layout params against it. The false keeps
    // the inflater from attaching, which is left to addView below and done only when requested.
    View root = inflater.inflate(R.layout.dynamic_item_join_un, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemJoinUnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView releaseMessageTv = ViewBindings.findChildViewById(rootView, R.id.release_message_tv);
      if (releaseMessageTv == null) {
        id = R.id.release_message_tv;
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after the
      // child was found.
      return new DynamicItemJoinUnBinding((LinearLayout) rootView, releaseMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
