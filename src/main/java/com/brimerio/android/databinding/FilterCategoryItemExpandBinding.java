/*
 * Wraps the filter_category_item_expand layout, a RelativeLayout root holding an ImageView expand
 * and a FontTextView title. inflate builds the tree and passes it to bind. bind looks up both
 * children in order and builds the binding only if both exist. Otherwise it throws with the first
 * missing child's resource name.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterCategoryItemExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final FontTextView title;

  private FilterCategoryItemExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expand, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.expand = expand;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only shapes layout params. Attaching is the
    // explicit addView below.
    View root = inflater.inflate(R.layout.filter_category_item_expand, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemExpandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is stored before each lookup, so if expand and title are both missing, the message
      // names expand.
      id = R.id.expand;
      ImageView expand = rootView.findViewById(R.id.expand);
      if (expand == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new FilterCategoryItemExpandBinding((RelativeLayout) rootView, expand, title);
    }
    // The message ends in id/expand or id/title, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
