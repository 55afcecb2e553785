/*
 * Wraps the filter layout: a LinearLayout root holding a toolbar, a title, apply and clear-all
 * text views, a divider, an options group, a progress bar and a RecyclerView list. Inflating
 * builds the tree and hands it to bind. bind resolves all eight children by id in a fixed order
 * and builds the binding only when every one was found. A missing child stops the lookups and
 * throws with that child's resource name, so callers can use every field without null checks.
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

public final class FilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView apply;

  @NonNull
  public final FontTextView clearAll;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private FilterBinding(@NonNull LinearLayout rootView, @NonNull FontTextView apply,
      @NonNull FontTextView clearAll, @NonNull View divider, @NonNull RecyclerView list,
      @NonNull LinearLayout optionsGroup, @NonNull ProgressBarCompat progress,
      @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.clearAll = clearAll;
    this.divider = divider;
    this.list = list;
    this.optionsGroup = optionsGroup;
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
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root.
    // Attaching, when asked for, is the separate addView below.
    View root = inflater.inflate(R.layout.filter, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is set before each lookup, so the break reports the first missing child. If both
      // apply and list are missing, the message names apply.
      id = R.id.apply;
      FontTextView apply = rootView.findViewById(R.id.apply);
      if (apply == null) {
        break missingId;
      }

      id = R.id.clear_all;
      FontTextView clearAll = rootView.findViewById(R.id.clear_all);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is typed as a plain View, so any view type carrying this id passes the lookup.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      // findViewById returns a generic type, so a view with this id that is not a RecyclerView
      // throws ClassCastException at this assignment rather than breaking out.
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.options_group;
      LinearLayout optionsGroup = rootView.findViewById(R.id.options_group);
      if (optionsGroup == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // eight lookups succeeded.
      return new FilterBinding((LinearLayout) rootView, apply, clearAll, divider, list,
          optionsGroup, progress, title, toolbar);
    }
    // The message uses the package:type/entry form of the id, for example ending in id/toolbar
    // when only the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
