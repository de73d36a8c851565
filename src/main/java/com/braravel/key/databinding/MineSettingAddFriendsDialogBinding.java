/*
 * Wraps the view tree of the mine_setting_add_friends_dialog layout so callers reach its thirteen
 * child views, plus the root, through typed final fields instead of repeated findViewById calls.
 * Either inflate overload builds the tree from that layout and hands the root to bind. bind looks
 * up each required child once, in a fixed order, and builds the instance through the private
 * constructor. A binding is produced only when every lookup succeeds; otherwise bind throws,
 * naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineSettingAddFriendsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText etApplyMoney;

  @NonNull
  public final ImageView imgAlluser;

  @NonNull
  public final ImageView imgMoneyUser;

  @NonNull
  public final ImageView imgVipUser;

  @NonNull
  public final LinearLayout llHomeSelectedAlluser;

  @NonNull
  public final LinearLayout llHomeSelectedMoney;

  @NonNull
  public final LinearLayout llHomeSelectedVip;

  /**
   * Not looked up by ID: bind fills it with the same root view cast to LinearLayout, so it refers
   * to the same object as rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView tvAllUser;

  @NonNull
  public final LinearLayout tvKeyEchangeHelper;

  @NonNull
  public final TextView tvMoneyUser;

  @NonNull
  public final TextView tvVipUser;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references without further checks.
   */
  private MineSettingAddFriendsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText etApplyMoney,
      @NonNull ImageView imgAlluser, @NonNull ImageView imgMoneyUser,
      @NonNull ImageView imgVipUser, @NonNull LinearLayout llHomeSelectedAlluser,
      @NonNull LinearLayout llHomeSelectedMoney, @NonNull LinearLayout llHomeSelectedVip,
      @NonNull LinearLayout parent, @NonNull TextView sureButton, @NonNull TextView tvAllUser,
      @NonNull LinearLayout tvKeyEchangeHelper, @NonNull TextView tvMoneyUser,
      @NonNull TextView tvVipUser) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.etApplyMoney = etApplyMoney;
    this.imgAlluser = imgAlluser;
    this.imgMoneyUser = imgMoneyUser;
    this.imgVipUser = imgVipUser;
    this.llHomeSelectedAlluser = llHomeSelectedAlluser;
    this.llHomeSelectedMoney = llHomeSelectedMoney;
    this.llHomeSelectedVip = llHomeSelectedVip;
    this.parent = parent;
    this.sureButton = sureButton;
    this.tvAllUser = tvAllUser;
    this.tvKeyEchangeHelper = tvKeyEchangeHelper;
    this.tvMoneyUser = tvMoneyUser;
    this.tvVipUser = tvVipUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingAddFriendsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingAddFriendsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the tree is fully built before anything is
    // added; parent is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.mine_setting_add_friends_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingAddFriendsDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and control breaks out of the
    // labeled block, it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.etApplyMoney;
      EditText etApplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (etApplyMoney == null) {
        break missingId;
      }

      id = R.id.imgAlluser;
      ImageView imgAlluser = ViewBindings.findChildViewById(rootView, id);
      if (imgAlluser == null) {
        break missingId;
      }

      id = R.id.imgMoneyUser;
      ImageView imgMoneyUser = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyUser == null) {
        break missingId;
      }

      id = R.id.imgVipUser;
      ImageView imgVipUser = ViewBindings.findChildViewById(rootView, id);
      if (imgVipUser == null) {
        break missingId;
      }

      id = R.id.ll_home_selected_alluser;
      LinearLayout llHomeSelectedAlluser = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSelectedAlluser == null) {
        break missingId;
      }

      id = R.id.ll_home_selected_money;
      LinearLayout llHomeSelectedMoney = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSelectedMoney == null) {
        break missingId;
      }

      id = R.id.ll_home_selected_vip;
      LinearLayout llHomeSelectedVip = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSelectedVip == null) {
        break missingId;
      }

      // The root itself fills the parent field, so no lookup or null check is needed here, but the
      // cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tvAllUser;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      id = R.id.tvKeyEchangeHelper;
      LinearLayout tvKeyEchangeHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyEchangeHelper == null) {
        break missingId;
      }

      id = R.id.tvMoneyUser;
      TextView tvMoneyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUser == null) {
        break missingId;
      }

      id = R.id.tvVipUser;
      TextView tvVipUser = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUser == null) {
        break missingId;
      }

      return new MineSettingAddFriendsDialogBinding((LinearLayout) rootView, cancelButton,
          etApplyMoney, imgAlluser, imgMoneyUser, imgVipUser, llHomeSelectedAlluser,
          llHomeSelectedMoney, llHomeSelectedVip, parent, sureButton, tvAllUser, tvKeyEchangeHelper,
          tvMoneyUser, tvVipUser);
    }
    // Reached only by a break. getResourceName turns the stored id into its package:type/entry
    // name. For example, if both etApplyMoney and sure_button were absent, the lookups stop at
    // etApplyMoney, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
