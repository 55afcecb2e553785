/*
 * Binds the R.layout.filter_shoe_size layout, a CardView with a FilterSelectableView named sizes
 * and a title, to typed fields. inflate builds the view tree and hands its root to bind, which
 * must find both children or it throws.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FilterSelectableView;
import com.brimerio.android.ui.widget.FontTextView;

public final class FilterShoeSizeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FilterSelectableView sizes;

  @NonNull
  public final FontTextView title;

  private FilterShoeSizeBinding(@NonNull CardView rootView, @NonNull FilterSelectableView sizes,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.sizes = sizes;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterShoeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterShoeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request; with attachToParent true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.filter_shoe_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterShoeSizeBinding bind(@NonNull View rootView) {
    int id;
    // sizes is looked up before title, so if both are missing the exception names sizes.
    missingId: {
      id = R.id.sizes;
      FilterSelectableView sizes = rootView.findViewById(id);
      if (sizes == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FilterShoeSizeBinding((CardView) rootView, sizes, title);
    }
    // id is the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
