/*
 * Binds R.layout.mine_info_activity_base, a LinearLayout root holding five LinearLayout rows and
 * six TextViews. It is used standalone through inflate and also nested: MineInfoActivityBinding
 * calls bind on the child it finds under R.id.base_info_layout. bind accepts any LinearLayout
 * whose tree contains all eleven ids. It checks those ids in a fixed order and constructs the
 * binding only when every one is found.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineInfoActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field named as a button is a LinearLayout container, not a Button widget.
   */
  @NonNull
  public final LinearLayout birthButton;

  @NonNull
  public final TextView birthTv;

  @NonNull
  public final LinearLayout heightButton;

  @NonNull
  public final LinearLayout keyButton;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final LinearLayout nameButton;

  @NonNull
  public final TextView nameTv;

  /**
   * sexTv has no matching container field, unlike the name, birth, key, height and weight entries.
   */
  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout weightButton;

  /**
   * Private, so instances exist only after bind has resolved every reference.
   */
  private MineInfoActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthButton, @NonNull TextView birthTv,
      @NonNull LinearLayout heightButton, @NonNull LinearLayout keyButton,
      @NonNull TextView keyTv, @NonNull LinearLayout nameButton, @NonNull TextView nameTv,
      @NonNull TextView sexTv, @NonNull TextView tvHeight, @NonNull TextView tvWeight,
      @NonNull LinearLayout weightButton) {
    this.rootView = rootView;
    this.birthButton = birthButton;
    this.birthTv = birthTv;
    this.heightButton = heightButton;
    this.keyButton = keyButton;
    this.keyTv = keyTv;
    this.nameButton = nameButton;
    this.nameTv = nameTv;
    this.sexTv = sexTv;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.weightButton = weightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the LinearLayout root; attachToParent true adds that
    // root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.mine_info_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups follow the field order, so when several ids are absent only the earliest is
      // reported; e.g. a tree missing both key_tv and tvWeight yields a message for key_tv.
      id = R.id.birth_button;
      LinearLayout birthButton = ViewBindings.findChildViewById(rootView, id);
      if (birthButton == null) {
        break missingId;
      }

      id = R.id.birth_tv;
      TextView birthTv = ViewBindings.findChildViewById(rootView, id);
      if (birthTv == null) {
        break missingId;
      }

      id = R.id.height_button;
      LinearLayout heightButton = ViewBindings.findChildViewById(rootView, id);
      if (heightButton == null) {
        break missingId;
      }

      id = R.id.key_button;
      LinearLayout keyButton = ViewBindings.findChildViewById(rootView, id);
      if (keyButton == null) {
        break missingId;
      }

      id = R.id.key_tv;
      TextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.name_button;
      LinearLayout nameButton = ViewBindings.findChildViewById(rootView, id);
      if (nameButton == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.weight_button;
      LinearLayout weightButton = ViewBindings.findChildViewById(rootView, id);
      if (weightButton == null) {
        break missingId;
      }

      // The root cast comes only after all eleven lookups; a root that is not a LinearLayout,
      // including one handed in by a parent binding, fails here with ClassCastException.
      return new MineInfoActivityBaseBinding((LinearLayout) rootView, birthButton, birthTv,
          heightButton, keyButton, keyTv, nameButton, nameTv, sexTv, tvHeight, tvWeight,
          weightButton);
    }
    // As in the other bindings, id holds the first absent view and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
