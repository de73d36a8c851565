/*
 * Holds typed references to the views of the item_circle_head_detail layout, so callers do not
 * repeat findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up seven required children beneath that root and passes them, with the root, to
 * the private constructor. Every field is final and set once, so an instance always points at the
 * views that were found when it was bound. A caller that already has an inflated view can call
 * bind directly.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;
import com.cydenex.widget.shadow.view.ShadowFrameLayout;
import com.cydenex.widget.shadow.view.ShadowRelativeLayout;

public final class ItemCircleHeadDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ShadowRelativeLayout.
   */
  @NonNull
  private final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ShadowFrameLayout imgCircleHeadLayout;

  @NonNull
  public final RoundImageView imgCircleHeadType;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final ShadowFrameLayout numberLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCircleHeadDetailBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull TextView desTv, @NonNull ShadowFrameLayout imgCircleHeadLayout,
      @NonNull RoundImageView imgCircleHeadType, @NonNull ImageView lockButton,
      @NonNull ShadowFrameLayout numberLayout, @NonNull TextView numberTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.imgCircleHeadLayout = imgCircleHeadLayout;
    this.imgCircleHeadType = imgCircleHeadType;
    this.lockButton = lockButton;
    this.numberLayout = numberLayout;
    this.numberTv = numberTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleHeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated from any container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleHeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root's layout params come from it, and the next line does the
    // attaching. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_circle_head_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleHeadDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Control leaves this block early only through break, so the code after it runs only when a
    // lookup failed and id holds that lookup's id. Lookups run in field order: with des_tv present
    // but imgCircleHeadLayout absent, imgCircleHeadLayout is reported even if later views are also
    // missing.
    missingId: {
      id = R.id.des_tv;
      // findChildViewById searches the views beneath rootView but never rootView itself, and
      // returns null when nothing there has the id.
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.imgCircleHeadLayout;
      ShadowFrameLayout imgCircleHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleHeadLayout == null) {
        break missingId;
      }

      id = R.id.imgCircleHeadType;
      RoundImageView imgCircleHeadType = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleHeadType == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.number_layout;
      ShadowFrameLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShadowRelativeLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemCircleHeadDetailBinding((ShadowRelativeLayout) rootView, desTv,
          imgCircleHeadLayout, imgCircleHeadType, lockButton, numberLayout, numberTv, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the complete
    // resource name of the absent view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
