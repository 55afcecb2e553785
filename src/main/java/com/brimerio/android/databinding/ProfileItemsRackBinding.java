/*
 * Binds the profile_items_rack layout, whose RelativeLayout root holds a RecyclerView list plus
 * title and seeAll FontTextViews. Both inflate paths feed bind, which fills the fields only after
 * every lookup succeeds. So a returned binding never has a null view field.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ProfileItemsRackBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView list;

  public final FontTextView seeAll;

  public final FontTextView title;

  private ProfileItemsRackBinding(RelativeLayout rootView, RecyclerView list,
      FontTextView seeAll, FontTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProfileItemsRackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the inflater then produces the root
   * without parent-derived layout params.
   */
  public static ProfileItemsRackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_items_rack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileItemsRackBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Exiting this block reaches the throw. For example, a layout with list but no see_all stops
    // at the second lookup and names see_all.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.see_all;
      FontTextView seeAll = rootView.findViewById(R.id.see_all);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ProfileItemsRackBinding((RelativeLayout) rootView, list, seeAll, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
