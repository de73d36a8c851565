/*
 * Holds typed references to the views of the dynamic_theme_real_show_photo layout, whose root is a
 * RelativeLayout. Either inflate call builds the view tree without attaching it, adds it to a
 * parent on request, and then hands it to bind. bind looks up eleven child views by id in a fixed
 * order and builds the holder only when every one is found. The like_button and share_button views
 * are passed to their own binding classes' bind methods, and those bindings are stored instead of
 * the raw views. A missing view ends in an exception that names the first id that failed.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braravel.key.R;
import com.cydenex.widget.bar.indicator.IndicatorView;
import com.cydenex.widget.image.round.CircleImageView;

public final class DynamicThemeRealShowPhotoBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout dynamicContentView;

  @NonNull
  public final ImageView imgAddFriend;

  @NonNull
  public final IndicatorView indicator;

  /**
   * This field holds the binding built from the like_button view, not the view itself, so callers
   * go through that binding rather than a plain View.
   */
  @NonNull
  public final DynamicButtonLikeBinding likeButton;

  @NonNull
  public final DynamicButtonShareBinding shareButton;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so bind is the only way to get an instance; it stores references
   * that bind has already checked for null.
   */
  private DynamicThemeRealShowPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull FrameLayout dynamicContentView,
      @NonNull ImageView imgAddFriend, @NonNull IndicatorView indicator,
      @NonNull DynamicButtonLikeBinding likeButton, @NonNull DynamicButtonShareBinding shareButton,
      @NonNull TextView tvComment, @NonNull CircleImageView userImg,
      @NonNull RelativeLayout userLayout, @NonNull TextView userNameTv,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dynamicContentView = dynamicContentView;
    this.imgAddFriend = imgAddFriend;
    this.indicator = indicator;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.tvComment = tvComment;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut passes a null parent, so the layout params in the layout file are not applied to
   * the root and the root is left detached.
   */
  @NonNull
  public static DynamicThemeRealShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static DynamicThemeRealShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, and parent is used only to build the root's layout params;
    // this way the returned view is the layout's own root and not the parent that inflating with
    // attachment would return.
    View root = inflater.inflate(R.layout.dynamic_theme_real_show_photo, parent, false);
    if (attachToParent) {
      // Adding the root separately keeps it as the view returned by inflate, and addView places it
      // after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static DynamicThemeRealShowPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before it searches, so an early exit leaves id holding the view just
    // looked up. The checks run top to bottom, so if both content_tv and viewpager are absent,
    // content_tv is the one reported.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dynamic_content_view;
      FrameLayout dynamicContentView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentView == null) {
        break missingId;
      }

      id = R.id.imgAddFriend;
      ImageView imgAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFriend == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.like_button;
      View likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }
      // This call runs only after the null check, so the nested bind always gets a real view, and
      // any exception it throws passes out of this method unchanged.
      DynamicButtonLikeBinding binding_likeButton = DynamicButtonLikeBinding.bind(likeButton);

      id = R.id.share_button;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      DynamicButtonShareBinding binding_shareButton = DynamicButtonShareBinding.bind(shareButton);

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed, which is why every field can
      // carry NonNull.
      return new DynamicThemeRealShowPhotoBinding((RelativeLayout) rootView, contentTv,
          dynamicContentView, imgAddFriend, indicator, binding_likeButton, binding_shareButton,
          tvComment, userImg, userLayout, userNameTv, viewpager);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, for
    // example one ending in id/content_tv, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
