/*
 * Binds the map_pin view tree, a LinearLayout root holding an ImageView and a TextView. The root
 * is exposed twice, through getRoot and through locationPinLayout, so both return the same object.
 * It is used on its own via inflate and also as the nested pin layout bound from
 * MapActivityBinding.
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

public final class MapPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationPin;

  /**
   * Same instance as rootView; changes made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout locationPinLayout;

  @NonNull
  public final TextView markerAddress;

  private MapPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationPin,
      @NonNull LinearLayout locationPinLayout, @NonNull TextView markerAddress) {
    this.rootView = rootView;
    this.locationPin = locationPin;
    this.locationPinLayout = locationPinLayout;
    this.markerAddress = markerAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the map_pin root itself; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_pin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      // The root layout itself serves as the pin layout
      LinearLayout locationPinLayout = (LinearLayout) rootView;

      id = R.id.marker_address;
      TextView markerAddress = ViewBindings.findChildViewById(rootView, id);
      if (markerAddress == null) {
        break missingId;
      }

      // rootView was already cast once for locationPinLayout, so a root of another type fails
      // before the marker_address lookup.
      return new MapPinBinding((LinearLayout) rootView, locationPin, locationPinLayout,
          markerAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
