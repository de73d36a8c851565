/*
 * Binds user_info_face_content_fragment, a RelativeLayout holding an AnimImageView, a
 * FaceDetectRoundView and a FrameLayout, into typed fields. inflate creates the tree and passes it
 * on to bind, which can also wrap a tree made elsewhere. bind looks up anim_view,
 * liveness_face_round and liveness_surface_layout in that order and throws on the first one
 * absent, so each public field is non-null in any binding it returns.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.face.weidget.AnimImageView;
import com.braravel.face.weidget.detect.FaceDetectRoundView;
import com.braravel.key.R;

public final class UserInfoFaceContentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimImageView animView;

  @NonNull
  public final FaceDetectRoundView livenessFaceRound;

  /**
   * A FrameLayout found by id; the binding only holds it and adds no children to it.
   */
  @NonNull
  public final FrameLayout livenessSurfaceLayout;

  private UserInfoFaceContentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimImageView animView, @NonNull FaceDetectRoundView livenessFaceRound,
      @NonNull FrameLayout livenessSurfaceLayout) {
    this.rootView = rootView;
    this.animView = animView;
    this.livenessFaceRound = livenessFaceRound;
    this.livenessSurfaceLayout = livenessSurfaceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFaceContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFaceContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent, if any, only lends layout params, and
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.user_info_face_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFaceContentFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.anim_view;
      // Both face widgets are custom View types; a view of another class under this id throws
      // ClassCastException at assignment.
      AnimImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.liveness_face_round;
      FaceDetectRoundView livenessFaceRound = ViewBindings.findChildViewById(rootView, id);
      if (livenessFaceRound == null) {
        break missingId;
      }

      id = R.id.liveness_surface_layout;
      // Unlike UserHeadInfoBinding's status view, this FrameLayout is a looked-up child, not the
      // root, and is null-checked like the others.
      FrameLayout livenessSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (livenessSurfaceLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups; the cast needs the root to be a RelativeLayout.
      return new UserInfoFaceContentFragmentBinding((RelativeLayout) rootView, animView,
          livenessFaceRound, livenessSurfaceLayout);
    }
    // e.g. if anim_view exists but liveness_face_round does not, id is R.id.liveness_face_round
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
