/*
 * Wraps the filter_category_item_separator layout, whose root is kept as a plain View with no
 * children bound. The inflate methods build it and pass it to bind, which only checks for null.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class FilterCategoryItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FilterCategoryItemSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_category_item_separator, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemSeparatorBinding bind(@NonNull View rootView) {
    // There is no child id to report, so a null root is rejected by its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so any view type at the layout root is accepted.
    return new FilterCategoryItemSeparatorBinding(rootView);
  }
}
