/*
 * Holds typed references to the nick-name edit dialog's root LinearLayout and its five required
 * child views. Either inflate overload builds the view tree from the layout resource and hands the
 * root to bind. bind looks each child up by id in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find. The constructor is private,
 * so every instance comes from bind and holds no null view.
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

public final class MineInfoNickNameEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView numberHint;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView tvTitle;

  private MineInfoNickNameEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText contentTv, @NonNull TextView numberHint,
      @NonNull TextView sureButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentTv = contentTv;
    this.numberHint = numberHint;
    this.sureButton = sureButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoNickNameEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoNickNameEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, which is the view
    // bind needs. Passing parent still gives that root matching layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.mine_info_nick_name_edit_dialog, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoNickNameEditDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still names the missing
    // view. For example, if number_hint is absent, id ends as R.id.number_hint and sure_button and
    // tvTitle are never looked up.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_tv;
      EditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.number_hint;
      TextView numberHint = ViewBindings.findChildViewById(rootView, id);
      if (numberHint == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new MineInfoNickNameEditDialogBinding((LinearLayout) rootView, cancelButton,
          contentTv, numberHint, sureButton, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
