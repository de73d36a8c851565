/*
 * Binds the map_select_address_item view tree, a LinearLayout root with one TextView and two
 * ImageViews. inflate produces the tree and hands it to bind. bind resolves each child by id in
 * turn and throws NullPointerException naming the first missing one. The private constructor is
 * reached only when all three were found, and each inflate call yields a new tree with its own
 * binding.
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

public final class MapSelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseAddressTitle;

  @NonNull
  public final ImageView imgAddressChoose;

  @NonNull
  public final ImageView imgChooseAddress;

  private MapSelectAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choseAddressTitle, @NonNull ImageView imgAddressChoose,
      @NonNull ImageView imgChooseAddress) {
    this.rootView = rootView;
    this.choseAddressTitle = choseAddressTitle;
    this.imgAddressChoose = imgAddressChoose;
    this.imgChooseAddress = imgChooseAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters during inflation even though attachToRoot is
    // false, so the root keeps its declared layout params once the caller adds it.
    View root = inflater.inflate(R.layout.map_select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Two ImageViews follow with similar ids. Because id is overwritten before each search, the
      // lookup order decides which one a failure reports.
      id = R.id.chose_address_title;
      TextView choseAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (choseAddressTitle == null) {
        break missingId;
      }

      id = R.id.imgAddressChoose;
      ImageView imgAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressChoose == null) {
        break missingId;
      }

      id = R.id.imgChooseAddress;
      ImageView imgChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseAddress == null) {
        break missingId;
      }

      return new MapSelectAddressItemBinding((LinearLayout) rootView, choseAddressTitle,
          imgAddressChoose, imgChooseAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
