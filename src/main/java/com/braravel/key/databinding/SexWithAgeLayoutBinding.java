/*
 * Binds the sex_with_age_layout tree. bind collects the age text, the sex image and the root
 * LinearLayout itself before it builds the holder. The first of age_tv or sex_iv that cannot be
 * found is reported in a NullPointerException.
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

public final class SexWithAgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  /**
   * Same object as getRoot(). The root is exposed under this name as well.
   */
  @NonNull
  public final LinearLayout sexAgeLayout;

  @NonNull
  public final ImageView sexIv;

  private SexWithAgeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull LinearLayout sexAgeLayout, @NonNull ImageView sexIv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.sexAgeLayout = sexAgeLayout;
    this.sexIv = sexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexWithAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexWithAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sex_with_age_layout, parent, false);
    // With a null parent and attachToParent true, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexWithAgeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById searches only below the root. A
      // root that is not a LinearLayout throws ClassCastException here, before sex_iv is checked.
      LinearLayout sexAgeLayout = (LinearLayout) rootView;

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      return new SexWithAgeLayoutBinding((LinearLayout) rootView, ageTv, sexAgeLayout, sexIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
