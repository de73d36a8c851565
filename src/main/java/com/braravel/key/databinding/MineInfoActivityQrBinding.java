/*
 * Binds the mine_info_activity_qr layout. Inflate creates the view tree and passes it to bind,
 * which looks up a RoundImageView, a LinearLayout background and a share TextView by id, and wraps
 * them with the root. The root LinearLayout is exposed a second time as myCodeButton, so that
 * field and getRoot return the same view. A missing child makes bind throw a NullPointerException
 * naming the first id not found.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;
import com.cydenex.widget.image.round.RoundImageView;

public final class MineInfoActivityQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgCode;

  @NonNull
  public final LinearLayout myCodeButton;

  @NonNull
  public final LinearLayout tvReplaceCodeBg;

  @NonNull
  public final TextView tvSharCode;

  private MineInfoActivityQrBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgCode, @NonNull LinearLayout myCodeButton,
      @NonNull LinearLayout tvReplaceCodeBg, @NonNull TextView tvSharCode) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.myCodeButton = myCodeButton;
    this.tvReplaceCodeBg = tvReplaceCodeBg;
    this.tvSharCode = tvSharCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens below when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_info_activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivityQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RoundImageView imgCode = ViewBindings.findChildViewById(rootView, R.id.imgCode);
      if (imgCode == null) {
        id = R.id.imgCode;
        break missingId;
      }
      // Taken from the root rather than looked up, so this step can't fail or break out. The three
      // children are still checked in the order imgCode, tvReplaceCodeBg, tvSharCode; for example,
      // with imgCode present and tvReplaceCodeBg missing, the message names tvReplaceCodeBg.
      LinearLayout myCodeButton = (LinearLayout) rootView;

      LinearLayout tvReplaceCodeBg = ViewBindings.findChildViewById(rootView, R.id.tvReplaceCodeBg);
      if (tvReplaceCodeBg == null) {
        id = R.id.tvReplaceCodeBg;
        break missingId;
      }
      TextView tvSharCode = ViewBindings.findChildViewById(rootView, R.id.tvSharCode);
      if (tvSharCode == null) {
        id = R.id.tvSharCode;
        break missingId;
      }
      return new MineInfoActivityQrBinding((LinearLayout) rootView, imgCode, myCodeButton,
          tvReplaceCodeBg, tvSharCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
