/*
 * Gives typed access to fourteen views of the login_set_common_activity layout, whose root is a
 * RelativeLayout. These are a name EditText, several TextViews, an ImageView and LinearLayouts
 * that group the boy, girl and birthday controls. inflate builds the tree and passes its root to
 * bind. bind looks up every child by id in a fixed order and throws at the first one missing, so a
 * returned binding has no null field.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class LoginSetCommonActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * llBoy and llGirl are LinearLayouts, and tvBoy and tvGirl are held as separate fields. The
   * binding itself does not tie them together or track which one is chosen.
   */
  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  /**
   * This is the only editable view here. Its text is read through this reference, and the binding
   * keeps no copy of it.
   */
  @NonNull
  public final EditText nameEdit;

  /**
   * radio is a plain LinearLayout, not a RadioGroup, so no checked-state handling comes with this
   * reference.
   */
  @NonNull
  public final LinearLayout radio;

  @NonNull
  public final ImageView regNextButton;

  @NonNull
  public final TextView tvBirthDayTips;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvSexTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and takes all fourteen views, so construction happens only in bind
   * after every lookup passes.
   */
  private LoginSetCommonActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView birthday,
      @NonNull LinearLayout birthdayButton, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout llBoy, @NonNull LinearLayout llGirl, @NonNull EditText nameEdit,
      @NonNull LinearLayout radio, @NonNull ImageView regNextButton,
      @NonNull TextView tvBirthDayTips, @NonNull TextView tvBoy, @NonNull TextView tvGirl,
      @NonNull TextView tvNameTips, @NonNull TextView tvSexTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayButton = birthdayButton;
    this.contentLayout = contentLayout;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.nameEdit = nameEdit;
    this.radio = radio;
    this.regNextButton = regNextButton;
    this.tvBirthDayTips = tvBirthDayTips;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvNameTips = tvNameTips;
    this.tvSexTips = tvSexTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSetCommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. attachToParent true adds the root
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.login_set_common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetCommonActivityBinding bind(@NonNull View rootView) {
    // The label lets any of the fourteen checks jump to the error code while id keeps the value of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_button;
      LinearLayout birthdayButton = ViewBindings.findChildViewById(rootView, id);
      if (birthdayButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llBoy;
      LinearLayout llBoy = ViewBindings.findChildViewById(rootView, id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.llGirl;
      LinearLayout llGirl = ViewBindings.findChildViewById(rootView, id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.radio;
      LinearLayout radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // of an unrelated type fails with a ClassCastException.
      id = R.id.reg_next_button;
      ImageView regNextButton = ViewBindings.findChildViewById(rootView, id);
      if (regNextButton == null) {
        break missingId;
      }

      id = R.id.tvBirthDayTips;
      TextView tvBirthDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDayTips == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvNameTips;
      TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tvSexTips;
      TextView tvSexTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new LoginSetCommonActivityBinding((RelativeLayout) rootView, birthday, birthdayButton,
          contentLayout, llBoy, llGirl, nameEdit, radio, regNextButton, tvBirthDayTips, tvBoy,
          tvGirl, tvNameTips, tvSexTips, tvTitle);
    }
    // Example: if the layout lacks tvSexTips but has everything before it, twelve lookups succeed,
    // id is R.id.tvSexTips, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
