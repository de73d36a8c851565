/*
 * Binds the mine_auth_center_real_person layout, a LinearLayout root with imgAuthAutonym and three
 * TextViews, to typed fields. Inflation, with or without a parent, ends in bind. bind walks the
 * expected ids in a fixed order and either returns a fully populated instance or throws on the
 * first id it cannot find.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineAuthCenterRealPersonBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, so getRoot returns that view itself, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAuthAutonym;

  @NonNull
  public final TextView tvAuthAutonym;

  @NonNull
  public final TextView tvAuthAutonymTips;

  @NonNull
  public final TextView tvAuthAutonymTitle;

  private MineAuthCenterRealPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAuthAutonym, @NonNull TextView tvAuthAutonym,
      @NonNull TextView tvAuthAutonymTips, @NonNull TextView tvAuthAutonymTitle) {
    this.rootView = rootView;
    this.imgAuthAutonym = imgAuthAutonym;
    this.tvAuthAutonym = tvAuthAutonym;
    this.tvAuthAutonymTips = tvAuthAutonymTips;
    this.tvAuthAutonymTitle = tvAuthAutonymTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAuthCenterRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAuthCenterRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout's own root rather than parent,
    // which is what bind needs. Attaching, when requested, happens afterwards.
    View root = inflater.inflate(R.layout.mine_auth_center_real_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAuthCenterRealPersonBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks past construction, and id then holds that view's id. For
    // example, if only tvAuthAutonymTips is absent, the two earlier lookups succeed and the
    // message names tvAuthAutonymTips.
    missingId: {
      id = R.id.imgAuthAutonym;
      ImageView imgAuthAutonym = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthAutonym == null) {
        break missingId;
      }

      id = R.id.tvAuthAutonym;
      TextView tvAuthAutonym = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAutonym == null) {
        break missingId;
      }

      id = R.id.tvAuthAutonymTips;
      TextView tvAuthAutonymTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAutonymTips == null) {
        break missingId;
      }

      id = R.id.tvAuthAutonymTitle;
      TextView tvAuthAutonymTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAutonymTitle == null) {
        break missingId;
      }

      return new MineAuthCenterRealPersonBinding((LinearLayout) rootView, imgAuthAutonym,
          tvAuthAutonym, tvAuthAutonymTips, tvAuthAutonymTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
