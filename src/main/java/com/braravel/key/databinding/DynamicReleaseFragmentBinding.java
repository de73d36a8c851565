/*
 * Binds the dynamic_release_fragment layout, rooted at a RelativeLayout, to fifteen typed child
 * views, among them an EditText, a SelectLocalMediaView and a TagMView. Both inflate overloads end
 * in bind, which looks up each id in a fixed order and constructs the binding only once all
 * fifteen are found. The constructor is private and every field is final, so a binding exists only
 * fully resolved. Its references stay tied to the views of the tree it was built from.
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
import com.cydenex.picture.widget.SelectLocalMediaView;
import com.cydenex.widget.tag.TagMView;

public final class DynamicReleaseFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressButton;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkBoxStatus;

  /**
   * Typed as EditText because bind assigns the lookup result straight to this type. If the layout
   * declared another view class under content_edt, that assignment would fail with
   * ClassCastException rather than yield null.
   */
  @NonNull
  public final EditText contentEdt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout drawButton;

  @NonNull
  public final LinearLayout llCheckBox;

  /**
   * Custom view types are fetched the same way as platform views. The layout must declare them
   * under select_local_view and tagFlowLayoutTopic with matching classes.
   */
  @NonNull
  public final SelectLocalMediaView selectLocalView;

  @NonNull
  public final ImageView systemTopicIv;

  @NonNull
  public final TextView systemTopicTv;

  @NonNull
  public final TagMView tagFlowLayoutTopic;

  @NonNull
  public final LinearLayout topicButton;

  @NonNull
  public final TextView tvCreateTopic;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvluckDraw;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaching it is null.
   */
  private DynamicReleaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressButton, @NonNull TextView addressTv,
      @NonNull ImageView checkBoxStatus, @NonNull EditText contentEdt,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout drawButton,
      @NonNull LinearLayout llCheckBox, @NonNull SelectLocalMediaView selectLocalView,
      @NonNull ImageView systemTopicIv, @NonNull TextView systemTopicTv,
      @NonNull TagMView tagFlowLayoutTopic, @NonNull LinearLayout topicButton,
      @NonNull TextView tvCreateTopic, @NonNull TextView tvTopic, @NonNull TextView tvluckDraw) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.addressTv = addressTv;
    this.checkBoxStatus = checkBoxStatus;
    this.contentEdt = contentEdt;
    this.contentLayout = contentLayout;
    this.drawButton = drawButton;
    this.llCheckBox = llCheckBox;
    this.selectLocalView = selectLocalView;
    this.systemTopicIv = systemTopicIv;
    this.systemTopicTv = systemTopicTv;
    this.tagFlowLayoutTopic = tagFlowLayoutTopic;
    this.topicButton = topicButton;
    this.tvCreateTopic = tvCreateTopic;
    this.tvTopic = tvTopic;
    this.tvluckDraw = tvluckDraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicReleaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicReleaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_release_fragment, parent, false);
    if (attachToParent) {
      // Inflating with attach set to false and adding the root here makes the inflater return the
      // inflated root rather than the parent. bind needs that root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicReleaseFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out, id still holds the
    // failing constant. For example, if address_button and address_tv are found but checkBoxStatus
    // is not, the message names checkBoxStatus.
    missingId: {
      id = R.id.address_button;
      LinearLayout addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.checkBoxStatus;
      ImageView checkBoxStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxStatus == null) {
        break missingId;
      }

      id = R.id.content_edt;
      EditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.draw_button;
      LinearLayout drawButton = ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      id = R.id.ll_check_box;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several views are missing only the earliest in
      // this sequence is reported. Fixing it can then expose the next one.
      id = R.id.select_local_view;
      SelectLocalMediaView selectLocalView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalView == null) {
        break missingId;
      }

      id = R.id.system_topic_iv;
      ImageView systemTopicIv = ViewBindings.findChildViewById(rootView, id);
      if (systemTopicIv == null) {
        break missingId;
      }

      id = R.id.system_topic_tv;
      TextView systemTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTopicTv == null) {
        break missingId;
      }

      id = R.id.tagFlowLayoutTopic;
      TagMView tagFlowLayoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutTopic == null) {
        break missingId;
      }

      id = R.id.topic_button;
      LinearLayout topicButton = ViewBindings.findChildViewById(rootView, id);
      if (topicButton == null) {
        break missingId;
      }

      id = R.id.tvCreateTopic;
      TextView tvCreateTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTopic == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvluckDraw;
      TextView tvluckDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvluckDraw == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root passed to bind
      // throws ClassCastException here even though all children were found.
      return new DynamicReleaseFragmentBinding((RelativeLayout) rootView, addressButton, addressTv,
          checkBoxStatus, contentEdt, contentLayout, drawButton, llCheckBox, selectLocalView,
          systemTopicIv, systemTopicTv, tagFlowLayoutTopic, topicButton, tvCreateTopic, tvTopic,
          tvluckDraw);
    }
    // getResourceName turns the numeric id into package:id/entry text for the message. For an id
    // with no resource name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
