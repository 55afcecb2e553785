/*
 * Binds the sort-by panel: a linear root with a title, a group container, and apply and cancel
 * labels. inflate loads the search_sortby layout and passes it to bind, which resolves apply,
 * cancel, group and title in that order and throws, naming the id, at the first one absent. The
 * group is exposed as a plain LinearLayout container for callers to fill.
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

public final class SearchSortbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView apply;

  @NonNull
  public final FontTextView cancel;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view with the group id has a
   * different type.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final FontTextView title;

  private SearchSortbyBinding(@NonNull LinearLayout rootView, @NonNull FontTextView apply,
      @NonNull FontTextView cancel, @NonNull LinearLayout group, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.group = group;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSortbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_sortby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSortbyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = R.id.apply;
      FontTextView apply = rootView.findViewById(R.id.apply);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      FontTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All four lookups must succeed before the root is cast, and the cast requires a
      // LinearLayout.
      return new SearchSortbyBinding((LinearLayout) rootView, apply, cancel, group, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
