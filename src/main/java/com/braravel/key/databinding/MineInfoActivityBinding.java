/*
 * Binds R.layout.mine_info_activity, whose NestedScrollView root contains seven included
 * sub-layouts. Each sub-layout is exposed as its own binding object rather than as a view. bind
 * looks up each include's root view by id and hands it straight to that sub-layout's bind, so one
 * call to inflate or bind resolves the whole tree. The seven are handled in the order base, head,
 * more, progress, qr, sign, tag. The first id not found, or the first exception raised by a nested
 * bind, ends the process.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineInfoActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Reach a sub-layout's views through its fields, e.g. baseInfoLayout.nameTv, or its root through
   * getRoot.
   */
  @NonNull
  public final MineInfoActivityBaseBinding baseInfoLayout;

  @NonNull
  public final MineInfoActivityHeadBinding headLayout;

  @NonNull
  public final MineInfoActivityMoreBinding moreInfoLayout;

  @NonNull
  public final MineInfoActivityProgressBinding progressLayout;

  @NonNull
  public final MineInfoActivityQrBinding qrLayout;

  @NonNull
  public final MineInfoActivitySignBinding signLayout;

  @NonNull
  public final MineInfoActivityFriendTagBinding tagLayout;

  private MineInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull MineInfoActivityBaseBinding baseInfoLayout,
      @NonNull MineInfoActivityHeadBinding headLayout,
      @NonNull MineInfoActivityMoreBinding moreInfoLayout,
      @NonNull MineInfoActivityProgressBinding progressLayout,
      @NonNull MineInfoActivityQrBinding qrLayout,
      @NonNull MineInfoActivitySignBinding signLayout,
      @NonNull MineInfoActivityFriendTagBinding tagLayout) {
    this.rootView = rootView;
    this.baseInfoLayout = baseInfoLayout;
    this.headLayout = headLayout;
    this.moreInfoLayout = moreInfoLayout;
    this.progressLayout = progressLayout;
    this.qrLayout = qrLayout;
    this.signLayout = signLayout;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the scroll view root; attaching to parent
    // happens below only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Only the include's root is found here; the views inside it are resolved by the nested bind
      // a few statements later, which searches within that root.
      id = R.id.base_info_layout;
      View baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }
      // Any exception from MineInfoActivityBaseBinding.bind, such as a missing birth_button,
      // propagates from here with its own message, so head_layout and later includes are never
      // looked up.
      MineInfoActivityBaseBinding binding_baseInfoLayout = MineInfoActivityBaseBinding.bind(baseInfoLayout);

      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      MineInfoActivityHeadBinding binding_headLayout = MineInfoActivityHeadBinding.bind(headLayout);

      id = R.id.more_info_layout;
      View moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }
      MineInfoActivityMoreBinding binding_moreInfoLayout = MineInfoActivityMoreBinding.bind(moreInfoLayout);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      MineInfoActivityProgressBinding binding_progressLayout = MineInfoActivityProgressBinding.bind(progressLayout);

      id = R.id.qr_layout;
      View qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }
      MineInfoActivityQrBinding binding_qrLayout = MineInfoActivityQrBinding.bind(qrLayout);

      id = R.id.sign_layout;
      View signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }
      MineInfoActivitySignBinding binding_signLayout = MineInfoActivitySignBinding.bind(signLayout);

      id = R.id.tag_layout;
      View tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      MineInfoActivityFriendTagBinding binding_tagLayout = MineInfoActivityFriendTagBinding.bind(tagLayout);

      // All seven nested bindings are complete before construction; the root is cast to
      // NestedScrollView only at this point.
      return new MineInfoActivityBinding((NestedScrollView) rootView, binding_baseInfoLayout,
          binding_headLayout, binding_moreInfoLayout, binding_progressLayout, binding_qrLayout,
          binding_signLayout, binding_tagLayout);
    }
    // id names the first include whose root view was not found; failures inside a nested layout
    // never reach this line, because they throw from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
