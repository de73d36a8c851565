/*
 * Binds photo_img_fragment, whose FrameLayout root stacks a PhotoView and an ImageView with the id
 * play_view. inflate delegates to bind, which finds both children by id. It throws with the
 * missing id's name when one is absent, and otherwise stores both views for the caller.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.photoview.PhotoView;

/**
 * Binding for photo_img_fragment: the zoomable photo and the play mark shown over videos.
 */
public final class PhotoImgFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView playView;

  private PhotoImgFragmentBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull ImageView playView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.playView = playView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoImgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_img_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoImgFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_view;
      // findChildViewById is generic, so its result is cast to PhotoView on assignment. A view
      // with this id of another class would fail with ClassCastException.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, the type getRoot returns.
      return new PhotoImgFragmentBinding((FrameLayout) rootView, photoView, playView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
