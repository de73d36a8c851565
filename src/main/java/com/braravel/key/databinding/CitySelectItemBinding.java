/*
 * Binds the city selection item layout, a RelativeLayout root with a marker view and a title text,
 * and exposes both. inflate creates the row and passes it to bind. bind finds select_view and then
 * title_tv by id, and throws a NullPointerException naming the first one it cannot find.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class CitySelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget under select_view passes the lookup, and only base View
   * methods are available without a cast.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final TextView titleTv;

  private CitySelectItemBinding(@NonNull RelativeLayout rootView, @NonNull View selectView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only provides layout params, and attachToParent true calls
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.city_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.select_view;
      // Assigning to View cannot fail on type, so the only way this lookup fails is a missing id.
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new CitySelectItemBinding((RelativeLayout) rootView, selectView, titleTv);
    }
    // id holds the lookup that returned null, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
