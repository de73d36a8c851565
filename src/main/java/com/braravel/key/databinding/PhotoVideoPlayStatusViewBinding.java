/*
 * Wraps the photo_video_play_status_view layout: a FrameLayout root holding seven required child
 * views, among them an error row, message text, play icon, circular progress view, status button
 * and a rounded thumbnail inside its own frame. inflate creates the view tree and hands it to
 * bind. bind resolves every child in a fixed order and either returns a fully populated instance
 * or throws, naming the first absent view. Instances hold only final references and do no work
 * after construction.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.bar.progress.ProgressCircleView;
import com.cydenex.widget.image.round.RoundImageView;

public final class PhotoVideoPlayStatusViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ProgressCircleView progressView;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final FrameLayout thumbView;

  private PhotoVideoPlayStatusViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errView, @NonNull TextView message, @NonNull ImageView playView,
      @NonNull ProgressCircleView progressView, @NonNull TextView statusBtn,
      @NonNull RoundImageView thumb, @NonNull FrameLayout thumbView) {
    this.rootView = rootView;
    this.errView = errView;
    this.message = message;
    this.playView = playView;
    this.progressView = progressView;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoVideoPlayStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoVideoPlayStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so root is the inflated
    // FrameLayout rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_video_play_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoVideoPlayStatusViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, so when a check breaks out of the block,
    // the error below names that view. For example, if play_view is missing, err_view and message
    // have already passed and the message reports play_view.
    int id;
    missingId: {
      id = R.id.err_view;
      LinearLayout errView = ViewBindings.findChildViewById(rootView, id);
      if (errView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressCircleView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      FrameLayout thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // Only reached once all seven lookups returned non-null; the cast requires the layout's root
      // element to be a FrameLayout.
      return new PhotoVideoPlayStatusViewBinding((FrameLayout) rootView, errView, message,
          playView, progressView, statusBtn, thumb, thumbView);
    }
    // Reached only by a break; getResourceName turns the int ID into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
