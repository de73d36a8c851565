/*
 * Binds the feedback_activity layout, a LinearLayout root with an edt_text EditText, a number_hint
 * TextView and a select_local_view SelectLocalMediaView. bind finds the three children in that
 * order and builds the holder only if all are present; otherwise it throws with the resource name
 * of the first missing id. The inflate methods build the tree without attaching it, add it to
 * parent when asked, and pass it to bind.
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
import com.cydenex.picture.widget.SelectLocalMediaView;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared as EditText, so the layout's edt_text view must be an EditText or a
   * subclass; otherwise the assignment after the lookup fails with ClassCastException.
   */
  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView numberHint;

  @NonNull
  public final SelectLocalMediaView selectLocalView;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edtText,
      @NonNull TextView numberHint, @NonNull SelectLocalMediaView selectLocalView) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.numberHint = numberHint;
    this.selectLocalView = selectLocalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses a null parent, so the layout params in the layout file are not applied to
   * the root and it stays detached.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.number_hint;
      TextView numberHint = ViewBindings.findChildViewById(rootView, id);
      if (numberHint == null) {
        break missingId;
      }

      id = R.id.select_local_view;
      SelectLocalMediaView selectLocalView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalView == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above leaves the block on null.
      return new FeedbackActivityBinding((LinearLayout) rootView, edtText, numberHint,
          selectLocalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
