/*
 * Binds one item row of the circle type selection list: icon and lock images, a ConstraintLayout
 * block and a release-name text, under a LinearLayout root. inflate builds the row and passes it
 * to bind. bind checks each child by id and throws at the first one missing.
 * llChatBusinessCardSend is not looked up but is the root itself, so it and getRoot() are the same
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class CircleTypeSelectDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMoodNoteLock;

  /**
   * Same instance as rootView; setting listeners or visibility on it affects the whole row.
   */
  @NonNull
  public final LinearLayout llChatBusinessCardSend;

  @NonNull
  public final ConstraintLayout llMoodNote;

  @NonNull
  public final TextView tvReleaseName;

  private CircleTypeSelectDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgMoodNoteLock,
      @NonNull LinearLayout llChatBusinessCardSend, @NonNull ConstraintLayout llMoodNote,
      @NonNull TextView tvReleaseName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgMoodNoteLock = imgMoodNoteLock;
    this.llChatBusinessCardSend = llChatBusinessCardSend;
    this.llMoodNote = llMoodNote;
    this.tvReleaseName = tvReleaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTypeSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTypeSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, typically the list container, supplies only layout params; attachToParent true
    // calls addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.circle_type_select_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTypeSelectDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMoodNoteLock;
      ImageView imgMoodNoteLock = ViewBindings.findChildViewById(rootView, id);
      if (imgMoodNoteLock == null) {
        break missingId;
      }

      // Set by casting the root between two lookups; it has no id check, so it can never be the id
      // named in the missing-view error.
      LinearLayout llChatBusinessCardSend = (LinearLayout) rootView;

      id = R.id.llMoodNote;
      ConstraintLayout llMoodNote = ViewBindings.findChildViewById(rootView, id);
      if (llMoodNote == null) {
        break missingId;
      }

      id = R.id.tvReleaseName;
      TextView tvReleaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseName == null) {
        break missingId;
      }

      // rootView is cast twice, once as root and once as the llChatBusinessCardSend argument, so
      // both fields refer to one view.
      return new CircleTypeSelectDialogItemBinding((LinearLayout) rootView, imgIcon, imgMoodNoteLock,
          llChatBusinessCardSend, llMoodNote, tvReleaseName);
    }
    // id holds the last lookup tried; for example, if llMoodNote is absent after both images were
    // found, the message names llMoodNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
