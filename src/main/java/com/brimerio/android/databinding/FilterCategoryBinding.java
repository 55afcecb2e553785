/*
 * Wraps the filter_category layout: a LinearLayout root with a toolbar, a title, a done text view,
 * a divider, an options group, a progress bar and a content LinearLayout. Inflating builds the
 * tree and passes it to bind. bind resolves all seven children by id in a fixed order and builds
 * the binding only when every one was found. The first missing child ends the lookups and is named
 * in the thrown exception, so a returned binding holds no null fields.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class FilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView done;

  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private FilterCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull View divider, @NonNull FontTextView done, @NonNull LinearLayout optionsGroup,
      @NonNull ProgressBarCompat progress, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.done = done;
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
  public static FilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching is done
    // by the separate addView below.
    View root = inflater.inflate(R.layout.filter_category, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break reports the first missing child. With
      // both content and toolbar absent, the message names content.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is typed as a plain View, so any view type with this id is accepted.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      FontTextView done = rootView.findViewById(R.id.done);
      if (done == null) {
        break missingId;
      }

      id = R.id.options_group;
      LinearLayout optionsGroup = rootView.findViewById(R.id.options_group);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.progress;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // of another class throws ClassCastException instead of breaking out.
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
      // lookups succeeded.
      return new FilterCategoryBinding((LinearLayout) rootView, content, divider, done,
          optionsGroup, progress, title, toolbar);
    }
    // The message uses the package:type/entry form, for example ending in id/done when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
