/*
 * Gives typed access to the luck_draw_detail_run layout: a LinearLayout root and six TextViews.
 * bind looks up the text views by id in field order and throws a NullPointerException naming the
 * first absent one. runView is not looked up but set to the root, so getRoot and runView return
 * the same object. LuckDrawDetailActivityBinding calls bind on its run_view include, so the ids
 * checked here also decide whether that outer binding succeeds.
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

public final class LuckDrawDetailRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView luckDrawType;

  /**
   * Alias of rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final LinearLayout runView;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvluckDrawContent;

  @NonNull
  public final TextView tvluckDrawNum;

  @NonNull
  public final TextView tvluckDrawTime;

  @NonNull
  public final TextView tvluckDrawTimeTips;

  private LuckDrawDetailRunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView luckDrawType, @NonNull LinearLayout runView,
      @NonNull TextView tvCommentContent, @NonNull TextView tvluckDrawContent,
      @NonNull TextView tvluckDrawNum, @NonNull TextView tvluckDrawTime,
      @NonNull TextView tvluckDrawTimeTips) {
    this.rootView = rootView;
    this.luckDrawType = luckDrawType;
    this.runView = runView;
    this.tvCommentContent = tvCommentContent;
    this.tvluckDrawContent = tvluckDrawContent;
    this.tvluckDrawNum = tvluckDrawNum;
    this.tvluckDrawTime = tvluckDrawTime;
    this.tvluckDrawTimeTips = tvluckDrawTimeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckDrawDetailRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckDrawDetailRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.luck_draw_detail_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckDrawDetailRunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each search, so the break leaves the failing id behind. For example, if
    // tvluckDrawNum is absent, luckDrawType, tvCommentContent and tvluckDrawContent were found, id
    // equals R.id.tvluckDrawNum, and the last two lookups are skipped.
    missingId: {
      id = R.id.luckDrawType;
      TextView luckDrawType = ViewBindings.findChildViewById(rootView, id);
      if (luckDrawType == null) {
        break missingId;
      }

      // Runs after the first lookup only, so a root of the wrong type yields ClassCastException
      // only when luckDrawType exists.
      LinearLayout runView = (LinearLayout) rootView;

      id = R.id.tvCommentContent;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvluckDrawContent;
      TextView tvluckDrawContent = ViewBindings.findChildViewById(rootView, id);
      if (tvluckDrawContent == null) {
        break missingId;
      }

      id = R.id.tvluckDrawNum;
      TextView tvluckDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvluckDrawNum == null) {
        break missingId;
      }

      id = R.id.tvluckDrawTime;
      TextView tvluckDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvluckDrawTime == null) {
        break missingId;
      }

      id = R.id.tvluckDrawTimeTips;
      TextView tvluckDrawTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvluckDrawTimeTips == null) {
        break missingId;
      }

      return new LuckDrawDetailRunBinding((LinearLayout) rootView, luckDrawType, runView,
          tvCommentContent, tvluckDrawContent, tvluckDrawNum, tvluckDrawTime, tvluckDrawTimeTips);
    }
    // getResourceName converts the recorded numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
