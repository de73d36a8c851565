/*
 * Binds a header layout rooted in a FrameLayout: title and join-count texts, a content text, a
 * round user image and three container views. It can be used on its own via inflate, or through
 * bind on an included view, as the fragment and tab-layout bindings here do. bind resolves seven
 * children in a fixed order and throws on the first missing one, so every field of a returned
 * instance is set.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;

public final class DynamicThemeOpenHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout headTitleSpaceView;

  @NonNull
  public final RelativeLayout headTitleView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvjoinCount;

  @NonNull
  public final RoundImageView userIv;

  /**
   * Takes arguments in the same order as the fields; only bind calls it.
   */
  private DynamicThemeOpenHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull FrameLayout headTitleSpaceView, @NonNull RelativeLayout headTitleView,
      @NonNull LinearLayout headView, @NonNull TextView tvTitle, @NonNull TextView tvjoinCount,
      @NonNull RoundImageView userIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headTitleSpaceView = headTitleSpaceView;
    this.headTitleView = headTitleView;
    this.headView = headView;
    this.tvTitle = tvTitle;
    this.tvjoinCount = tvjoinCount;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicThemeOpenHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicThemeOpenHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so the root itself is returned. parent, when
    // present, only supplies layout params, and the manual addView below requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.dynamic_theme_open_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicThemeOpenHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_title_Space_view;
      // The requested type must match the layout: a view with this id that is not a FrameLayout
      // fails at this assignment with ClassCastException.
      FrameLayout headTitleSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (headTitleSpaceView == null) {
        break missingId;
      }

      id = R.id.head_title_view;
      RelativeLayout headTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headTitleView == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvjoinCount;
      TextView tvjoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvjoinCount == null) {
        break missingId;
      }

      id = R.id.user_iv;
      // RoundImageView comes from a separate widget package; the layout's user_iv must be that
      // class or this assignment fails with a cast error.
      RoundImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      return new DynamicThemeOpenHeadBinding((FrameLayout) rootView, contentTv, headTitleSpaceView,
          headTitleView, headView, tvTitle, tvjoinCount, userIv);
    }
    // For instance, with content_tv present but user_iv absent, six lookups succeed, id ends as
    // R.id.user_iv, and the message names user_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
