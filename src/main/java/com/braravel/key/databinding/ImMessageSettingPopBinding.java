/*
 * Binds the im_message_setting_pop layout: a ShadowLinearLayout root with five LinearLayout
 * children for add, clear all, clear auto, create team and scan. inflate builds the tree and hands
 * the root to bind. bind looks up each child in that order and returns a holder only when all five
 * exist. The clear_all_button and clear_auto_button ids reappear as TextViews in
 * ImMessageClearChatDialogBinding; since each binding resolves ids only under its own root, the
 * two do not collide.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.shadow.view.ShadowLinearLayout;

public final class ImMessageSettingPopBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  /**
   * Each entry is held as a LinearLayout. Changing one of them in the layout to another view type
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final LinearLayout clearAllButton;

  @NonNull
  public final LinearLayout clearAutoButton;

  @NonNull
  public final LinearLayout createTeam;

  @NonNull
  public final LinearLayout scanButton;

  private ImMessageSettingPopBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull LinearLayout addButton, @NonNull LinearLayout clearAllButton,
      @NonNull LinearLayout clearAutoButton, @NonNull LinearLayout createTeam,
      @NonNull LinearLayout scanButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.clearAllButton = clearAllButton;
    this.clearAutoButton = clearAutoButton;
    this.createTeam = createTeam;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageSettingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageSettingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root.
    // Attaching, when requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.im_message_setting_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageSettingPopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_button;
      LinearLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      LinearLayout clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.clear_auto_button;
      LinearLayout clearAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAutoButton == null) {
        break missingId;
      }

      id = R.id.create_team;
      LinearLayout createTeam = ViewBindings.findChildViewById(rootView, id);
      if (createTeam == null) {
        break missingId;
      }

      id = R.id.scan_button;
      LinearLayout scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // The root is cast to ShadowLinearLayout only after all five lookups pass. A wrong root type
      // therefore throws ClassCastException instead of the missing-view message.
      return new ImMessageSettingPopBinding((ShadowLinearLayout) rootView, addButton, clearAllButton,
          clearAutoButton, createTeam, scanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
