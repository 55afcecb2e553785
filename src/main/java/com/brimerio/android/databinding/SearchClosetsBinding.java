/*
 * Binds the closet search results layout, a linear root holding an empty-state block with its
 * query label, a results list, a progress indicator, a title and a toolbar. Each inflate overload
 * builds the view tree from the search_closets layout and hands it to bind. bind looks up the six
 * children in the order of its checks and stops at the first one missing, throwing with that
 * view's resource name; otherwise it passes all six to the private constructor. Every field is
 * final and set once in that constructor.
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
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class SearchClosetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container separate from the list, so an empty state can be shown or hidden on its own;
   * emptyQuery sits beside it as its own field.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FontTextView emptyQuery;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private SearchClosetsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull FontTextView emptyQuery, @NonNull RecyclerView list,
      @NonNull ProgressBarCompat progress, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyQuery = emptyQuery;
    this.list = list;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClosetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClosetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true and parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.search_closets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClosetsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so that the exception after the labeled block names the view
    // that failed.
    int id;
    missingId: {
      // The checks run in this fixed order, so if both empty and list are absent, the error
      // reports empty.
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_query;
      FontTextView emptyQuery = rootView.findViewById(R.id.empty_query);
      if (emptyQuery == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new SearchClosetsBinding((LinearLayout) rootView, empty, emptyQuery, list, progress,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
