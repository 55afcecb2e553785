/*
 * Binds the listing_autocomplete layout, a RelativeLayout root with back and clear image views, a
 * FontEditText query, a RecyclerView list, a RelativeLayout named top and two plain views for the
 * toolbar separator and shadow. inflate builds the tree and passes its root to bind, which looks
 * up all seven views by id in a fixed order. The first missing id ends the lookup with a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;

public final class ListingAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  /**
   * A plain androidx RecyclerView, unlike the GridRecyclerView under the same id in
   * ItemCollectionBinding; each lookup searches only its own layout's tree.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FontEditText query;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Kept as a plain View here; unlike ItemCollectionBinding, no nested binding is built for the
   * shadow.
   */
  @NonNull
  public final View toolbarShadow;

  /**
   * A nested RelativeLayout under the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout top;

  private ListingAutocompleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull RecyclerView list, @NonNull FontEditText query,
      @NonNull View toolbarSeparator, @NonNull View toolbarShadow, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.list = list;
    this.query = query;
    this.toolbarSeparator = toolbarSeparator;
    this.toolbarShadow = toolbarShadow;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes layout params; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.listing_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAutocompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Order is back, clear, list, query, toolbar_separator, toolbar_shadow, top; id holds the last
    // one tried, which is the one reported on a break.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.query;
      FontEditText query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = rootView.findViewById(id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = rootView.findViewById(id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ListingAutocompleteBinding((RelativeLayout) rootView, back, clear, list, query,
          toolbarSeparator, toolbarShadow, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
