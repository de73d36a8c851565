/*
 * Binds a LinearLayout form with two text inputs, a round head image with its container, a rule
 * link view, an auth control and two tip texts. inflate reads the layout and hands the root to
 * bind, which looks up eight children in a fixed order and casts the root for parent. Construction
 * only stores references, so every check and every cast happens in bind. If a view is absent, bind
 * throws with that view's resource name instead of returning a partly filled binding.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;
import com.cydenex.widget.text.LinkTextView;

public final class UserRealnameIndexActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input field typed as EditText, so code can read and change its text directly without casting.
   */
  @NonNull
  public final EditText etIdCardNo;

  @NonNull
  public final EditText etRealName;

  /**
   * RoundImageView from the widget library; the head_img id is also used in the step 2 binding,
   * where it is a CircleImageView, because each class binds only its own layout.
   */
  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final LinearLayout headImgButton;

  /**
   * Same object as rootView; exposed publicly since rootView is private.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Typed as the library's LinkTextView, so the rule_view view in this layout must be of that
   * class.
   */
  @NonNull
  public final LinkTextView ruleView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvIdCardTips;

  @NonNull
  public final TextView tvRealNameTips;

  private UserRealnameIndexActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdCardNo, @NonNull EditText etRealName, @NonNull RoundImageView headImg,
      @NonNull LinearLayout headImgButton, @NonNull LinearLayout parent,
      @NonNull LinkTextView ruleView, @NonNull TextView tvAuth, @NonNull TextView tvIdCardTips,
      @NonNull TextView tvRealNameTips) {
    this.rootView = rootView;
    this.etIdCardNo = etIdCardNo;
    this.etRealName = etRealName;
    this.headImg = headImg;
    this.headImgButton = headImgButton;
    this.parent = parent;
    this.ruleView = ruleView;
    this.tvAuth = tvAuth;
    this.tvIdCardTips = tvIdCardTips;
    this.tvRealNameTips = tvRealNameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRealnameIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRealnameIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_realname_index_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRealnameIndexActivityBinding bind(@NonNull View rootView) {
    int id;
    // The inputs are checked first, then the image views, then rule and tip texts; a missing
    // etRealName, e.g., ends the block before head_img is even searched.
    missingId: {
      id = R.id.etIdCardNo;
      EditText etIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNo == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_button;
      LinearLayout headImgButton = ViewBindings.findChildViewById(rootView, id);
      if (headImgButton == null) {
        break missingId;
      }

      // Cast rather than searched, so id still holds head_img_button and no break is possible
      // here; a non-LinearLayout root throws ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rule_view;
      LinkTextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvIdCardTips;
      TextView tvIdCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTips == null) {
        break missingId;
      }

      id = R.id.tvRealNameTips;
      TextView tvRealNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameTips == null) {
        break missingId;
      }

      return new UserRealnameIndexActivityBinding((LinearLayout) rootView, etIdCardNo, etRealName,
          headImg, headImgButton, parent, ruleView, tvAuth, tvIdCardTips, tvRealNameTips);
    }
    // Reached only after a break, with id set to the first absent view; the message carries its
    // resource name rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
