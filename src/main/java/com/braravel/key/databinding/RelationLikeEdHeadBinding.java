/*
 * Wraps the relation_like_ed_head layout, whose LinearLayout root contains a TextView button. bind
 * differs from its sibling bindings: only the button has to be present among the root's
 * descendants, and no labelled block or running id is needed because there is a single lookup.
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

public final class RelationLikeEdHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneKeyLikeButton;

  @NonNull
  public final LinearLayout oneKeyLikeLayout;

  private RelationLikeEdHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oneKeyLikeButton, @NonNull LinearLayout oneKeyLikeLayout) {
    this.rootView = rootView;
    this.oneKeyLikeButton = oneKeyLikeButton;
    this.oneKeyLikeLayout = oneKeyLikeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationLikeEdHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationLikeEdHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand so that root is the layout itself. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.relation_like_ed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationLikeEdHeadBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root, so it can only find the button; no ID is looked
    // up for the root.
    TextView oneKeyLikeButton = ViewBindings.findChildViewById(rootView, R.id.one_key_like_button);
    if (oneKeyLikeButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.one_key_like_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself serves as the one-key-like layout.
    LinearLayout oneKeyLikeLayout = (LinearLayout) rootView;

    // Throws ClassCastException if the root is not a LinearLayout. This also applies when bind is
    // called on an included view from an enclosing binding.
    return new RelationLikeEdHeadBinding((LinearLayout) rootView, oneKeyLikeButton,
        oneKeyLikeLayout);
  }
}
