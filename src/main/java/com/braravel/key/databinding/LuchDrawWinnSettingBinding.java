/*
 * Gives typed access to the views of the luch_draw_winn_setting layout: two text inputs, several
 * LinearLayout rows, two status images, a RecyclerView and a TextView. The inflate overloads
 * inflate that layout and hand the root to bind. bind checks eleven children by id in field order
 * and throws a NullPointerException naming the first one that is missing. The root must be a
 * LinearLayout, and getRoot and the parent field both return it. Fields are final and set once, so
 * a binding always refers to the views of the one tree it was built from.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class LuchDrawWinnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrizeContent;

  @NonNull
  public final EditText etPrizeCount;

  @NonNull
  public final LinearLayout llOrderPrize;

  @NonNull
  public final LinearLayout llRandomPrizeCount;

  @NonNull
  public final ImageView orderPrizeStatusView;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout radioOrderPrize;

  @NonNull
  public final LinearLayout radioPrizeSetting;

  @NonNull
  public final LinearLayout radioRandom;

  @NonNull
  public final ImageView radioRandomStatusView;

  @NonNull
  public final RecyclerView recyclerViewLuckDrawNum;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private; only bind calls it, after every reference has been found non-null.
   */
  private LuchDrawWinnSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPrizeContent, @NonNull EditText etPrizeCount,
      @NonNull LinearLayout llOrderPrize, @NonNull LinearLayout llRandomPrizeCount,
      @NonNull ImageView orderPrizeStatusView, @NonNull LinearLayout parent,
      @NonNull LinearLayout radioOrderPrize, @NonNull LinearLayout radioPrizeSetting,
      @NonNull LinearLayout radioRandom, @NonNull ImageView radioRandomStatusView,
      @NonNull RecyclerView recyclerViewLuckDrawNum, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etPrizeContent = etPrizeContent;
    this.etPrizeCount = etPrizeCount;
    this.llOrderPrize = llOrderPrize;
    this.llRandomPrizeCount = llRandomPrizeCount;
    this.orderPrizeStatusView = orderPrizeStatusView;
    this.parent = parent;
    this.radioOrderPrize = radioOrderPrize;
    this.radioPrizeSetting = radioPrizeSetting;
    this.radioRandom = radioRandom;
    this.radioRandomStatusView = radioRandomStatusView;
    this.recyclerViewLuckDrawNum = recyclerViewLuckDrawNum;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuchDrawWinnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuchDrawWinnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView below instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.luch_draw_winn_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuchDrawWinnSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block can report
    // which view was absent. If tvAdd is the only one missing, all ten earlier lookups succeed and
    // the message names R.id.tvAdd.
    missingId: {
      id = R.id.etPrizeContent;
      EditText etPrizeContent = ViewBindings.findChildViewById(rootView, id);
      if (etPrizeContent == null) {
        break missingId;
      }

      id = R.id.etPrizeCount;
      EditText etPrizeCount = ViewBindings.findChildViewById(rootView, id);
      if (etPrizeCount == null) {
        break missingId;
      }

      id = R.id.llOrderPrize;
      LinearLayout llOrderPrize = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPrize == null) {
        break missingId;
      }

      id = R.id.llRandomPrizeCount;
      LinearLayout llRandomPrizeCount = ViewBindings.findChildViewById(rootView, id);
      if (llRandomPrizeCount == null) {
        break missingId;
      }

      // The resource id uses mixed case and underscores, while the field is orderPrizeStatusView;
      // renaming the id in the layout changes which R.id constant must be referenced here.
      id = R.id.order_Prize_status_view;
      ImageView orderPrizeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderPrizeStatusView == null) {
        break missingId;
      }

      // The cast comes after five successful lookups, so a missing early child reports
      // NullPointerException before a wrong root type can raise ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.radioOrderPrize;
      LinearLayout radioOrderPrize = ViewBindings.findChildViewById(rootView, id);
      if (radioOrderPrize == null) {
        break missingId;
      }

      id = R.id.radioPrizeSetting;
      LinearLayout radioPrizeSetting = ViewBindings.findChildViewById(rootView, id);
      if (radioPrizeSetting == null) {
        break missingId;
      }

      id = R.id.radioRandom;
      LinearLayout radioRandom = ViewBindings.findChildViewById(rootView, id);
      if (radioRandom == null) {
        break missingId;
      }

      id = R.id.radioRandom_status_view;
      ImageView radioRandomStatusView = ViewBindings.findChildViewById(rootView, id);
      if (radioRandomStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLuckDrawNum;
      RecyclerView recyclerViewLuckDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLuckDrawNum == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new LuchDrawWinnSettingBinding((LinearLayout) rootView, etPrizeContent, etPrizeCount,
          llOrderPrize, llRandomPrizeCount, orderPrizeStatusView, parent, radioOrderPrize,
          radioPrizeSetting, radioRandom, radioRandomStatusView, recyclerViewLuckDrawNum, tvAdd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
