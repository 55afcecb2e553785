/*
 * Binds the R.layout.filter_size_page layout, a ScrollView containing a single
 * FilterSelectableView, to a typed field. The root is inflated, then bind looks up sizes and
 * either builds the binding or throws with the missing ID's name.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FilterSelectableView;

public final class FilterSizePageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FilterSelectableView sizes;

  /**
   * Private; bind is the only caller and always passes a non-null sizes.
   */
  private FilterSizePageBinding(@NonNull ScrollView rootView, @NonNull FilterSelectableView sizes) {
    this.rootView = rootView;
    this.sizes = sizes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSizePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSizePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_size_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSizePageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block keeps the same shape: a null sizes breaks out and the
    // failure path names R.id.sizes.
    missingId: {
      id = R.id.sizes;
      FilterSelectableView sizes = rootView.findViewById(id);
      if (sizes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FilterSizePageBinding((ScrollView) rootView, sizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
