/*
 * Wraps the filter_category_item_navigation layout, a RelativeLayout root holding an ImageView
 * navigation and a FontTextView title. inflate builds the tree and passes it to bind. bind finds
 * both children in a fixed order and builds the binding only when both exist. Otherwise it throws
 * with the first missing child's resource name.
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

public final class FilterCategoryItemNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final FontTextView title;

  private FilterCategoryItemNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView navigation, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching happens
    // in the separate addView call.
    View root = inflater.inflate(R.layout.filter_category_item_navigation, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so with navigation and title both absent, the
      // message names navigation.
      id = R.id.navigation;
      ImageView navigation = rootView.findViewById(R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new FilterCategoryItemNavigationBinding((RelativeLayout) rootView, navigation, title);
    }
    // The package:type/entry form makes the message end in id/navigation or id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
