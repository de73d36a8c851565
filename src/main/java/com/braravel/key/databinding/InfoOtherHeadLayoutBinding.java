/*
 * Binds the profile head layout R.layout.info_other_head_layout, giving typed access to fifteen
 * child views plus the root: image views, text views, linear containers, a RecyclerView for labels
 * and a TagMView. bind looks the children up one by one in a fixed order and stops at the first
 * one that is missing, so every listed id must exist in the layout for the binding to be built.
 * userStatusView is the FrameLayout root itself, so it and getRoot() refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.tag.TagMView;

public final class InfoOtherHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TagMView TagBaseInfo;

  @NonNull
  public final ImageView imgDynamicTips;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final LinearLayout llCircleTitle;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Named after its id R.id.parent. It is a LinearLayout inside this layout and is unrelated to
   * the ViewGroup parent parameter of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final TextView tvDynamicTips;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView; bind sets it from the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout userStatusView;

  /**
   * Private, so instances come only from bind, after all fifteen lookups have succeeded.
   */
  private InfoOtherHeadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TagMView TagBaseInfo, @NonNull ImageView imgDynamicTips,
      @NonNull ImageView imgHead, @NonNull ImageView imgView, @NonNull ImageView likeView,
      @NonNull LinearLayout llCircleTitle, @NonNull LinearLayout llDynamic,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout parent,
      @NonNull RecyclerView recyclerViewLabel, @NonNull TextView tvDynamicTips,
      @NonNull TextView tvLike, @NonNull TextView tvSign, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull FrameLayout userStatusView) {
    this.rootView = rootView;
    this.TagBaseInfo = TagBaseInfo;
    this.imgDynamicTips = imgDynamicTips;
    this.imgHead = imgHead;
    this.imgView = imgView;
    this.likeView = likeView;
    this.llCircleTitle = llCircleTitle;
    this.llDynamic = llDynamic;
    this.llTitle = llTitle;
    this.parent = parent;
    this.recyclerViewLabel = recyclerViewLabel;
    this.tvDynamicTips = tvDynamicTips;
    this.tvLike = tvLike;
    this.tvSign = tvSign;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.userStatusView = userStatusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOtherHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOtherHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply. The manual addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.info_other_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOtherHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and id is overwritten before each one, so on a miss it names
    // the first absent view. For example, if llDynamic is missing, the message names llDynamic
    // even if tvTitle is also absent.
    missingId: {
      id = R.id.TagBaseInfo;
      TagMView TagBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (TagBaseInfo == null) {
        break missingId;
      }

      id = R.id.imgDynamicTips;
      ImageView imgDynamicTips = ViewBindings.findChildViewById(rootView, id);
      if (imgDynamicTips == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.likeView;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.llCircleTitle;
      LinearLayout llCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCircleTitle == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabel;
      // Only its presence is checked. No adapter or layout manager is set here, so the caller must
      // configure recyclerViewLabel.
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.tvDynamicTips;
      TextView tvDynamicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTips == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail the id check. A root that
      // is not a FrameLayout throws ClassCastException.
      FrameLayout userStatusView = (FrameLayout) rootView;

      return new InfoOtherHeadLayoutBinding((FrameLayout) rootView, TagBaseInfo, imgDynamicTips,
          imgHead, imgView, likeView, llCircleTitle, llDynamic, llTitle, parent, recyclerViewLabel,
          tvDynamicTips, tvLike, tvSign, tvTips, tvTitle, userStatusView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
