/*
 * Binds the mine_city_permanet_activity layout: a LinearLayout root with an addressSelect
 * LinearLayout and two RecyclerViews, cityChildRecyclerView and cityRecyclerView. inflate produces
 * the root and bind resolves the three children in that order, so an instance exists only when
 * every child does.
 */
package com.braravel.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braravel.key.R;

public final class MineCityPermanetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressSelect;

  /**
   * Bound from id city_child_recyclerView, whose spelling differs from the field name. Searches
   * for the id must use the underscore form.
   */
  @NonNull
  public final RecyclerView cityChildRecyclerView;

  /**
   * Bound from id city_recyclerView, which is looked up last among the three children.
   */
  @NonNull
  public final RecyclerView cityRecyclerView;

  private MineCityPermanetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressSelect, @NonNull RecyclerView cityChildRecyclerView,
      @NonNull RecyclerView cityRecyclerView) {
    this.rootView = rootView;
    this.addressSelect = addressSelect;
    this.cityChildRecyclerView = cityChildRecyclerView;
    this.cityRecyclerView = cityRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCityPermanetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCityPermanetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_city_permanet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCityPermanetActivityBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first missing child. With address_select present but
    // city_child_recyclerView absent, city_recyclerView is never looked up and the message names
    // city_child_recyclerView.
    missingId: {
      id = R.id.address_select;
      LinearLayout addressSelect = ViewBindings.findChildViewById(rootView, id);
      if (addressSelect == null) {
        break missingId;
      }

      id = R.id.city_child_recyclerView;
      RecyclerView cityChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.city_recyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      return new MineCityPermanetActivityBinding((LinearLayout) rootView, addressSelect,
          cityChildRecyclerView, cityRecyclerView);
    }
    // Converts the numeric id left by the failed lookup into a resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
