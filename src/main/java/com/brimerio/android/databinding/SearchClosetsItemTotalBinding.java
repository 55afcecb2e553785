/*
 * Binds a small linear layout holding a description label and a total label. It can be inflated on
 * its own from the search_closets_item_total layout, or bound to an existing view, as
 * SearchClosetsItemBinding does for its included item3 view. bind checks description and then
 * total, and throws with the first missing id.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class SearchClosetsItemTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView total;

  private SearchClosetsItemTotalBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView description, @NonNull FontTextView total) {
    this.rootView = rootView;
    this.description = description;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClosetsItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClosetsItemTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked, and then only through parent.addView, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.search_closets_item_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClosetsItemTotalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the label that was not found.
    int id;
    missingId: {
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.total;
      FontTextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // When reached through SearchClosetsItemBinding, this cast requires the included item3 view
      // to be a LinearLayout.
      return new SearchClosetsItemTotalBinding((LinearLayout) rootView, description, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This message propagates unchanged through a parent binding's bind, so it names description
    // or total rather than the parent's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
