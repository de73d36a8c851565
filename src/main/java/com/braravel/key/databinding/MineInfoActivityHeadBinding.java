/*
 * Binds the mine_info_activity_head layout, whose LinearLayout root holds a CircleImageView.
 * Inflate creates the tree and passes it to bind, which finds the image by id and stores it. The
 * root is stored twice, once as the root and once as headImgButton, so both fields point at the
 * same view and a listener set on headImgButton acts on the whole layout.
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
import com.cydenex.widget.image.round.CircleImageView;

public final class MineInfoActivityHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout headImgButton;

  private MineInfoActivityHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImg, @NonNull LinearLayout headImgButton) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.headImgButton = headImgButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_info_activity_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoActivityHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }
      // There is no lookup here because the button is the root itself, so it can't be missing. The
      // cast throws ClassCastException if the root isn't a LinearLayout.
      LinearLayout headImgButton = (LinearLayout) rootView;

      return new MineInfoActivityHeadBinding((LinearLayout) rootView, headImg, headImgButton);
    }
    // Reached only after a break; it turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
