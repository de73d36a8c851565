/*
 * Binds the mine_info_activity_more layout, which pairs four LinearLayout rows with four TextViews
 * for college, education, occupation and permanent. Inflate creates the tree from that layout and
 * passes it to bind. Bind looks up the eight views in a fixed order and stops at the first one
 * that is absent; only when all eight are found does it build the binding around the LinearLayout
 * root. Callers then reach each row and its text through the public final fields, which never
 * change after construction.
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

public final class MineInfoActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collegeButton;

  @NonNull
  public final TextView collegeTv;

  @NonNull
  public final LinearLayout educationButton;

  @NonNull
  public final TextView educationTv;

  @NonNull
  public final LinearLayout occupationButton;

  @NonNull
  public final TextView occupationTv;

  @NonNull
  public final LinearLayout permanentButton;

  @NonNull
  public final TextView permanentTv;

  private MineInfoActivityMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collegeButton, @NonNull TextView collegeTv,
      @NonNull LinearLayout educationButton, @NonNull TextView educationTv,
      @NonNull LinearLayout occupationButton, @NonNull TextView occupationTv,
      @NonNull LinearLayout permanentButton, @NonNull TextView permanentTv) {
    this.rootView = rootView;
    this.collegeButton = collegeButton;
    this.collegeTv = collegeTv;
    this.educationButton = educationButton;
    this.educationTv = educationTv;
    this.occupationButton = occupationButton;
    this.occupationTv = occupationTv;
    this.permanentButton = permanentButton;
    this.permanentTv = permanentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. The false flag keeps the inflater from
    // attaching, and the if below attaches instead, so the same bind call runs either way. A true
    // attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.mine_info_activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivityMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup either fills its local or sets id and breaks out. For example, if college_button
    // and college_tv exist but education_button does not, id becomes R.id.education_button and the
    // views after it are never searched.
    missingId: {
      LinearLayout collegeButton = ViewBindings.findChildViewById(rootView, R.id.college_button);
      if (collegeButton == null) {
        id = R.id.college_button;
        break missingId;
      }
      TextView collegeTv = ViewBindings.findChildViewById(rootView, R.id.college_tv);
      if (collegeTv == null) {
        id = R.id.college_tv;
        break missingId;
      }
      LinearLayout educationButton = ViewBindings.findChildViewById(rootView, R.id.education_button);
      if (educationButton == null) {
        id = R.id.education_button;
        break missingId;
      }
      TextView educationTv = ViewBindings.findChildViewById(rootView, R.id.education_tv);
      if (educationTv == null) {
        id = R.id.education_tv;
        break missingId;
      }
      LinearLayout occupationButton = ViewBindings.findChildViewById(rootView, R.id.occupation_button);
      if (occupationButton == null) {
        id = R.id.occupation_button;
        break missingId;
      }
      TextView occupationTv = ViewBindings.findChildViewById(rootView, R.id.occupation_tv);
      if (occupationTv == null) {
        id = R.id.occupation_tv;
        break missingId;
      }
      LinearLayout permanentButton = ViewBindings.findChildViewById(rootView, R.id.permanent_button);
      if (permanentButton == null) {
        id = R.id.permanent_button;
        break missingId;
      }
      TextView permanentTv = ViewBindings.findChildViewById(rootView, R.id.permanent_tv);
      if (permanentTv == null) {
        id = R.id.permanent_tv;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when all eight children exist.
      return new MineInfoActivityMoreBinding((LinearLayout) rootView, collegeButton, collegeTv,
          educationButton, educationTv, occupationButton, occupationTv, permanentButton,
          permanentTv);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
