/*
 * Binds the map_navi_dialog view tree: a LinearLayout root and three TextViews found by id.
 * inflate creates the tree and passes its root to bind. bind returns the binding only when all
 * three TextViews exist and otherwise throws NullPointerException naming the first absent id.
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

public final class MapNaviDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduMap;

  @NonNull
  public final TextView gaoDeMap;

  @NonNull
  public final TextView tencentMap;

  /**
   * Private, so instances come only from bind, which guarantees that no field is null.
   */
  private MapNaviDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduMap,
      @NonNull TextView gaoDeMap, @NonNull TextView tencentMap) {
    this.rootView = rootView;
    this.baiduMap = baiduMap;
    this.gaoDeMap = gaoDeMap;
    this.tencentMap = tencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNaviDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNaviDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned View equal to the inflated LinearLayout; returning
    // parent instead would make the cast in bind fail.
    View root = inflater.inflate(R.layout.map_navi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNaviDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several TextViews are absent the exception names the
      // first in that order.
      id = R.id.baidu_map;
      TextView baiduMap = ViewBindings.findChildViewById(rootView, id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.gao_de_map;
      TextView gaoDeMap = ViewBindings.findChildViewById(rootView, id);
      if (gaoDeMap == null) {
        break missingId;
      }

      id = R.id.tencent_map;
      TextView tencentMap = ViewBindings.findChildViewById(rootView, id);
      if (tencentMap == null) {
        break missingId;
      }

      return new MapNaviDialogBinding((LinearLayout) rootView, baiduMap, gaoDeMap, tencentMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
