/*
 * Binds the views of the info_mine_album_item layout into one holder of final fields. The layout
 * has a RelativeLayout root holding two image views, a RoundImageView and a text view. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and reuses the
 * root itself as itemLayout. It throws NullPointerException naming the first id it cannot find.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;

public final class InfoMineAlbumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMySelf;

  @NonNull
  public final RoundImageView imgView;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout for this field instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final TextView tvHead;

  private InfoMineAlbumItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMySelf,
      @NonNull RoundImageView imgView, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView playView, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.imgMySelf = imgMySelf;
    this.imgView = imgView;
    this.itemLayout = itemLayout;
    this.playView = playView;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMineAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so its layout params come from parent, but the inflater
   * never attaches it. attachToParent adds it with addView instead, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static InfoMineAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_mine_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMineAlbumItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgMySelf;
      ImageView imgMySelf = ViewBindings.findChildViewById(rootView, id);
      if (imgMySelf == null) {
        break missingId;
      }

      id = R.id.imgView;
      RoundImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException before the
      // play_view and tvHead lookups run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      return new InfoMineAlbumItemBinding((RelativeLayout) rootView, imgMySelf, imgView, itemLayout,
          playView, tvHead);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. If
    // imgMySelf exists but imgView does not, id is R.id.imgView and the message ends with its full
    // resource name, of the form package:id/imgView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
