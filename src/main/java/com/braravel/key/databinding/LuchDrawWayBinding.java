/*
 * Gives typed access to the views of the luch_draw_way layout. Both inflate overloads inflate that
 * layout and pass the new root to bind. bind looks up seven child views by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Only when all seven are
 * present does it build the instance. The root must be a LinearLayout, and getRoot and the parent
 * field return that same object.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class LuchDrawWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentStatusView;

  @NonNull
  public final EditText etComment;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout radioComment;

  @NonNull
  public final LinearLayout radioReprint;

  @NonNull
  public final LinearLayout radioThumb;

  @NonNull
  public final ImageView reprintStatusView;

  @NonNull
  public final ImageView thumbStatusView;

  /**
   * Private, so bind is the only caller, and every argument has already been null-checked.
   */
  private LuchDrawWayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentStatusView, @NonNull EditText etComment,
      @NonNull LinearLayout parent, @NonNull LinearLayout radioComment,
      @NonNull LinearLayout radioReprint, @NonNull LinearLayout radioThumb,
      @NonNull ImageView reprintStatusView, @NonNull ImageView thumbStatusView) {
    this.rootView = rootView;
    this.commentStatusView = commentStatusView;
    this.etComment = etComment;
    this.parent = parent;
    this.radioComment = radioComment;
    this.radioReprint = radioReprint;
    this.radioThumb = radioThumb;
    this.reprintStatusView = reprintStatusView;
    this.thumbStatusView = thumbStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuchDrawWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuchDrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately, and when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.luch_draw_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuchDrawWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent. If etComment is missing, id ends as R.id.etComment and the later lookups never run.
    missingId: {
      id = R.id.comment_status_view;
      ImageView commentStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commentStatusView == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after both
      // earlier lookups succeed.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.radioComment;
      LinearLayout radioComment = ViewBindings.findChildViewById(rootView, id);
      if (radioComment == null) {
        break missingId;
      }

      id = R.id.radioReprint;
      LinearLayout radioReprint = ViewBindings.findChildViewById(rootView, id);
      if (radioReprint == null) {
        break missingId;
      }

      id = R.id.radioThumb;
      LinearLayout radioThumb = ViewBindings.findChildViewById(rootView, id);
      if (radioThumb == null) {
        break missingId;
      }

      id = R.id.reprint_status_view;
      ImageView reprintStatusView = ViewBindings.findChildViewById(rootView, id);
      if (reprintStatusView == null) {
        break missingId;
      }

      id = R.id.thumb_status_view;
      ImageView thumbStatusView = ViewBindings.findChildViewById(rootView, id);
      if (thumbStatusView == null) {
        break missingId;
      }

      return new LuchDrawWayBinding((LinearLayout) rootView, commentStatusView, etComment, parent,
          radioComment, radioReprint, radioThumb, reprintStatusView, thumbStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
