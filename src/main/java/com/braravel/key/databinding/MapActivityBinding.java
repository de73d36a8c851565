/*
 * Binds the map_activity view tree to typed fields: a RelativeLayout root, a MapTouchExpView, an
 * ImageView and an included pin layout wrapped in its own MapPinBinding. Both inflate overloads
 * end in bind. bind looks up each required child by id and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.third.map.widget.MapTouchExpView;

public final class MapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapTouchExpView mapview;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final MapPinBinding pinLayout;

  private MapActivityBinding(@NonNull RelativeLayout rootView, @NonNull MapTouchExpView mapview,
      @NonNull ImageView myLocation, @NonNull MapPinBinding pinLayout) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.myLocation = myLocation;
    this.pinLayout = pinLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root, not parent, and attaching
    // is then done by hand. A non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapview;
      MapTouchExpView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      View pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }
      // Delegates to MapPinBinding.bind, which can itself throw for a missing location_pin or
      // marker_address, so the error may name an id inside the pin layout.
      MapPinBinding binding_pinLayout = MapPinBinding.bind(pinLayout);

      return new MapActivityBinding((RelativeLayout) rootView, mapview, myLocation,
          binding_pinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
