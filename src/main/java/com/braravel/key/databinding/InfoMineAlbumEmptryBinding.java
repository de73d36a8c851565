/*
 * Binds R.layout.info_mine_album_emptry to an object with its LinearLayout root, the ImageView
 * entryImg and the TextView hint. inflate builds the tree, and bind looks both views up and throws
 * if either is absent. Callers read the views through the final fields and show the tree through
 * getRoot.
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

public final class InfoMineAlbumEmptryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView entryImg;

  @NonNull
  public final TextView hint;

  private InfoMineAlbumEmptryBinding(@NonNull LinearLayout rootView, @NonNull ImageView entryImg,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.entryImg = entryImg;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMineAlbumEmptryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoMineAlbumEmptryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the method returns the layout root. addView attaches it afterwards when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.info_mine_album_emptry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMineAlbumEmptryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.entry_img;
      // Only descendants are searched, so the root itself cannot supply entry_img.
      ImageView entryImg = ViewBindings.findChildViewById(rootView, id);
      if (entryImg == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new InfoMineAlbumEmptryBinding((LinearLayout) rootView, entryImg, hint);
    }
    // id holds the failed lookup. With entry_img missing, hint is never checked and the message
    // names entry_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
