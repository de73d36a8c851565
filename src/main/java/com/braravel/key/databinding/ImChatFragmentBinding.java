/*
 * Maps the im_chat_fragment layout onto a RelativeLayout root with an ImageView, a RadioGroup and
 * a ViewPager, all required. Construction goes through inflate and then bind, or through bind
 * alone on an existing tree. bind checks the three ids in order and throws naming the first absent
 * one, so every public field is non-null.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braravel.key.R;

public final class ImChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageSettingView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  private ImChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageSettingView, @NonNull RadioGroup radioGroup,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.messageSettingView = messageSettingView;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and its XML layout_* attributes get
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes inflate return this layout's root, which
    // bind expects, instead of parent.
    View root = inflater.inflate(R.layout.im_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_setting_view;
      ImageView messageSettingView = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The id is named viewPager in camel case, unlike the snake-case ids above; that is the name
      // getResourceName reports if it is missing.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root, so a tree whose root is not a RelativeLayout fails here with
      // ClassCastException even though all ids were found.
      return new ImChatFragmentBinding((RelativeLayout) rootView, messageSettingView, radioGroup,
          viewPager);
    }
    // Only reached via break; id holds the last id tried, e.g. R.id.radio_group when
    // message_setting_view was found but radio_group was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
