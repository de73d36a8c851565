/*
 * bind resolves seven ids one by one in the order below and throws at the first one missing,
 * naming it by resource name. Both inflate overloads go through bind, so a built binding always
 * has every field set. The ids mix snake_case and camelCase, and each field name follows its id.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

/**
 * Binding for fraud_konwledge_detail_activity (name kept as the code spells it): title, time,
 * picture, text and the view/like counters of an anti-fraud article.
 */
public final class FraudKonwledgeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgView;

  /**
   * Both counters are plain TextViews, and the binding sets no text on them.
   */
  @NonNull
  public final TextView lookNumberTv;

  @NonNull
  public final TextView thumbNumberTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FraudKonwledgeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView imgThumb, @NonNull ImageView imgView,
      @NonNull TextView lookNumberTv, @NonNull TextView thumbNumberTv, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imgThumb = imgThumb;
    this.imgView = imgView;
    this.lookNumberTv = lookNumberTv;
    this.thumbNumberTv = thumbNumberTv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraudKonwledgeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraudKonwledgeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so the return value is
    // the article root.
    View root = inflater.inflate(R.layout.fraud_konwledge_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraudKonwledgeDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first of seven lookups; id is updated before each one so the error names the right
      // view.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // For example, with imgView absent, content_tv and imgThumb pass, the break leaves id at
      // R.id.imgView, and the message names that id.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.look_number_tv;
      TextView lookNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (lookNumberTv == null) {
        break missingId;
      }

      id = R.id.thumb_number_tv;
      TextView thumbNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumberTv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all seven views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FraudKonwledgeDetailActivityBinding((LinearLayout) rootView, contentTv, imgThumb,
          imgView, lookNumberTv, thumbNumberTv, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
