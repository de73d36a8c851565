/*
 * Maps the im_mail_head_item layout onto typed fields: a ShadowRelativeLayout root holding a round
 * icon and three TextViews for title, description and red_view. inflate only produces the root
 * view. bind does the child lookups in a fixed order and builds the holder only when all four are
 * found; otherwise it throws, naming the first absent id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;
import com.cydenex.widget.shadow.view.ShadowRelativeLayout;

public final class ImMailHeadItemBinding implements ViewBinding {
  @NonNull
  private final ShadowRelativeLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final RoundImageView icon;

  /**
   * Typed as TextView, so the red_view element in the layout must be a TextView or a subclass of
   * it. Any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView redView;

  @NonNull
  public final TextView titleTv;

  private ImMailHeadItemBinding(@NonNull ShadowRelativeLayout rootView, @NonNull TextView desTv,
      @NonNull RoundImageView icon, @NonNull TextView redView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.icon = icon;
    this.redView = redView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMailHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root goes through bind like any other root. A layout edit that drops one of the four ids
    // therefore surfaces here, at inflate time, as an exception.
    View root = inflater.inflate(R.layout.im_mail_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMailHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Each break leaves this block and skips the return. The lookup order des_tv, icon, red_view,
    // title_tv decides which name gets reported.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.red_view;
      TextView redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass. A wrong root type therefore shows up
      // as ClassCastException rather than as the missing-view message.
      return new ImMailHeadItemBinding((ShadowRelativeLayout) rootView, desTv, icon, redView,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
