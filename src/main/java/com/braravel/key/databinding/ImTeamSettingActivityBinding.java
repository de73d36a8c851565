/*
 * Binds the team setting screen layout, R.layout.im_team_setting_activity, to one object holding
 * its LinearLayout root and thirteen child views. These are four RelativeLayouts, two arrow
 * ImageViews, five TextViews, a LinearLayout and a TeamSettingUserView. inflate creates the tree
 * and passes its root to bind, which searches for each id in a fixed order and returns only when
 * all thirteen are found. Callers then reach every view through a final public field, so code
 * using this class depends on all these ids staying in the layout with these types.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.braravel.key.widget.TeamSettingUserView;

public final class ImTeamSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clearHistoryButton;

  @NonNull
  public final ImageView imgTeamAnnouncementRightArrow;

  @NonNull
  public final ImageView imgTeamNameRightArrow;

  @NonNull
  public final RelativeLayout reportButton;

  @NonNull
  public final RelativeLayout rlTeamAnnouncement;

  @NonNull
  public final RelativeLayout rlTeamSetting;

  @NonNull
  public final LinearLayout teamContactView;

  /**
   * The layout element with id team_user must be a TeamSettingUserView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TeamSettingUserView teamUser;

  @NonNull
  public final TextView teamUserNumberTv;

  @NonNull
  public final TextView tvExitTeam;

  @NonNull
  public final TextView tvTeamAnnouncementTiele;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNameTietle;

  /**
   * Takes the views in the same order bind finds them. bind is the only caller, since the
   * constructor is private.
   */
  private ImTeamSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clearHistoryButton,
      @NonNull ImageView imgTeamAnnouncementRightArrow,
      @NonNull ImageView imgTeamNameRightArrow,
      @NonNull RelativeLayout reportButton,
      @NonNull RelativeLayout rlTeamAnnouncement,
      @NonNull RelativeLayout rlTeamSetting,
      @NonNull LinearLayout teamContactView,
      @NonNull TeamSettingUserView teamUser,
      @NonNull TextView teamUserNumberTv,
      @NonNull TextView tvExitTeam,
      @NonNull TextView tvTeamAnnouncementTiele,
      @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamNameTietle) {
    this.rootView = rootView;
    this.clearHistoryButton = clearHistoryButton;
    this.imgTeamAnnouncementRightArrow = imgTeamAnnouncementRightArrow;
    this.imgTeamNameRightArrow = imgTeamNameRightArrow;
    this.reportButton = reportButton;
    this.rlTeamAnnouncement = rlTeamAnnouncement;
    this.rlTeamSetting = rlTeamSetting;
    this.teamContactView = teamContactView;
    this.teamUser = teamUser;
    this.teamUserNumberTv = teamUserNumberTv;
    this.tvExitTeam = tvExitTeam;
    this.tvTeamAnnouncementTiele = tvTeamAnnouncementTiele;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameTietle = tvTeamNameTietle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and parent only lends its layout
    // params. addView then attaches the root, which throws if parent is null.
    View root = inflater.inflate(R.layout.im_team_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTeamSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each miss jumps past the return, so later lookups are skipped and nothing is constructed.
      id = R.id.clear_history_button;
      RelativeLayout clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = R.id.img_team_announcement_right_arrow;
      ImageView imgTeamAnnouncementRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamAnnouncementRightArrow == null) {
        break missingId;
      }

      id = R.id.img_team_name_right_arrow;
      ImageView imgTeamNameRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamNameRightArrow == null) {
        break missingId;
      }

      id = R.id.report_button;
      RelativeLayout reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // Some ids here use camelCase, such as rlTeamAnnouncement and tvExitTeam, and others use
      // snake_case. The R.id names must match the layout exactly, while the field names are
      // camelCase either way.
      id = R.id.rlTeamAnnouncement;
      RelativeLayout rlTeamAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamAnnouncement == null) {
        break missingId;
      }

      id = R.id.rlTeamSetting;
      RelativeLayout rlTeamSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamSetting == null) {
        break missingId;
      }

      id = R.id.team_contact_view;
      LinearLayout teamContactView = ViewBindings.findChildViewById(rootView, id);
      if (teamContactView == null) {
        break missingId;
      }

      id = R.id.team_user;
      // This uses the same generic lookup as the others. A view with this id but another type
      // throws ClassCastException here rather than breaking to the missing-id path.
      TeamSettingUserView teamUser = ViewBindings.findChildViewById(rootView, id);
      if (teamUser == null) {
        break missingId;
      }

      id = R.id.team_user_number_tv;
      TextView teamUserNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (teamUserNumberTv == null) {
        break missingId;
      }

      id = R.id.tvExitTeam;
      TextView tvExitTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTeam == null) {
        break missingId;
      }

      id = R.id.tvTeamAnnouncementTiele;
      TextView tvTeamAnnouncementTiele = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAnnouncementTiele == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamNameTietle;
      TextView tvTeamNameTietle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameTietle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast still throws if the
      // layout's top element is not a LinearLayout.
      return new ImTeamSettingActivityBinding((LinearLayout) rootView, clearHistoryButton,
          imgTeamAnnouncementRightArrow, imgTeamNameRightArrow, reportButton, rlTeamAnnouncement,
          rlTeamSetting, teamContactView, teamUser, teamUserNumberTv, tvExitTeam,
          tvTeamAnnouncementTiele, tvTeamName, tvTeamNameTietle);
    }
    // The lookups run in field order, so when several ids are absent the earliest one is reported.
    // For example, report_button is reported ahead of tvExitTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
