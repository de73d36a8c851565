/*
 * Wraps the view tree inflated from R.layout.mine_code_head. It holds typed references to the root
 * FrameLayout, eight looked-up descendants and two nested bindings for included sub-layouts.
 * Callers either use an inflate overload, which inflates the layout and hands its root to bind, or
 * call bind directly on a tree inflated elsewhere. bind resolves every id before it builds the
 * object, so callers get either a complete binding or an exception, never a partly filled one.
 * Each nested binding is built by passing the found child view to that sub-layout's own bind.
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
import com.cydenex.widget.image.round.CircleImageView;
import com.cydenex.widget.image.round.RoundImageView;
import com.youth.banner.Banner;

public final class MineCodeHeadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the same FrameLayout object is also published as codeLayoutRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout codeLayoutRoot;

  @NonNull
  public final RoundImageView imgCode;

  @NonNull
  public final FrameLayout imgCodeLayout;

  @NonNull
  public final ImageView imgShareKey;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * This is a binding object built by UserBadgeLayoutBinding.bind on the child found under
   * R.id.myBadge, not a view itself; reach that child view through its getRoot.
   */
  @NonNull
  public final UserBadgeLayoutBinding myBadge;

  @NonNull
  public final SexWithAgeLayoutBinding sexAgeLayout;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUserName;

  private MineCodeHeadBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout codeLayoutRoot, @NonNull RoundImageView imgCode,
      @NonNull FrameLayout imgCodeLayout, @NonNull ImageView imgShareKey,
      @NonNull CircleImageView imgUser, @NonNull LinearLayout llUserInfo,
      @NonNull UserBadgeLayoutBinding myBadge, @NonNull SexWithAgeLayoutBinding sexAgeLayout,
      @NonNull TextView tvKey, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.codeLayoutRoot = codeLayoutRoot;
    this.imgCode = imgCode;
    this.imgCodeLayout = imgCodeLayout;
    this.imgShareKey = imgShareKey;
    this.imgUser = imgUser;
    this.llUserInfo = llUserInfo;
    this.myBadge = myBadge;
    this.sexAgeLayout = sexAgeLayout;
    this.tvKey = tvKey;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCodeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params for
    // the root from, so the caller must place the root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCodeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right view; attaching happens separately, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_code_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCodeHeadBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the failing view; e.g.
      // if banner is found but imgCode is not, the second check breaks with id equal to
      // R.id.imgCode and the message names that entry.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root itself serves as codeLayoutRoot, so there is no lookup or null check; a root that
      // is not a FrameLayout fails here with ClassCastException.
      FrameLayout codeLayoutRoot = (FrameLayout) rootView;

      id = R.id.imgCode;
      RoundImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_code_layout;
      FrameLayout imgCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeLayout == null) {
        break missingId;
      }

      id = R.id.imgShareKey;
      ImageView imgShareKey = ViewBindings.findChildViewById(rootView, id);
      if (imgShareKey == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.myBadge;
      View myBadge = ViewBindings.findChildViewById(rootView, id);
      if (myBadge == null) {
        break missingId;
      }
      // The nested binding is created at once, so any exception from its bind is thrown before the
      // later ids are checked.
      UserBadgeLayoutBinding binding_myBadge = UserBadgeLayoutBinding.bind(myBadge);

      id = R.id.sex_age_layout;
      View sexAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeLayout == null) {
        break missingId;
      }
      SexWithAgeLayoutBinding binding_sexAgeLayout = SexWithAgeLayoutBinding.bind(sexAgeLayout);

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MineCodeHeadBinding((FrameLayout) rootView, banner, codeLayoutRoot, imgCode,
          imgCodeLayout, imgShareKey, imgUser, llUserInfo, binding_myBadge, binding_sexAgeLayout,
          tvKey, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
