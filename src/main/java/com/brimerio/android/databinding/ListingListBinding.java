/*
 * Binds the listing_list layout, a LinearLayout root containing a Toolbar, a FontTextView title
 * and a RecyclerView list. inflate creates the tree and calls bind. bind resolves list, then
 * title, then toolbar, and throws on the first one absent, so a returned binding always holds all
 * three views.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ListingListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params, and
    // the manual addView below requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.listing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves id at that resource and jumps past the return, so the exception
    // names exactly the view that stopped the binding.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // title is looked up with an id from another package's R class rather than the app's, so the
      // layout has to use that id for its title view.
      id = com.appboy.R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once list, title and toolbar are all found, and any
      // other root type throws a ClassCastException.
      return new ListingListBinding((LinearLayout) rootView, list, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
