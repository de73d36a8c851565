/*
 * Binds the dynamic_share_dialog layout, a LinearLayout root with four LinearLayout children, to
 * typed fields. Both inflate overloads end in bind. bind throws a NullPointerException on the
 * first missing id and otherwise returns a holder whose four references are never null.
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

public final class DynamicShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShreMyDynamic;

  @NonNull
  public final LinearLayout llWxShareDynamic;

  @NonNull
  public final LinearLayout llWxShareFriends;

  @NonNull
  public final LinearLayout qqButton;

  /**
   * Private and called only from bind after all four views were found, so each argument is
   * non-null.
   */
  private DynamicShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShreMyDynamic, @NonNull LinearLayout llWxShareDynamic,
      @NonNull LinearLayout llWxShareFriends, @NonNull LinearLayout qqButton) {
    this.rootView = rootView;
    this.llShreMyDynamic = llShreMyDynamic;
    this.llWxShareDynamic = llWxShareDynamic;
    this.llWxShareFriends = llWxShareFriends;
    this.qqButton = qqButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own view. When
    // attachToParent is true it is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.dynamic_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four ids are required. For example, if qq_button is the only one absent, the first three
    // lookups succeed, id is left at R.id.qq_button and the thrown message names qq_button.
    missingId: {
      id = R.id.llShreMyDynamic;
      LinearLayout llShreMyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llShreMyDynamic == null) {
        break missingId;
      }

      id = R.id.llWxShareDynamic;
      LinearLayout llWxShareDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llWxShareDynamic == null) {
        break missingId;
      }

      id = R.id.llWxShareFriends;
      LinearLayout llWxShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (llWxShareFriends == null) {
        break missingId;
      }

      id = R.id.qq_button;
      LinearLayout qqButton = ViewBindings.findChildViewById(rootView, id);
      if (qqButton == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; another root type throws
      // ClassCastException here even with all children present.
      return new DynamicShareDialogBinding((LinearLayout) rootView, llShreMyDynamic,
          llWxShareDynamic, llWxShareFriends, qqButton);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
