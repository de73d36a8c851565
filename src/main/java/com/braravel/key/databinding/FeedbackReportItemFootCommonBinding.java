/*
 * Binds the feedback_report_item_foot_common layout, a LinearLayout root with an edt_text
 * EditText, a number_hint TextView and a select_local_view SelectLocalMediaView. These are the
 * same ids and types as in FeedbackActivityBinding. bind finds them in that order and returns the
 * holder only when all three exist; otherwise it throws with the resource name of the first
 * missing id. The inflate methods build the tree detached, attach it to parent on request, and
 * then call bind.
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

public final class FeedbackReportItemFootCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView numberHint;

  /**
   * The field is typed as SelectLocalMediaView, so the layout's select_local_view must be that
   * class or a subclass.
   */
  @NonNull
  public final SelectLocalMediaView selectLocalView;

  private FeedbackReportItemFootCommonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtText, @NonNull TextView numberHint,
      @NonNull SelectLocalMediaView selectLocalView) {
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

  @NonNull
  public static FeedbackReportItemFootCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackReportItemFootCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this layout's LinearLayout even when a
    // parent is given.
    View root = inflater.inflate(R.layout.feedback_report_item_foot_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackReportItemFootCommonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This layout uses the same R.id constants as FeedbackActivityBinding, and each lookup
      // searches only below rootView, so the two holders never see each other's views.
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

      return new FeedbackReportItemFootCommonBinding((LinearLayout) rootView, edtText, numberHint,
          selectLocalView);
    }
    // For example, with number_hint absent and edt_text found, the message ends with
    // id/number_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
