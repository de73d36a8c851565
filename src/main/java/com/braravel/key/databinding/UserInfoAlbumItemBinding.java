/*
 * Binds user_info_album_item, a RelativeLayout holding a RoundImageView, a play ImageView and two
 * TextViews, into typed fields. inflate builds the tree from the layout and passes it to bind, and
 * bind can also wrap an existing tree. Lookups run imgView, play_view, tvCount, tvSelf, and the
 * first null stops with an exception naming that id.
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

public final class UserInfoAlbumItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root of this layout is a RelativeLayout, not a LinearLayout as in the
   * dialogs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelf;

  private UserInfoAlbumItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgView, @NonNull ImageView playView, @NonNull TextView tvCount,
      @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.playView = playView;
    this.tvCount = tvCount;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps parent-derived layout params while letting
    // attachToParent choose the attach; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoAlbumItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgView;
      // The view under imgView must be a RoundImageView or the assignment throws
      // ClassCastException.
      RoundImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      // All four children were found; the cast needs a RelativeLayout root.
      return new UserInfoAlbumItemBinding((RelativeLayout) rootView, imgView, playView, tvCount,
          tvSelf);
    }
    // e.g. with imgView and play_view present but tvCount absent, id is R.id.tvCount and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
