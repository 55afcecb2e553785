/*
 * Binds the empty-results block: a linear root that is itself the empty container, holding a query
 * label. inflate loads the search_item_results_empty layout and passes it to bind. bind casts the
 * root to get the container and looks up the label by id, so only the label can be reported
 * missing.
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

public final class SearchItemResultsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself rather than a child, so showing or hiding empty affects the whole
   * layout.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FontTextView emptyQuery;

  private SearchItemResultsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout empty, @NonNull FontTextView emptyQuery) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyQuery = emptyQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemResultsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemResultsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_results_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemResultsEmptyBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a root of the wrong type fails with ClassCastException
    // before any missing id is reported.
    LinearLayout empty = (LinearLayout) rootView;

    // The only id lookup; the container comes from the cast above.
    FontTextView emptyQuery = rootView.findViewById(R.id.empty_query);
    if (emptyQuery == null) {
      String missingId = rootView.getResources().getResourceName(R.id.empty_query);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and empty refer to the same LinearLayout.
    return new SearchItemResultsEmptyBinding((LinearLayout) rootView, empty, emptyQuery);
  }
}
